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
   private CheckInManager customerManager;
   private CheckInCallBackListener.CheckInView customerView;
   private Context context;

   public CheckInPresenter(Context context, CheckInCallBackListener.CheckInView customerView) {
      this.context = context;
      this.customerView = customerView;
      this.customerManager = new CheckInManager(context, this);
   }

   /**
    * Method will call up for CheckInList Data API.
    */
   public void callCheckInList() {
      // The context must be a MainActivity or this cast throws ClassCastException.
      if (((MainActivity) context).isInternetConnected()) {
         // The loader is shown only after the connectivity check passes, so the offline branch
         // needs no hide.
         customerView.onShowLoader();
         customerManager.callCheckInList();
      } else {
         customerView.onError(context.getResources().getString(R.string.no_internet_connection));
      }
   }

   /**
    * Method will call CheckIn data api in background
    */
   public void callCheckInBackgroundList() {
      if (((MainActivity) context).isInternetConnected()) {
         customerManager.callCheckInList();
      } else {
         customerView.onError(context.getResources().getString(R.string.no_internet_connection));
      }
   }

   /**
    * Method will call CheckIn data api from StatusActivity
    */
   public void callCheckInStatuts() {
      // The context must be a StatusActivity here, unlike the MainActivity variants.
      if (((StatusActivity) context).isInternetConnected()) {
         customerView.onShowLoader();
         customerManager.callCheckInList();
      } else {
         customerView.onError(context.getResources().getString(R.string.no_internet_connection));
      }
   }

   /**
    * Method will call Earn Coin Api.
    */
   public void callEarnCoinAPiList(EarnCoinParameter parameter) {
      // The context must be a MainActivity or this cast throws.
      if (((MainActivity) context).isInternetConnected()) {
         customerView.onShowLoader();
         customerManager.callEarnCoinApi(parameter);
      } else {
         customerView.onError(context.getResources().getString(R.string.no_internet_connection));
      }
   }

   /**
    * Method will call Earn Coin Api from StatusActivity.
    */
   public void callEarnCoinStatuts(EarnCoinParameter parameter) {
      // The context must be a StatusActivity or this cast throws.
      if (((StatusActivity) context).isInternetConnected()) {
         customerView.onShowLoader();
         customerManager.callEarnCoinApi(parameter);
      } else {
         customerView.onError(context.getResources().getString(R.string.no_internet_connection));
      }
   }

   /**
    * @param response UserCheckInHistory response model
    */
   @Override
   public void onSuccessCheckInList(CheckInHistoryResponse response) {
      // Every manager outcome hides the loader before notifying the view.
      customerView.onHideLoader();
      customerView.onSuccessCheckInList(response);
   }

   /**
    * @param response EarnCoinResponse response model
    */
   @Override
   public void onSuccessEarnCoinList(EarnCoinResponse response) {
      customerView.onHideLoader();
      customerView.onSuccessEarnCoinList(response);
   }

   @Override
   public void onTokenChangeError(String message) {
      customerView.onHideLoader();
      customerView.onTokenChangeError(message);
   }

   /**
    * @param message error message
    */
   @Override
   public void onError(String message) {
      customerView.onHideLoader();
      customerView.onError(message);
   }


}
