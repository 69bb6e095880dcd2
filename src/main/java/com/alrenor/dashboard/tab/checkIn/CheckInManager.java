/*
 * Runs the two check-in requests, history and coin earning, asynchronously through Retrofit, and
 * turns each reply into one call on the CheckInManagerCallback given at construction. Both methods
 * read the access token from the app session at call time and handle replies the same way. A
 * success status goes to the matching success method, code 400 goes to onTokenChangeError, and
 * anything else goes to onError. This class never touches the loader; CheckInPresenter, which
 * creates it, shows and hides it.
 */
package com.alrenor.dashboard.tab.checkIn;

import android.content.Context;

import com.alrenor.R;
import com.alrenor.dashboard.tab.checkIn.model.CheckInHistoryResponse;
import com.alrenor.dashboard.tab.checkIn.model.EarnCoinParameter;
import com.alrenor.dashboard.tab.checkIn.model.EarnCoinResponse;
import com.alrenor.rest.ServiceGenerator;
import com.alrenor.utility.AppSession;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class CheckInManager {
   private CheckInCallBackListener.CheckInManagerCallback callback;
   private Context context;

   public CheckInManager(Context context, CheckInCallBackListener.CheckInManagerCallback callback) {
      this.callback = callback;
      this.context = context;
   }

   public void callCheckInList() {
      // Requires a user in the session, because getUser() is dereferenced without a check.
      String token = AppSession.getInstance(context).getUser().getAccessToken();
      Call<CheckInHistoryResponse> call = ServiceGenerator.createService(CheckInApi.class)
              .callCheckInList(token);
      call.enqueue(new Callback<CheckInHistoryResponse>() {
         @Override
         public void onResponse(Call<CheckInHistoryResponse> call,
                                Response<CheckInHistoryResponse> response) {
            // A null body covers non-2xx HTTP replies and empty bodies, and both fall through to
            // the generic message.
            if (response.body() != null) {
               if (response.body().getStatus().equalsIgnoreCase("success")) {
                  callback.onSuccessCheckInList(response.body());
               } else if (response.body().getCode() == 400) {
                  callback.onTokenChangeError(response.body().getMessage());
               } else {
                  callback.onError(response.body().getMessage());
               }
            } else {
               callback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
            }
         }

         @Override
         public void onFailure(Call<CheckInHistoryResponse> call, Throwable t) {
            // Any IOException, such as no connectivity or a timeout, becomes the no-internet
            // message; other throwables become the generic one.
            if (t instanceof IOException) {
               callback.onError(context.getResources().getString(R.string.no_internet_connection));
            } else {
               callback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
            }
         }
      });
   }

   void callEarnCoinApi(EarnCoinParameter parameter) {
      // The parameter is sent as the request body just as the caller built it; this method does
      // not validate it.
      String token = AppSession.getInstance(context).getUser().getAccessToken();
      Call<EarnCoinResponse> call = ServiceGenerator.createService(CheckInApi.class)
              .callEarnCoinApi(parameter, token);
      call.enqueue(new Callback<EarnCoinResponse>() {
         @Override
         public void onResponse(Call<EarnCoinResponse> call,
                                Response<EarnCoinResponse> response) {
            if (response.body() != null) {
               if (response.body().getStatus().equalsIgnoreCase("success")) {
                  // Success goes to onSuccessEarnCoinList; the error branches work exactly as in
                  // callCheckInList.
                  callback.onSuccessEarnCoinList(response.body());
               } else if (response.body().getCode() == 400) {
                  callback.onTokenChangeError(response.body().getMessage());
               } else {
                  callback.onError(response.body().getMessage());
               }
            } else {
               callback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
            }
         }

         @Override
         public void onFailure(Call<EarnCoinResponse> call, Throwable t) {
            if (t instanceof IOException) {
               callback.onError(context.getResources().getString(R.string.no_internet_connection));
            } else {
               callback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
            }
         }
      });
   }

}
