package com.alrenor.dashboard.tab.chat;

import android.content.Context;

import com.alrenor.R;
import com.alrenor.dashboard.tab.chat.chat_list.ChatActivity;
import com.alrenor.dashboard.tab.chat.chat_list.model.BlockUserResponse;
import com.alrenor.dashboard.tab.chat.chat_list.model.FileSendResponse;
import com.alrenor.dashboard.tab.chat.chat_list.model.GetMessageParameter;
import com.alrenor.dashboard.tab.chat.chat_list.model.GetMessageResponse;
import com.alrenor.dashboard.tab.chat.chat_list.model.MessageSendResponse;
import com.alrenor.dashboard.tab.chat.chat_list.model.MessageSentParameter;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Checks connectivity, shows the loader, and forwards manager results to the view, hiding the
 * loader before each forwarded callback.
 */
public class MessageSendPresenter implements MessageSendCallBackListener.MessageSendManagerCallback {

    private Context context;

    private MessageSendManager customerManager;

    private MessageSendCallBackListener.MessageSendView customerView;

    public MessageSendPresenter(Context context, MessageSendCallBackListener.MessageSendView customerView) {
        this.context = context;
        this.customerView = customerView;
        customerManager = new MessageSendManager(context, this);
    }

    public void callSendFile(Map<String, RequestBody> info, MultipartBody.Part file) {
        // The cast assumes the context is a ChatActivity. Any other context throws
        // ClassCastException.
        if (((ChatActivity) context).isInternetConnected()) {
            customerView.onShowLoader();
            customerManager.callSendFile(info, file);
        } else {
            customerView.onError(context.getResources().getString(R.string.no_internet_connection));
        }
    }

    public void callMessageApi(MessageSentParameter param) {
        if (((ChatActivity) context).isInternetConnected()) {
            customerView.onShowLoader();
            customerManager.callMessageApi(param);
        } else {
            customerView.onError(context.getResources().getString(R.string.no_internet_connection));
        }
    }

    public void callGetMessageList(GetMessageParameter param,boolean isProgress) {
        if (((ChatActivity) context).isInternetConnected()) {
            // When isProgress is false no loader is shown, but the result callbacks still call
            // onHideLoader.
            if (isProgress)customerView.onShowLoader();
            customerManager.callGetMessageList(param);
        } else {
            customerView.onError(context.getResources().getString(R.string.no_internet_connection));
        }
    }

    public void callBlockUserList(String OtherUserId) {
        if (((ChatActivity) context).isInternetConnected()) {
            customerView.onShowLoader();
            customerManager.callBlockUserList(OtherUserId);
        } else {
            customerView.onError(context.getResources().getString(R.string.no_internet_connection));
        }
    }

    @Override
    public void onSuccessMessageFileSend(FileSendResponse fileSendResponse) {
        customerView.onHideLoader();
        customerView.onSuccessMessageFileSend(fileSendResponse);
    }

    @Override
    public void onSuccessMessageSend(MessageSendResponse messageSendResponse) {
        customerView.onHideLoader();
        customerView.onSuccessMessageSend(messageSendResponse);
    }

    @Override
    public void onSuccessGetMessage(GetMessageResponse getMessageResponse) {
        customerView.onHideLoader();
        customerView.onSuccessGetMessage(getMessageResponse);
    }

    /**
     * Hides the loader that callBlockUserList showed and hands the block state to the view.
     */
    @Override
    public void onSuccessBlockUser(BlockUserResponse blockUserResponse) {
        customerView.onHideLoader();
        customerView.onSuccessBlockUser(blockUserResponse);
    }

    @Override
    public void onTokenChangeError(String msg) {
        customerView.onHideLoader();
        customerView.onTokenChangeError(msg);
    }

    @Override
    public void onError(String error) {
        customerView.onHideLoader();
        customerView.onError(error);
    }

}
