/*
 * Declares the two contracts of the home screen's request flow. HomeManager reports every server
 * outcome to a ChangeLatLongCallback. ChangeLatLongView, which extends BaseInterface, is the set
 * of results the screen itself handles. Apart from onError, the two interfaces carry the same
 * methods with matching parameter types.
 */
package com.alrenor.dashboard.tab.home;

import com.alrenor.base.BaseInterface;
import com.alrenor.dashboard.tab.chat.chat_list.model.BlockUserResponse;
import com.alrenor.dashboard.tab.home.model.ChangeLatLongResponse;
import com.alrenor.dashboard.tab.home.model.GetAllUserResponse;
import com.alrenor.dashboard.tab.home.model.GetUserDetailResponse;
import com.alrenor.rest.CommonSuccessModel;

public class HomeCallBackListener {

    public interface ChangeLatLongView extends BaseInterface {
        void onSucessGetAllUserData(GetAllUserResponse response);
        void onSucessUserDetail(GetUserDetailResponse body);

        void onSucessChangeLatLongData(ChangeLatLongResponse response);
        void onSuccessBlockUser(BlockUserResponse body);

        void onTokenChangeError(String message);

        void onRecordNotFoundData(GetAllUserResponse response);

        void onSuccessDeleteUser(BlockUserResponse body);

        void onSucessSubmitFeedback(CommonSuccessModel body);
    }

    /**
     * Each HomeManager response or failure path calls exactly one of these methods.
     */
    public interface ChangeLatLongCallback {
        void onSucessChangeLatLongData(ChangeLatLongResponse response);

        void onSucessGetAllUserData(GetAllUserResponse response);

        void onError(String message);

        /**
         * Called when the body's status is not success and its code field equals 400, with the
         * server's message.
         */
        void onTokenChangeError(String message);

        /**
         * Only the GetAllUsers request uses this, when its status is not success and the code is
         * not 400; it receives the whole response rather than a message.
         */
        void onRecordNotFoundData(GetAllUserResponse response);

        void onSucessUserDetail(GetUserDetailResponse response);

        /**
         * Receives both IsBlockUser and BlockAndReport results, so the method alone doesn't say
         * which request finished.
         */
        void onSuccessBlockUser(BlockUserResponse response);

        void onSuccessDeleteUser(BlockUserResponse response);

        void onSucessSubmitFeedback(CommonSuccessModel response);
    }
}
