/*
 * Groups two contracts. UserCoinView is implemented by the screens and gets its loader and onError
 * methods from BaseInterface, since the presenter calls those on it. UserCoinCallback is
 * implemented by the presenter and called by the manager.
 */
package com.alrenor.user_coin_history;

import com.alrenor.base.BaseInterface;
import com.alrenor.user_coin_history.model.UserCheckInResponse;
import com.alrenor.user_coin_history.model.UserCoinHistoryResponse;

public class UserCoinCallBackListener {

    public interface UserCoinView extends BaseInterface {
        void onSucessUserCoinData(UserCoinHistoryResponse userCoinHistoryResponse);

        void onSucessUserCheckInData(UserCheckInResponse userCoinHistoryResponse);

        void noRecordFound(String message);

        void onTokenChangeError(String message);
    }

    /**
     * Declares onError itself, because the manager reports every failure through this single
     * interface.
     */
    public interface UserCoinCallback {
        void onSucessUserCoinData(UserCoinHistoryResponse userCoinHistoryResponse);

        void onSucessUserCheckInData(UserCheckInResponse userCoinHistoryResponse);

        void noRecordFound(String message);

        void onTokenChangeError(String message);

        void onError(String message);
    }
}
