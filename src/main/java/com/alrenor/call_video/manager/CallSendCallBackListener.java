/*
 * Declares the two callback contracts for sending a message from a call. CallSendManager reports
 * to CallSendManagerCallback, which adds onError for failures, and CallSendPresenter passes each
 * result on to CallSendView.
 */
package com.alrenor.call_video.manager;

import com.alrenor.base.BaseInterface;
import com.alrenor.dashboard.tab.chat.chat_list.model.MessageSendResponse;

public class CallSendCallBackListener {

    public interface CallSendView extends BaseInterface {
        void onSuccessMessageSend(MessageSendResponse messageResponse);

        void onTokenChangeError(String errorMessage);
    }


    public interface CallSendManagerCallback {
        void onSuccessMessageSend(MessageSendResponse messageResponse);

        void onTokenChangeError(String errorMessage);

        void onError(String errorMessage);
    }
}
