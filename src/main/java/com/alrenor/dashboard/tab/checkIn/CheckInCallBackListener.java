/*
 * Groups the two callback contracts for check-in: the manager reports network outcomes to a
 * CheckInManagerCallback, and the presenter relays them to a CheckInView, which gets its loader
 * and error calls from BaseInterface.
 */
package com.alrenor.dashboard.tab.checkIn;

import com.alrenor.base.BaseInterface;
import com.alrenor.dashboard.tab.checkIn.model.CheckInHistoryResponse;
import com.alrenor.dashboard.tab.checkIn.model.EarnCoinResponse;

public class CheckInCallBackListener {

   public interface CheckInView extends BaseInterface {

      void onSuccessCheckInList(CheckInHistoryResponse response);

      void onSuccessEarnCoinList(EarnCoinResponse response);

      void onTokenChangeError(String showMessage);
   }

   public interface CheckInManagerCallback {
      void onSuccessCheckInList(CheckInHistoryResponse response);

      void onSuccessEarnCoinList(EarnCoinResponse response);

      void onTokenChangeError(String message);

      void onError(String message);
   }
}
