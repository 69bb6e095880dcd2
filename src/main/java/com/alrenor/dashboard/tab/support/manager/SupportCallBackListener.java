/*
 * Two callback contracts for the support chat flow. SupportPresenter implements
 * MessageSendManagerCallback to receive each network result from SupportManager. The screen
 * implements MessageSendView and gets the same results from the presenter. It also gets the loader
 * and error methods through BaseInterface, which the presenter calls as onShowLoader, onHideLoader
 * and onError.
 */
package com.alrenor.dashboard.tab.support.manager;

import com.alrenor.base.BaseInterface;
import com.alrenor.dashboard.tab.chat.chat_list.model.BlockUserResponse;
import com.alrenor.dashboard.tab.chat.chat_list.model.FileSendResponse;
import com.alrenor.dashboard.tab.chat.chat_list.model.MessageSendResponse;
import com.alrenor.dashboard.tab.support.model.SupportGetMessageResponse;

public class SupportCallBackListener {

    public interface MessageSendManagerCallback {

        void onSuccessMessageFileSend(FileSendResponse response);

        void onSuccessMessageSend(MessageSendResponse response);

        void onSuccessGetMessage(SupportGetMessageResponse response);

        void onSuccessBlockUser(BlockUserResponse response);

        /**
         * SupportManager calls this with the server message or a localized string for any failure
         * other than code 400.
         */
        void onError(String message);

        /**
         * SupportManager calls this when the response body carries code 400.
         */
        void onTokenChangeError(String message);

    }

    public interface MessageSendView extends BaseInterface {
        void onSuccessMessageFileSend(FileSendResponse response);

        void onSuccessMessageSend(MessageSendResponse response);

        void onSuccessGetMessage(SupportGetMessageResponse response);

        void onSuccessBlockUser(BlockUserResponse response);

        void onTokenChangeError(String msg);

    }
}
