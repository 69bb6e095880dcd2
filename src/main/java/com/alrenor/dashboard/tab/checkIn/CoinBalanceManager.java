/*
 * Runs four coin requests asynchronously through Retrofit and reports them all to the one
 * CoinBalanceCallback given at construction: balance, wheel number, wheel-number verification and
 * a page of latest lucky winners. Each method reads the access token from the app session at call
 * time and shows the loader before queuing; the winners list does so only for page one. On every
 * reply or failure the loader is hidden before exactly one result method is called. A success
 * status goes to the method's own success callback, code 400 to onTokenChangeError and any other
 * status to onError with the server's message. A null body or a failure gets a localized message.
 */
package com.alrenor.dashboard.tab.checkIn;

import android.content.Context;

import com.alrenor.R;
import com.alrenor.base.ApiCallBackListener;
import com.alrenor.base.ApiInterface;
import com.alrenor.dashboard.tab.checkIn.model.CoinResponseModel;
import com.alrenor.dashboard.tab.checkIn.model.WheelNumberResponse;
import com.alrenor.dashboard.tab.checkIn.model.WinnerListResponse;
import com.alrenor.rest.CommonSuccessModel;
import com.alrenor.rest.ServiceGenerator;
import com.alrenor.utility.AppSession;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CoinBalanceManager {
   /**
    * This one callback receives the outcomes of all four requests, so a caller running several at
    * once gets interleaved loader and result calls.
    */
   private ApiCallBackListener.CoinBalanceCallback coinBalanceCallback;
   private Context context;

   public CoinBalanceManager(Context context,
                             ApiCallBackListener.CoinBalanceCallback coinBalanceCallback) {
      this.coinBalanceCallback = coinBalanceCallback;
      this.context = context;
   }

   /**
    * this method is used to perform coin Balance API asynchronously.
    */
   public void callCoinBalance() {
      // The loader is always shown here, unlike for the winners list; the matching hide runs on
      // every reply and failure.
      coinBalanceCallback.onShowLoader();

      // Requires a stored user, because getUser() is dereferenced without a null check.
      String token = AppSession.getInstance(context).getUser().getAccessToken();
      Call<CoinResponseModel> call =
              ServiceGenerator.createService(ApiInterface.class).callCoinBalanceApi(token);
      call.enqueue(new Callback<CoinResponseModel>() {
         @Override
         public void onResponse(Call<CoinResponseModel> call,
                                Response<CoinResponseModel> response) {

            coinBalanceCallback.onHideLoader();
            // Retrofit gives a null body for non-2xx HTTP replies or an empty body, and that ends
            // in the generic error.
            if (response.body() != null) {
               if (response.body().getStatus().equalsIgnoreCase("success")) {
                  coinBalanceCallback.onSuccessGetCoinData(response.body());
               } else {
                  // On a non-success reply, code 400 is treated as a token problem and reported on
                  // its own channel.
                  if (response.body().getCode() == 400) {
                     coinBalanceCallback.onTokenChangeError(response.body().getMessage());
                  } else {
                     coinBalanceCallback.onError(response.body().getMessage());
                  }

               }
            } else {
               coinBalanceCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
            }
         }

         @Override
         public void onFailure(Call<CoinResponseModel> call, Throwable t) {
            coinBalanceCallback.onHideLoader();
            // IOExceptions, such as lost connectivity or timeouts, map to the no-internet text;
            // other throwables map to the generic text.
            if (t instanceof IOException) {
               coinBalanceCallback.onError(context.getResources().getString(R.string.no_internet_connection));
            } else {
               coinBalanceCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
            }
         }
      });
   }


   /**
    * this method is used to perform  Wheel Number API asynchronously.
    */
   public void callGetWheelNumberApi() {
      coinBalanceCallback.onShowLoader();

      // The request sends only the token; on success the result arrives as a WheelNumberResponse.
      String token = AppSession.getInstance(context).getUser().getAccessToken();
      Call<WheelNumberResponse> call =
              ServiceGenerator.createService(ApiInterface.class).callGetWheelNumberApi(token);
      call.enqueue(new Callback<WheelNumberResponse>() {
         @Override
         public void onResponse(Call<WheelNumberResponse> call,
                                Response<WheelNumberResponse> response) {

            coinBalanceCallback.onHideLoader();
            if (response.body() != null) {
               if (response.body().getStatus().equalsIgnoreCase("success")) {
                  coinBalanceCallback.onSuccessGetWheelNumber(response.body());
               } else {
                  if (response.body().getCode() == 400) {
                     coinBalanceCallback.onTokenChangeError(response.body().getMessage());
                  } else {
                     coinBalanceCallback.onError(response.body().getMessage());
                  }

               }
            } else {
               coinBalanceCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
            }
         }

         @Override
         public void onFailure(Call<WheelNumberResponse> call, Throwable t) {
            coinBalanceCallback.onHideLoader();
            if (t instanceof IOException) {
               coinBalanceCallback.onError(context.getResources().getString(R.string.no_internet_connection));
            } else {
               coinBalanceCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
            }
         }
      });
   }


   /**
    * this method is used to perform verify Wheel Number API asynchronously.
    */
   public void callVerifyWheelNumberApi() {
      coinBalanceCallback.onShowLoader();

      String token = AppSession.getInstance(context).getUser().getAccessToken();
      // Verification sends only the token and expects the shared CommonSuccessModel, whose status
      // drives the same branches as the other calls.
      Call<CommonSuccessModel> call =
              ServiceGenerator.createService(ApiInterface.class).callVerifyWheelNumberApi(token);
      call.enqueue(new Callback<CommonSuccessModel>() {
         @Override
         public void onResponse(Call<CommonSuccessModel> call,
                                Response<CommonSuccessModel> response) {

            coinBalanceCallback.onHideLoader();
            if (response.body() != null) {
               if (response.body().getStatus().equalsIgnoreCase("success")) {
                  coinBalanceCallback.onSuccessVerifyWheelNumber(response.body());
               } else {
                  if (response.body().getCode() == 400) {
                     coinBalanceCallback.onTokenChangeError(response.body().getMessage());
                  } else {
                     coinBalanceCallback.onError(response.body().getMessage());
                  }

               }
            } else {
               coinBalanceCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
            }
         }

         @Override
         public void onFailure(Call<CommonSuccessModel> call, Throwable t) {
            coinBalanceCallback.onHideLoader();
            if (t instanceof IOException) {
               coinBalanceCallback.onError(context.getResources().getString(R.string.no_internet_connection));
            } else {
               coinBalanceCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
            }
         }
      });
   }


   /**
    * this method is used to perform latest LuckyWinners List API asynchronously.
    */
   public void callLatestLuckyWinnersApi(String pageNo) {
      // pageNo must not be null. Only page "1" shows the loader, so later pages load without a
      // spinner, yet onHideLoader still runs on every outcome. For example, loading pages 1, 2 and
      // 3 gives one show and three hides.
      if (pageNo.equals("1")) {
         coinBalanceCallback.onShowLoader();
      }

      String token = AppSession.getInstance(context).getUser().getAccessToken();
      Call<WinnerListResponse> call =
              ServiceGenerator.createService(ApiInterface.class).callLatestLuckyWinnersApi(token, pageNo);
      call.enqueue(new Callback<WinnerListResponse>() {
         @Override
         public void onResponse(Call<WinnerListResponse> call, Response<WinnerListResponse> response) {
            coinBalanceCallback.onHideLoader();
            if (response.body() != null) {
               if (response.body().getStatus().equalsIgnoreCase("success")) {
                  // Each page is delivered on its own, and the manager keeps no list, so any
                  // merging of pages is up to the callback.
                  coinBalanceCallback.onSuccessGetWinnerList(response.body());
               } else {
                  if (response.body().getCode() == 400) {
                     coinBalanceCallback.onTokenChangeError(response.body().getMessage());
                  } else {
                     coinBalanceCallback.onError(response.body().getMessage());
                  }

               }
            } else {
               coinBalanceCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
            }
         }

         @Override
         public void onFailure(Call<WinnerListResponse> call, Throwable t) {
            // Failures also hide the loader, even for pages after the first, just as onResponse
            // does.
            coinBalanceCallback.onHideLoader();
            if (t instanceof IOException) {
               coinBalanceCallback.onError(context.getResources().getString(R.string.no_internet_connection));
            } else {
               coinBalanceCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
            }
         }
      });
   }
}
