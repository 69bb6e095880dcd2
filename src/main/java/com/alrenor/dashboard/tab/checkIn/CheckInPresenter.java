/*
 * Sits between a check-in screen and CheckInManager. Each public method checks connectivity
 * through the host activity, shows the loader when asked and starts a request. The manager's
 * callbacks come back here, hide the loader and pass the result to the view. Callers must use the
 * method that matches their host, because the MainActivity and StatusActivity variants cast the
 * context to that class and throw a ClassCastException for any other.
 */
package com.alrenor.dashboard.tab.checkIn;

import android.content.Context;

import com.alrenor.R;
import com.alrenor.dashboard.MainActivity;
import com.alrenor.dashboard.tab.checkIn.model.CheckInHistoryResponse;
import com.alrenor.dashboard.tab.checkIn.model.EarnCoinParameter;
import com.alrenor.dashboard.tab.checkIn.model.EarnCoinResponse;
import com.alrenor.dashboard.tab.profile.StatusActivity;

/**
 * Class is used to manage UI and data manager
 */

public class CheckInPresenter implements CheckInCallBackListener.CheckInManagerCallback {
   private CheckInManager manager;
   private CheckInCallBackListener.CheckInView view;
   private Context context;

   public CheckInPresenter(Context context, CheckInCallBackListener.CheckInView view) {
      this.context = context;
      this.view = view;
      // Passing this sends the manager's results back into the overrides below.
      this.manager = new CheckInManager(context, this);
   }

   /**
    * Method will call up for CheckInList Data API.
    */
   public void callCheckInList() {
      // When offline, the request is never queued and the error goes straight to the view, with no
      // loader shown first.
      if (((MainActivity) context).isInternetConnected()) {
         view.onShowLoader();
         manager.callCheckInList();
      } else {
         view.onError(context.getResources().getString(R.string.no_internet_connection));
      }
   }

   /**
    * Method will call CheckIn data api in background
    */
   public void callCheckInBackgroundList() {
      // Skips onShowLoader so the refresh is silent, but onSuccessCheckInList still calls
      // onHideLoader, so the view must handle a hide without a matching show.
      if (((MainActivity) context).isInternetConnected()) {
         manager.callCheckInList();
      } else {
         view.onError(context.getResources().getString(R.string.no_internet_connection));
      }
   }

   /**
    * Method will call CheckIn data api from StatusActivity
    */
   public void callCheckInStatuts() {
      if (((StatusActivity) context).isInternetConnected()) {
         view.onShowLoader();
         manager.callCheckInList();
      } else {
         view.onError(context.getResources().getString(R.string.no_internet_connection));
      }
   }

   /**
    * Method will call Earn Coin Api.
    */
   public void callEarnCoinAPiList(EarnCoinParameter parameter) {
      if (((MainActivity) context).isInternetConnected()) {
         view.onShowLoader();
         manager.callEarnCoinApi(parameter);
      } else {
         view.onError(context.getResources().getString(R.string.no_internet_connection));
      }
   }

   /**
    * Method will call Earn Coin Api from StatusActivity.
    */
   public void callEarnCoinStatuts(EarnCoinParameter parameter) {
      if (((StatusActivity) context).isInternetConnected()) {
         view.onShowLoader();
         manager.callEarnCoinApi(parameter);
      } else {
         view.onError(context.getResources().getString(R.string.no_internet_connection));
      }
   }

   /**
    * @param response UserCheckInHistory response model
    */
   @Override
   public void onSuccessCheckInList(CheckInHistoryResponse response) {
      // The loader is hidden before the data is delivered, so the view is already in a finished
      // state when it handles the result.
      view.onHideLoader();
      view.onSuccessCheckInList(response);
   }

   /**
    * @param response EarnCoinResponse response model
    */
   @Override
   public void onSuccessEarnCoinList(EarnCoinResponse response) {
      view.onHideLoader();
      view.onSuccessEarnCoinList(response);
   }

   @Override
   public void onTokenChangeError(String message) {
      view.onHideLoader();
      view.onTokenChangeError(message);
   }

   /**
    * @param message error message
    */
   @Override
   public void onError(String message) {
      view.onHideLoader();
      view.onError(message);
   }


}
