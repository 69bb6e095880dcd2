/*
 * Sits between a call screen and CallSendManager. It checks connectivity, shows the loader and
 * starts the send; on each manager callback it hides the loader before passing the result to the
 * view. It registers itself as the manager's callback in the constructor, so every outcome comes
 * back through the three overrides here.
 */
package com.alrenor.call_video.manager;

import android.content.Context;

import com.alrenor.R;
import com.alrenor.call_video.ActiveCallActivity;
import com.alrenor.call_video.ActiveCallActivity2;
import com.alrenor.dashboard.tab.chat.chat_list.model.MessageSendResponse;
import com.alrenor.dashboard.tab.chat.chat_list.model.MessageSentParameter;

public class CallSendPresenter implements CallSendCallBackListener.CallSendManagerCallback {
    private CallSendCallBackListener.CallSendView view;
    private CallSendManager manager;
    private Context context;

    public CallSendPresenter(Context context, CallSendCallBackListener.CallSendView view) {
        this.context = context;
        this.view = view;
        this.manager = new CallSendManager(context, this);
    }

    public void callMessageApi(MessageSentParameter paramMap) {
        // The context passed to the constructor must be an ActiveCallActivity, or this cast throws
        // ClassCastException. Screens built on ActiveCallActivity2 use callMessageApi2 instead.
        ActiveCallActivity mContext = (ActiveCallActivity) this.context;
        if (mContext.isInternetConnected()) {
            view.onShowLoader();
            manager.callMessageApi(paramMap);
        } else {
            // When offline, no request is made and the loader is never shown, so there is nothing
            // to hide.
            view.onError(context.getResources().getString(R.string.no_internet_connection));
        }
    }


    public void callMessageApi2(MessageSentParameter paramMap) {

        ActiveCallActivity2 mContext = (ActiveCallActivity2) this.context;
        if (mContext.isInternetConnected()) {
            view.onShowLoader();
            manager.callMessageApi(paramMap);
        } else {
            view.onError(context.getResources().getString(R.string.no_internet_connection));
        }
    }

    /**
     * Each manager outcome hides the loader first, pairing with the onShowLoader call made before
     * the request in both send methods.
     */
    @Override
    public void onSuccessMessageSend(MessageSendResponse messageResponse) {
        view.onHideLoader();
        view.onSuccessMessageSend(messageResponse);
    }

    @Override
    public void onTokenChangeError(String errorMessage) {
        view.onHideLoader();
        view.onTokenChangeError(errorMessage);
    }

    @Override
    public void onError(String errorMessage) {
        view.onHideLoader();
        view.onError(errorMessage);
    }
}
