/*
 * Holds the two callback contracts of the chat flow. MessageSendManager reports results to
 * MessageSendManagerCallback, which MessageSendPresenter implements, and the presenter relays them
 * to a MessageSendView. The view inherits its loader and generic error methods from BaseInterface,
 * which is why only the manager contract declares onError.
 */
package com.alrenor.dashboard.tab.chat;

import com.alrenor.base.BaseInterface;
import com.alrenor.dashboard.tab.chat.chat_list.model.BlockUserResponse;
import com.alrenor.dashboard.tab.chat.chat_list.model.FileSendResponse;
import com.alrenor.dashboard.tab.chat.chat_list.model.GetMessageResponse;
import com.alrenor.dashboard.tab.chat.chat_list.model.MessageSendResponse;

public class MessageSendCallBackListener {

    public interface MessageSendView extends BaseInterface {

        void onSuccessMessageFileSend(FileSendResponse fileSendResponse);

        void onSuccessMessageSend(MessageSendResponse messageSendResponse);

        void onSuccessGetMessage(GetMessageResponse getMessageResponse);

        void onSuccessBlockUser(BlockUserResponse blockUserResponse);

        /**
         * The view calls this when the server answers with code 400 and a status other than
         * success.
         */
        void onTokenChangeError(String message);
    }

    public interface MessageSendManagerCallback {

        void onSuccessMessageFileSend(FileSendResponse fileSendResponse);

        void onSuccessMessageSend(MessageSendResponse messageSendResponse);

        void onSuccessGetMessage(GetMessageResponse getMessageResponse);

        void onSuccessBlockUser(BlockUserResponse blockUserResponse);

        void onTokenChangeError(String message);

        void onError(String message);
    }
}
