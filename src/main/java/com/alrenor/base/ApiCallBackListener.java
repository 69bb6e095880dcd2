/*
 * Groups the callback interfaces that feature screens implement to receive API results. Each one
 * extends BaseInterface, so it also gets the loader show/hide notifications and onError. Each one
 * then adds success methods typed to one feature's response models. Most also declare a separate
 * onTokenChangeError(String) path. The app config and app filter callbacks have none. The
 * re-declared onError methods only restate BaseInterface's signature.
 */
package com.alrenor.base;

import com.alrenor.dashboard.app_config.model.AppConfigResponse;
import com.alrenor.dashboard.app_filter.AppFilterResponse;
import com.alrenor.dashboard.tab.chat.recent_chat.model.RecentChatsResponse;
import com.alrenor.dashboard.tab.checkIn.model.CoinResponseModel;
import com.alrenor.dashboard.tab.checkIn.model.WheelNumberResponse;
import com.alrenor.dashboard.tab.checkIn.model.WinnerListResponse;
import com.alrenor.dashboard.tab.favourite.model.GetFavouriteResponse;
import com.alrenor.dashboard.tab.home.model.IsFavoriteResponse;
import com.alrenor.dashboard.tab.home.model.IsLikeResponse;
import com.alrenor.dashboard.tab.near.model.GetNearResponse;
import com.alrenor.preminum.model.GetOrderId;
import com.alrenor.preminum.model.MembershipResponse;
import com.alrenor.preminum.model.MembershipStatusResponse;
import com.alrenor.rest.CommonSuccessModel;

public class ApiCallBackListener {


    /**
     * Like and unlike both deliver an IsLikeResponse, so which method fires is the only thing that
     * tells the implementer which action completed.
     */
    public interface LikeUnlikeManagerCallback extends BaseInterface {

        void onSuccessLikeProfile(IsLikeResponse like);

        void onSuccessUnlikeProfile(IsLikeResponse like);

        @Override
        void onError(String message);

        void onTokenChangeError(String msg);

    }

    public interface FavouriteStatusManagerCallback extends BaseInterface {

        void onSuccessFavouriteStatus(IsFavoriteResponse favouriteResponse);

        @Override
        void onError(String message);

        void onTokenChangeError(String msg);
    }

    public interface DeactivateAccountCallback extends BaseInterface {

        void onSuccessDeactivate(CommonSuccessModel deactivateResponse);

        @Override
        void onError(String message);

        void onTokenChangeError(String msg);
    }

    /**
     * One callback serves four coin and wheel calls, so an implementer has to handle all four
     * success paths. The wheel-number verification reports only a CommonSuccessModel, not a coin
     * or wheel model.
     */
    public interface CoinBalanceCallback extends BaseInterface {

        void onSuccessGetCoinData(CoinResponseModel coinResponseModel);

        void onSuccessVerifyWheelNumber(CommonSuccessModel coinResponseModel);

        void onSuccessGetWheelNumber(WheelNumberResponse wheelNumberResponse);

        void onSuccessGetWinnerList(WinnerListResponse winnerListResponse);

        @Override
        void onError(String message);

        void onTokenChangeError(String msg);
    }

    public interface FavouriteManagerCallback extends BaseInterface {

        void onSuccessFavouriteUserList(GetFavouriteResponse users);

        /**
         * A second outcome, onRecordNotFound, carries the same response type as success, so the
         * body is still delivered rather than only an error string.
         */
        void onRecordNotFound(GetFavouriteResponse users);

        @Override
        void onError(String message);

        void onTokenChangeError(String msg);
    }

    public interface NearManagerCallback extends BaseInterface {

        void onSuccessNearUserList(GetNearResponse nearResponse);

        /**
         * Same split as the favourites callback: a not-found outcome still hands over the full
         * GetNearResponse.
         */
        void onRecordNotFound(GetNearResponse nearResponse);

        @Override
        void onError(String message);

        void onTokenChangeError(String msg);
    }


    /**
     * There is no onTokenChangeError here, so BaseInterface.onError is the only error method for
     * config and FCM-update results.
     */
    public interface AppConfigCallback extends BaseInterface {

        void onSuccessGetAppConfig(AppConfigResponse appConfigResponse);

        void onSuccessUpdateFcm(CommonSuccessModel response);
    }

    public interface AppFilterCallback extends BaseInterface {

        void onSuccessAppFilter(AppFilterResponse appFilterResponse);
    }

    public interface RecentChatCallback extends BaseInterface {

        void onSuccessGetRecentChat(RecentChatsResponse recentChatsResponse);

        void onTokenChangeError(String msg);

    }

    /**
     * The three membership callbacks each have a single success method plus the token error path,
     * alongside the BaseInterface methods.
     */
    public interface MemberShipCallback extends BaseInterface {
        void onSuccessSendMembershipData(MembershipResponse membershipResponse);
        void onTokenChangeError(String msg);
    }
    public interface callGetMembershipOrderCallback extends BaseInterface{

        void onSuccessMembershipOrderData(GetOrderId getOrderId);
        void onTokenChangeError(String msg);

    }

    public interface MemberShipStatusCallback extends BaseInterface{
        void onSuccessGetMembershipStatus(MembershipStatusResponse membershipStatusResponse);
        void onTokenChangeError(String msg);
    }
}
