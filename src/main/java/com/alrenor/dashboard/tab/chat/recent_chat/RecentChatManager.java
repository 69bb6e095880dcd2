/*
 * Fetches the user's recent chat list from the server in the background and reports the outcome
 * through the RecentChatCallback given at construction. The access token is read from the app
 * session on each call and the request is queued with Retrofit. Every reply or failure first hides
 * the loader, then reaches exactly one of the success, token-change or error callbacks.
 */
package com.alrenor.dashboard.tab.chat.recent_chat;

import android.content.Context;

import com.alrenor.R;
import com.alrenor.base.ApiCallBackListener;
import com.alrenor.base.ApiInterface;
import com.alrenor.dashboard.tab.chat.recent_chat.model.RecentChatsResponse;
import com.alrenor.rest.ServiceGenerator;
import com.alrenor.utility.AppSession;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class RecentChatManager {

   private ApiCallBackListener.RecentChatCallback recentChatCallback;

   private Context context;

   public RecentChatManager(Context context,
                            ApiCallBackListener.RecentChatCallback recentChatCallback) {
      this.recentChatCallback = recentChatCallback;
      this.context = context;
   }

   /**
    * Method is used to get recent chat list.
    *
    * @param isLoaderShow whether the loader is shown before the call
    */
   void callGetRecentChatList(boolean isLoaderShow) {
      // Passing false gives a silent refresh, but the hide call below still runs on every outcome,
      // so the callback can get a hide without a show.
      if (isLoaderShow) {
         recentChatCallback.onShowLoader();
      }
      // Requires a user in the session, because getUser() is dereferenced without a null check.
      String token = AppSession.getInstance(context).getUser().getAccessToken();
      Call<RecentChatsResponse> call =
              ServiceGenerator.createService(ApiInterface.class).callGetRecentChatList(token);
      call.enqueue(new Callback<RecentChatsResponse>() {
         @Override
         public void onResponse(Call<RecentChatsResponse> call,
                                Response<RecentChatsResponse> response) {

            recentChatCallback.onHideLoader();

            if (response.body() != null) {
               if (response.body().getStatus().equalsIgnoreCase("success")) {
                  recentChatCallback.onSuccessGetRecentChat(response.body());
               } else {
                  // A non-success status with code 400 goes to a separate token-change callback so
                  // the caller can tell it apart from ordinary errors; any other code shows the
                  // server's message.
                  if (response.body().getCode() == 400) {
                     recentChatCallback.onTokenChangeError(response.body().getMessage());
                  } else {
                     recentChatCallback.onError(response.body().getMessage());
                  }

               }
            } else {
               // Retrofit leaves the body null for non-2xx HTTP replies or an empty body, so a
               // generic message is shown.
               recentChatCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
            }
         }

         @Override
         public void onFailure(Call<RecentChatsResponse> call, Throwable t) {
            recentChatCallback.onHideLoader();
            // IOExceptions, such as a lost connection or a timeout, get the no-internet message;
            // anything else gets the generic one.
            if (t instanceof IOException) {
               recentChatCallback.onError(context.getResources().getString(R.string.no_internet_connection));
            } else {
               recentChatCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
            }
         }
      });
   }
}
