/*
 * Gates chat requests on connectivity, drives the loader and relays manager results to the view.
 * Each request method first asks the hosting ChatActivity whether there is a connection. When
 * offline, it reports no internet to the view directly without touching the manager; when online,
 * it shows the loader and delegates to the manager. Every manager callback hides the loader before
 * forwarding, so each request that reaches the manager ends with one hide.
 */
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

public class MessageSendPresenter implements MessageSendCallBackListener.MessageSendManagerCallback {

    /**
     * This must be a ChatActivity, because each request method casts it to reach
     * isInternetConnected; any other Context throws ClassCastException.
     */
    private Context context;

    private MessageSendManager manager;

    private MessageSendCallBackListener.MessageSendView view;

    public MessageSendPresenter(Context context, MessageSendCallBackListener.MessageSendView view) {
        this.context = context;
        this.view = view;
        // The presenter passes itself as the manager's callback, so the manager's results come
        // back through the overrides below.
        manager = new MessageSendManager(context, this);
    }

    public void callSendFile(Map<String, RequestBody> info, MultipartBody.Part file) {
        if (((ChatActivity) context).isInternetConnected()) {
            view.onShowLoader();
            manager.callSendFile(info, file);
        } else {
            view.onError(context.getResources().getString(R.string.no_internet_connection));
        }
    }

    public void callMessageApi(MessageSentParameter param) {
        if (((ChatActivity) context).isInternetConnected()) {
            view.onShowLoader();
            manager.callMessageApi(param);
        } else {
            view.onError(context.getResources().getString(R.string.no_internet_connection));
        }
    }

    /**
     * With isProgress false, no loader is shown. onSuccessGetMessage or onError still calls
     * onHideLoader, though, so the view receives a hide without a matching show.
     */
    public void callGetMessageList(GetMessageParameter param,boolean isProgress) {
        if (((ChatActivity) context).isInternetConnected()) {
            if (isProgress)view.onShowLoader();
            manager.callGetMessageList(param);
        } else {
            view.onError(context.getResources().getString(R.string.no_internet_connection));
        }
    }

    public void callBlockUserList(String OtherUserId) {
        if (((ChatActivity) context).isInternetConnected()) {
            view.onShowLoader();
            manager.callBlockUserList(OtherUserId);
        } else {
            view.onError(context.getResources().getString(R.string.no_internet_connection));
        }
    }

    @Override
    public void onSuccessMessageFileSend(FileSendResponse fileSendResponse) {
        view.onHideLoader();
        view.onSuccessMessageFileSend(fileSendResponse);
    }

    @Override
    public void onSuccessMessageSend(MessageSendResponse messageSendResponse) {
        view.onHideLoader();
        view.onSuccessMessageSend(messageSendResponse);
    }

    @Override
    public void onSuccessGetMessage(GetMessageResponse getMessageResponse) {
        view.onHideLoader();
        view.onSuccessGetMessage(getMessageResponse);
    }

    /**
     * Hides the loader that callBlockUserList showed and hands the block state to the view.
     */
    @Override
    public void onSuccessBlockUser(BlockUserResponse blockUserResponse) {
        view.onHideLoader();
        view.onSuccessBlockUser(blockUserResponse);
    }

    /**
     * The manager reaches this when the server replies with code 400 and a non-success status.
     */
    @Override
    public void onTokenChangeError(String msg) {
        view.onHideLoader();
        view.onTokenChangeError(msg);
    }

    /**
     * This covers both server-reported failures and transport failures from the manager. The
     * offline checks above also call the view's onError directly.
     */
    @Override
    public void onError(String error) {
        view.onHideLoader();
        view.onError(error);
    }

}
