/*
 * Sits between the support chat screen and SupportManager. Each request method first checks
 * connectivity through the context, cast to SupportChatActivity. When online it shows the loader
 * and hands off to the manager; when offline it reports an error without calling the network.
 * Results come back through the callback methods here, which hide the loader and pass the result
 * to the view. The context must be a SupportChatActivity, or every request method throws
 * ClassCastException.
 */
package com.alrenor.dashboard.tab.support.manager;

import android.content.Context;

import com.alrenor.R;
import com.alrenor.dashboard.tab.chat.chat_list.model.BlockUserResponse;
import com.alrenor.dashboard.tab.chat.chat_list.model.FileSendResponse;
import com.alrenor.dashboard.tab.chat.chat_list.model.MessageSendResponse;
import com.alrenor.dashboard.tab.chat.chat_list.model.MessageSentParameter;
import com.alrenor.dashboard.tab.support.SupportChatActivity;
import com.alrenor.dashboard.tab.support.model.SupportGetMessageResponse;

import okhttp3.MultipartBody;

public class SupportPresenter implements SupportCallBackListener.MessageSendManagerCallback {
    private Context context;
    private SupportCallBackListener.MessageSendView view;
    private SupportManager manager;

    public SupportPresenter(Context context, SupportCallBackListener.MessageSendView view) {
        this.context = context;
        this.view = view;
        // Passes itself as the manager's callback, so every network result returns to the methods
        // below.
        manager = new SupportManager(context,this);
    }

    public void callSupportSendImage(MultipartBody.Part image) {
        // The cast needs a SupportChatActivity context; any other Context type throws here.
        if(((SupportChatActivity)context).isInternetConnected()){
            view.onShowLoader();
            manager.callSupportSendImage(image);
        }else {
            // The offline path shows no loader, so it sends only the error and does not hide
            // anything.
            view.onError(context.getResources().getString(R.string.no_internet_connection));
        }
    }

    public void callMessageApi(MessageSentParameter messageSentParameter) {
        if(((SupportChatActivity)context).isInternetConnected()){
            view.onShowLoader();
            manager.callSupportSendMessageApi(messageSentParameter);
        }else {
            view.onError(context.getResources().getString(R.string.no_internet_connection));
        }
    }

    /**
     * Pass false for a quiet refresh. onSuccessGetMessage still calls onHideLoader when the result
     * arrives.
     */
    public void callGetMessageList(boolean isShowLoader) {
        if(((SupportChatActivity)context).isInternetConnected()){
            if(isShowLoader)
                view.onShowLoader();
            manager.callSupportGetMessages();
        }else {
            view.onError(context.getResources().getString(R.string.no_internet_connection));
        }
    }

    /*---------------------- CALLBACK OVERRIDE ---------------------------*/
    @Override
    public void onSuccessMessageFileSend(FileSendResponse fileSendResponse) {
        // The loader is hidden before the result is forwarded, so a view handler that starts
        // another request can show it again.
        view.onHideLoader();
        view.onSuccessMessageFileSend(fileSendResponse);
    }

    @Override
    public void onSuccessMessageSend(MessageSendResponse messageSendResponse) {
        view.onHideLoader();
        view.onSuccessMessageSend(messageSendResponse);
    }

    @Override
    public void onSuccessGetMessage(SupportGetMessageResponse response) {
        view.onHideLoader();
        view.onSuccessGetMessage(response);
    }

    @Override
    public void onSuccessBlockUser(BlockUserResponse response) {
    }

    @Override
    public void onTokenChangeError(String msg) {
        view.onHideLoader();
        view.onTokenChangeError(msg);
    }

    @Override
    public void onError(String message) {
        // Both locally built and server-supplied error messages reach the view through this one
        // path.
        view.onHideLoader();
        view.onError(message);
    }
}
