/*
 * Shows a swipeable deck of other users' profiles, fetched from the server one page at a time. A
 * right swipe sends a like, and non-members get a daily swipe limit, periodic ads and a rating
 * prompt. onCreateView wires everything in a fixed order: bind views, build presenters, report
 * location, attach the adapter, request page 1, install the swipe callbacks, then load the config
 * limits, restore today's swipe count and connect billing. Server replies come back through the
 * callback interfaces implemented here. Counters, limits and ad flags are fields shared by swipe
 * callbacks, card taps, ad callbacks and dialogs, and the swipe count is also stored per user in
 * AppSession.
 */
package com.alrenor.dashboard.tab.home;

import android.Manifest;
import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.bumptech.glide.Glide;
import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageView;
import com.torlebex.aaron.swipedeck.SwipeDeck;
import com.torlebex.aaron.swipedeck.layouts.SwipeFrameLayout;
import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.alrenor.Login.model.User;
import com.alrenor.R;
import com.alrenor.base.ApiCallBackListener;
import com.alrenor.call_video.animaations.MyBounceInterpolator;
import com.alrenor.dashboard.MainActivity;
import com.alrenor.dashboard.app_config.model.AppConfigData;
import com.alrenor.dashboard.app_filter.SpecificFilterActivity;
import com.alrenor.dashboard.tab.chat.chat_list.ChatActivity;
import com.alrenor.dashboard.tab.chat.chat_list.model.BlockUserResponse;
import com.alrenor.dashboard.tab.checkIn.CheckInHistoryFragment;
import com.alrenor.dashboard.tab.favourite.FavouriteManager;
import com.alrenor.dashboard.tab.favourite.model.FavoriteParameter;
import com.alrenor.dashboard.tab.home.adapter.SwipeDeskAdapter;
import com.alrenor.dashboard.tab.home.model.ChangeLatLongParameter;
import com.alrenor.dashboard.tab.home.model.ChangeLatLongResponse;
import com.alrenor.dashboard.tab.home.model.FilterParameter;
import com.alrenor.dashboard.tab.home.model.GetAllUserData;
import com.alrenor.dashboard.tab.home.model.GetAllUserResponse;
import com.alrenor.dashboard.tab.home.model.GetUserDetailResponse;
import com.alrenor.dashboard.tab.home.model.IsFavoriteResponse;
import com.alrenor.dashboard.tab.home.model.IsLikeResponse;
import com.alrenor.dashboard.tab.home.model.SwipCountData;
import com.alrenor.dashboard.tab.home.other_user_detail.OtherUserDetailActivity;
import com.alrenor.dashboard.tab.like.LikeUnlikeManager;
import com.alrenor.dashboard.tab.like.model.LikeParameter;
import com.alrenor.dashboard.tab.profile.ProfileUpdateCallBackListener;
import com.alrenor.dashboard.tab.profile.ProfileUpdatePresenter;
import com.alrenor.dashboard.tab.profile.model.UpdateProfileResponse;
import com.alrenor.databinding.DialogBinding;
import com.alrenor.databinding.DialogVerifyAlertBinding;
import com.alrenor.databinding.DialogVerifyImageFailBinding;
import com.alrenor.preminum.MembershipActivity;
import com.alrenor.preminum.manager.MemberShipManager;
import com.alrenor.preminum.manager.MemberShipStatusManager;
import com.alrenor.preminum.model.GetOrderId;
import com.alrenor.preminum.model.MemberJsonData;
import com.alrenor.preminum.model.MembershipActiveDetail;
import com.alrenor.preminum.model.MembershipParameter;
import com.alrenor.preminum.model.MembershipResponse;
import com.alrenor.preminum.model.MembershipStatusData;
import com.alrenor.preminum.model.MembershipStatusResponse;
import com.alrenor.rest.CommonSuccessModel;
import com.alrenor.user_image_verification.PhotoUploadVerifyActivity;
import com.alrenor.utility.AppConstant;
import com.alrenor.utility.AppSession;
import com.alrenor.utility.AppUtils;
import com.alrenor.utility.CompressImage;
import com.alrenor.utility.AlreNorApplication;
import com.alrenor.utility.GPSTracker;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.willy.ratingbar.RotationRatingBar;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;

import static android.app.Activity.RESULT_OK;

public class HomeFragment extends Fragment implements HomeCallBackListener.ChangeLatLongView, SwipeDeskAdapter.onClickedData,
        ApiCallBackListener.LikeUnlikeManagerCallback,
        ApiCallBackListener.FavouriteStatusManagerCallback, ApiCallBackListener.MemberShipStatusCallback,
        ApiCallBackListener.callGetMembershipOrderCallback, ApiCallBackListener.MemberShipCallback,
        ProfileUpdateCallBackListener.ProfileUpdateView {

    /**
     * Request code for the location permission prompt started in onCreateView and matched in
     * onRequestPermissionsResult. The crop permissions use the separate code 100.
     */
    final int REQUEST_CODE_ASK_PERMISSIONS = 11;
    public static final Random RANDOM = new Random();
    private final String TAG = HomeFragment.class.getSimpleName();
    @BindView(R.id.swipe_deck)
    SwipeDeck swipeDeck;
    @BindView(R.id.checkbox_drag)
    CheckBox checkboxDrag;
    /**
     * Set by onSuccessFavouriteStatus just before it swipes the top card right in code.
     * cardSwipedRight consumes the flag once, so that swipe sends no like and counts toward no
     * limit, ad or feedback.
     */
    boolean isFromFavourite = false;
    /**
     * Readable address from getAddress, sent with the coordinates by updateLatLng. It stays empty
     * when geocoding fails.
     */
    String location = "";
    SwipeDeskAdapter swipeDeskAdapter;
    /**
     * The same list instance is handed to SwipeDeskAdapter, so appending or clearing it and then
     * calling notifyDataSetChanged changes the deck. The positions passed to the swipe callbacks
     * index into this list.
     */
    private ArrayList<GetAllUserData> userProfileList = new ArrayList<>();
    RewardedAdLoadCallback adLoadCallback;
    @BindView(R.id.ivLogo)
    ImageView ivLogo;
    @BindView(R.id.imageFilter)
    ImageView imageFilter;
    @BindView(R.id.ivCoin)
    ImageView ivCoin;
    /**
     * Holds this fragment so it can be passed to MemberShipManager as its order callback.
     */
    ApiCallBackListener.callGetMembershipOrderCallback callGetMembershipOrderCallback;
    HomePresenter homePresenter;
    private LikeUnlikeManager likeUnlikeManager;
    /**
     * Current coordinates, taken from a live GPS fix or from the "lat"/"lng" strings saved in
     * AppSession.
     */
    private double latitude1, longitude1;
    private Dialog dialogProfile;
    private Context context;
    private View view;
    private AppSession appSession = null;
    private String userID = "";
    /**
     * Replaced by the saved local filter on each callApi when one exists. Its gender and page are
     * then set just before every request.
     */
    private FilterParameter filterParameter = new FilterParameter();
    /**
     * 1-based page number sent with each user-list request. It is reset to 1 after the filter
     * screen returns.
     */
    private int page = 1;
    /**
     * The handler and runnable drive the repeating coin flip. They are kept as fields so
     * onDestroyView can remove the pending runnable.
     */
    private Handler coinHandler;
    private Runnable coinRunnable;
    private Unbinder unbinder;
    com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    /**
     * swipeCountAd counts swipes toward the next interstitial and swipeCount counts today's swipes
     * against swipeCountLimit. swipeCountFeedback counts likes toward the rating prompt. The
     * defaults of 20 and 10 apply only until checkAppConfigs reads the stored config.
     */
    private int swipeCountAd = 0, swipeCount = 0, swipeCountLimit = 20, swipeCountAdLimit = 10, swipeCountFeedback = 0;
    @BindView(R.id.swipeLayout)
    SwipeFrameLayout swipeLayout;
    @BindView(R.id.llAdLoad)
    LinearLayout llAdLoad;
    /**
     * isWatchVideoClick records that the user asked for the video before it loaded, so
     * onRewardedAdLoaded shows it as soon as it arrives. isRewardFailed records a failed load, so
     * the watch button skips the loading panel; only a successful load clears it.
     */
    private boolean isWatchVideoClick = false, isRewardFailed = false;
    private Animation animBounce;
    private Animation animUpDown;
    /**
     * Text sent with a five-star rating. The rating listener clears it for lower ratings, which
     * then need typed feedback.
     */
    private String feedback = "5 Star rating";
    private float rating = 0;
    /**
     * imageFile is the picture chosen or cropped for the profile upload, filled in by
     * onActivityResult. It must be non-null before the upload button does anything.
     */
    private File photoFile = null, imageFile = null;
    /**
     * Its subscription period picks the month or year offset used in checkActivePlanExpiry.
     */
    private MemberJsonData memberJsonData;
    private InterstitialAd interstitialAd;
    private RewardedVideoAd rewardedVideoAd;
    private BillingClient billingClient;
    /**
     * Membership status returned by the server. Its transaction id is compared with the purchase
     * tokens of owned subscriptions. While it is null, queryAvailableProducts checks no purchase.
     */
    private MembershipStatusData membershipStatusData;
    private RewardedAd rewardedAd;
    private DialogBinding dialogBinding;
    /**
     * Binding of the profile-image verification dialog. onActivityResult and
     * onSuccessProfilePhotoUpdate write the chosen or uploaded image into its preview.
     */
    private DialogVerifyImageFailBinding alertProfileBinding;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates without attaching, because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_home, container, false);
        // Makes the host window's status bar translucent while this tab is shown.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // Binding must happen before any @BindView field such as ivLogo or swipeDeck is used
        // below. The unbinder is released in onDetach.
        unbinder = ButterKnife.bind(this, view);
        callGetMembershipOrderCallback = this;
        // context was stored by onAttach, which runs before onCreateView, so the presenters and
        // session get a non-null context here.
        homePresenter = new HomePresenter(context, this);
        likeUnlikeManager = new LikeUnlikeManager(context, this);
        appSession = AppSession.getInstance(context);
        userID = appSession.getUser().getUserId();

        try {
            // For a fixed set of accounts matched by phone or email, tapping the logo loads and
            // shows the interstitial from loadIntertitialAd. Any exception, such as a null phone
            // or email, is printed and setup continues.
            if (AppSession.getInstance(context).getUser().getPhone().equals("5550100001")
                    || AppSession.getInstance(context).getUser().getPhone().equals("5550100002")
                    || AppSession.getInstance(context).getUser().getPhone().equals("5550100003")
                    || AppSession.getInstance(context).getUser().getEmail().equals("tester.one@mail.example")
                    || AppSession.getInstance(context).getUser().getEmail().equals("tester.two@mail.example")) {
                ivLogo.setOnClickListener(view -> loadIntertitialAd());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Asks the server for the membership status. The answer arrives in
            // onSuccessGetMembershipStatus and is stored in membershipStatusData for the
            // subscription check.
            MemberShipStatusManager membershipStatusManager = new MemberShipStatusManager(getActivity(), this);
            membershipStatusManager.callMembershipStatusApi();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Preloads the rewarded ad only when ads are on and the user is not a member ("0"). That
        // way the watch-video dialog can usually show it at once.
        if (AlreNorApplication.isShowAd) {
            if (AppSession.getInstance(context).getUser().getIsMembership().equalsIgnoreCase("0")) {
                createAndLoadRewardedAd();
            }
        }

        // Asks for both location permissions only when neither one is granted. The request does
        // not block, so the GPSTracker below runs with whatever permission is granted right now.
        // Later grants are handled in onRequestPermissionsResult.
        if (ActivityCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_FINE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(Objects.requireNonNull(getActivity()), new String[]{
                    android.Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
            }, REQUEST_CODE_ASK_PERMISSIONS);
        }
        GPSTracker gpsTracker = new GPSTracker(context);
        // Chooses a location source. A live fix comes first and is saved as strings; otherwise the
        // last saved coordinates are used; otherwise the user is asked to turn location on. In the
        // first two cases the address is geocoded and sent to the server.
        if (gpsTracker.canGetLocation()) {
            latitude1 = gpsTracker.getLatitude();
            longitude1 = gpsTracker.getLongitude();

            AppSession.getInstance(context).setString("lat", latitude1 + "");
            AppSession.getInstance(context).setString("lng", longitude1 + "");

            location = getAddress(new LatLng(latitude1,
                    longitude1));
            updateLatLng();
        } else if (!TextUtils.isEmpty(AppSession.getInstance(context).getString("lat")) &&
                !TextUtils.isEmpty(AppSession.getInstance(context).getString("lat"))) {
            String lat = AppSession.getInstance(context).getString("lat");
            String lng = AppSession.getInstance(context).getString("lng");
            // The stored strings were written by concatenation in the branch above, for example
            // 12.5 + "" gives "12.5", which parses back to the same double.
            latitude1 = Double.parseDouble(lat);
            longitude1 = Double.parseDouble(lng);
            location = getAddress(new LatLng(latitude1,
                    longitude1));
            updateLatLng();
        } else {
            gpsTracker.showSettingsAlert();
        }

        // The adapter is attached before the first request, so the profiles that
        // onSucessGetAllUserData appends are shown.
        setSwipeDeckAdapter();
        // First page request with the loader shown; page is still 1 here.
        callApi(true);

        swipeDeck.setCallback(new SwipeDeck.SwipeDeckCallback() {

            @Override
            public void cardSwipedLeft(long position) {
                // Reaching the last card loads the next page, which onSucessGetAllUserData
                // appends.
                int pos = (int) position;
                try {
                    if (pos == userProfileList.size() - 1) {
                        page++;
                        callApi(true);
                    }
                    // A left swipe counts toward the next interstitial and toward the daily limit.
                    // Passing false keeps it out of the rating-prompt count, which counts only
                    // likes.
                    callAd();
                    setSwipeCount(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void cardSwipedRight(long position) {
                // A programmatic right swipe after a favourite skips the like, the ad count and
                // the limit count. Only a real swipe or a like tap reaches the branch below.
                if (!isFromFavourite) {
                    int pos = (int) position;

                    try {
                        // Sends a like for the swiped profile. A position outside the list throws,
                        // which is caught and logged, and the ad and limit counting below still
                        // run.
                        callLikeApi(userProfileList.get(pos));
                        if (pos == userProfileList.size() - 1) {
                            page++;
                            callApi(true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    callAd();
                    // true makes this like count toward both the daily limit and the rating
                    // prompt.
                    setSwipeCount(true);
                } else {
                    isFromFavourite = false;
                }
            }

            @Override
            public boolean isDragEnabled(long position) {
                // Dragging is always allowed here; the limit is enforced through SWIPE_ENABLED
                // instead.
                return true;
            }

        });
        // checkAppConfigs sets swipeCountLimit before checkSwipeCount compares the restored count
        // with it. In the other order, the comparison would use the default of 20.
        checkAppConfigs();
        checkSwipeCount();
        // Connects billing; once setup succeeds, owned subscriptions are checked against the
        // server status.
        setUpBillingClient();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Started here because ivCoin is bound by now. The loop keeps going until onDestroyView
        // removes it.
        flipCoin();
    }

    /**
     * Gate for tap actions on a card. It returns false and opens the limit dialog when a
     * non-member has reached the limit. Like setSwipeCount it uses >=, so at exactly the limit
     * taps are already blocked.
     */
    private boolean checkMemberShip() {
        if (AppSession.getInstance(context).getUser().getIsMembership().equalsIgnoreCase("0")
                && swipeCount >= swipeCountLimit) {
            // Turning off SWIPE_ENABLED stops further swipes. A rewarded video or membership turns
            // it back on.
            swipeDeck.SWIPE_ENABLED = false;
            if (AlreNorApplication.isShowAd) {
                watchVideoOrMembershipDialog();
            } else {
                membershipDialog();
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * For non-members, every swipe is counted, and when the count reaches swipeCountAdLimit an
     * interstitial is requested and the count restarts. With a limit of 10, swipes 10, 20 and 30
     * each trigger one. Members are never counted.
     */
    private void callAd() {
        if (AppSession.getInstance(context).getUser().getIsMembership().equalsIgnoreCase("0")) {
            swipeCountAd++;
            Log.v("SMT->>> ", "swipeCountAdLimit " + swipeCountAdLimit + " swipeCountAd " + swipeCountAd);
            if (swipeCountAd == swipeCountAdLimit) {
                if (AlreNorApplication.isShowAd) {
                    admob();
                }
                // Resets even when ads are off, so the counter keeps cycling in steps of the
                // limit.
                swipeCountAd = 0;
            }
        }
    }

    /**
     * Counts one swipe for a non-member and persists it while the count is within the limit. The
     * swipe that reaches the limit disables the deck and opens the watch-video or membership
     * dialog. For example, with a limit of 20 the 20th swipe is the last one and opens the dialog.
     */
    private void setSwipeCount(boolean isLike) {
        if (AppSession.getInstance(context).getUser().getIsMembership().equalsIgnoreCase("0")) {
            swipeCount++;
            Log.v("Testingcheck", "swipeCountLimit-> " + swipeCountLimit + "swipeCount-> " + swipeCount);
            // Only values up to the limit are persisted. With a limit of 20, a 21st swipe raises
            // the in-memory count to 21 while the stored value stays 20.
            if (swipeCount <= swipeCountLimit) {
                setSwipeCount(swipeCount);
            }
            if (swipeCount >= swipeCountLimit) {
                swipeDeck.SWIPE_ENABLED = false;
                if (AlreNorApplication.isShowAd) {
                    watchVideoOrMembershipDialog();
                } else {
                    membershipDialog();
                }
            }
        } else if (AppSession.getInstance(context).getUser().getIsMembership().equalsIgnoreCase("1")) {
            swipeDeck.SWIPE_ENABLED = true;
        }
        try {
            // The rating prompt runs only while the stored config has isFeedback "0". Each like
            // raises the stored count, and from the tenth like onward every like opens the dialog
            // again until it is closed, cancelled or submitted.
            if (AppSession.getInstance(context).getAppConfig().getIsFeedback().equals("0")) {
                if (isLike) {
                    swipeCountFeedback = swipeCountFeedback + 1;
                    AppSession.getInstance(context).setInt("swipe_count_feedback", swipeCountFeedback);
                    if (swipeCountFeedback >= 10) {
                        dialogRatingReview();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The adapter gets this fragment as its click listener, so card taps come back as
     * onUserDetail, onDislikeClick, onLikeIconClick and the other card handlers. Failures are
     * printed and leave the deck without an adapter.
     */
    private void setSwipeDeckAdapter() {
        try {
            swipeDeskAdapter = new SwipeDeskAdapter(userProfileList, context, this);
            swipeDeck.setAdapter(swipeDeskAdapter);
            swipeDeck.setLeftImage(R.id.left_image);
            swipeDeck.setRightImage(R.id.right_image);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Geocodes one result into "SubLocality, Locality AdminArea", dropping the first part when the
     * sublocality is null. For example, no sublocality with locality L and admin area A gives "L
     * A". Any failure, including an empty result list, returns "".
     */
    private String getAddress(LatLng latLng) {
        String address = "";
        try {
            Geocoder geocoder = new Geocoder(context, Locale.getDefault());

            List<Address> addresses =
                    geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
            address = (addresses.get(0).getSubLocality() != null
                    ? addresses.get(0).getSubLocality() + ", " : "")
                    + addresses.get(0).getLocality() + " "
                            + addresses.get(0).getAdminArea();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return address;
    }

    /**
     * Sends the current coordinates as strings along with the address. The reply lands in
     * onSucessChangeLatLongData.
     */
    private void updateLatLng() {
        ChangeLatLongParameter parameter = new ChangeLatLongParameter();
        parameter.setLatitude(latitude1 + "");
        parameter.setLongitude(longitude1 + "");
        parameter.setLocation(location);
        homePresenter.callChangeLatLongApi(parameter);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 100 comes from requestCropIntentPermission. The cropper opens only if the first
        // permission was granted and checkCropIntentPermission confirms everything required on
        // this API level.
        if (requestCode == 100) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && checkCropIntentPermission()) {
                openCropIntent();
            }
        } else if (requestCode == REQUEST_CODE_ASK_PERMISSIONS) {
            // Only the first result, fine location, is checked. This path sends the coordinates
            // but does not save "lat"/"lng" and does not geocode, so location keeps its earlier
            // value.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                GPSTracker gpsTracker = new GPSTracker(context);
                if (gpsTracker.canGetLocation()) {
                    latitude1 = gpsTracker.getLatitude();
                    longitude1 = gpsTracker.getLongitude();
                    updateLatLng();
                } else {
                    gpsTracker.showSettingsAlert();
                }
            }
        }
    }

    /**
     * Non-cancelable prompt. Yes opens the system location settings and No closes the dialog.
     */
    private void buildAlertMessageNoGps() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("Your GPS seems to be disabled, do you want to enable it?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.cancel();
                    }
                });
        final AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 2 is the filter screen opened from imageFilter. A new filter clears the deck,
        // restarts at page 1, fetches again, and checks the limit again, so the limit dialog
        // appears if it was reached.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            if (userProfileList != null && userProfileList.size() > 0) {
                userProfileList.clear();
                // The adapter is notified right after the clear, so the deck stops using the
                // removed items before new ones arrive.
                swipeDeskAdapter.notifyDataSetChanged();
            }
            page = 1;
            callApi(true);
            try {
                checkMemberShip();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            File file = null;
            try {
                // On an IOException, file stays null and neither the preview nor imageFile
                // changes.
                file = AppUtils.saveBitmapToFile(AppUtils.getFile(context, result.getUriContent()));
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (file != null && file.exists()) {
                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                if (bitmap != null) {
                    imageFile = file;
                    alertProfileBinding.profileImage.setImageBitmap(bitmap);
                }
            }
        } else if (requestCode == 0 && resultCode == RESULT_OK) {
            if (photoFile != null) {
                imageFile = CompressImage.compressImage(context, photoFile.getAbsolutePath());
            }
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            if (data != null) {
                Uri selectedImage = data.getData();
                if (selectedImage != null) {
                    alertProfileBinding.profileImage.setImageURI(selectedImage);
                    imageFile = CompressImage.compressImage(context, CompressImage.getRealPathFromURI(context, selectedImage));
                }
            }
        }
    }

    @Override
    public void onSucessChangeLatLongData(ChangeLatLongResponse changeLatLongResponse) {
        changeLatLongResponse.getMessage();
        User user = AppSession.getInstance(context).getUser();
        user.setLat(changeLatLongResponse.getData().getLat());
        user.setLng(changeLatLongResponse.getData().getLng());
        user.setLocation(changeLatLongResponse.getData().getLocation());
        AppSession.getInstance(context).putUser("app_user", user);
    }

    @Override
    public void onRecordNotFoundData(GetAllUserResponse getAllUserResponse) {
        // The reply can arrive after the view is destroyed, when the bound views must not be
        // touched.
        if (getView() == null) return;
        // Only this exact message, trailing space included and compared case-insensitively, hides
        // the deck. onSucessGetAllUserData shows it again.
        if (getAllUserResponse.getMessage().equalsIgnoreCase("Record Not Found ")) {
            swipeDeck.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSucessGetAllUserData(GetAllUserResponse getAllUserResponse) {
        if (getView() == null) return;
        if (getAllUserResponse.getData() != null) {
            // Pages are appended rather than replaced, so earlier cards keep their positions and
            // the swipe callbacks still index correctly.
            userProfileList.addAll(getAllUserResponse.getData());
            swipeDeskAdapter.notifyDataSetChanged();
            // Shown again after a filter that found no one hid it.
            swipeDeck.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses the saved local filter when there is one. If the user never saved a filter
     * ("isFilterSave" false), gender is set to the opposite of the user's: "1" gives "2", "2"
     * gives "1", and anything else gives "". showLoader is passed on to the presenter.
     */
    private void callApi(boolean showLoader) {
        try {
            if (appSession.getLocalFilter() != null) {
                filterParameter = appSession.getLocalFilter();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!AppSession.getInstance(context).getBoolean("isFilterSave", false)) {
            String userGender = appSession.getUser().getGender();
            if (userGender.equals("1")) {
                filterParameter.setGender("2");
            } else if (userGender.equals("2")) {
                filterParameter.setGender("1");
            } else {
                filterParameter.setGender("");
            }
        }

        // The page advances at the end of the list and resets to 1 on a new filter.
        filterParameter.setPage(String.valueOf(page));
        homePresenter.callGetAllUserApi(filterParameter, showLoader);
    }

    @Override
    public void onSucessSubmitFeedback(CommonSuccessModel submitFeedbackResponse) {
        Toast.makeText(context, "" + submitFeedbackResponse.getMessage(), Toast.LENGTH_SHORT).show();
        // Resets the like counter that triggered the prompt.
        swipeCountFeedback = 0;
        // The stored config is updated, so the feedback prompt stops.
        AppConfigData appConfigData = AppSession.getInstance(context).getAppConfig();
        appConfigData.setIsFeedback("1");
        AppSession.getInstance(context).putObject("app_config", appConfigData);
    }

    @Override
    public void onSuccessFavouriteStatus(IsFavoriteResponse favoriteResponse) {
        isFromFavourite = true;
        swipeDeck.swipeTopCardRight(SwipeDeck.ANIMATION_DURATION, "");
    }

    @Override
    public void onSuccessGetMembershipStatus(MembershipStatusResponse response) {
        Log.v("SMT-->", "MembershipStatusRes-> " + response.getData().getTxnId());
        // Stored for queryAvailableProducts, which compares its transaction id with purchase
        // tokens.
        membershipStatusData = response.getData();
    }

    /**
     * Every MainActivity call here casts context, so this fragment must be hosted by MainActivity.
     * An invalid token is handed to the host to sign the user out.
     */
    @Override
    public void onTokenChangeError(String message) {
        ((MainActivity) context).unAuthorizedUser(message);
    }

    @Override
    public void onError(String message) {
        // This one message, compared case-insensitively, is not shown. Every other error becomes a
        // toast through the host.
        if (!message.equalsIgnoreCase("Membership not found")) {
            ((MainActivity) context).showToast(message);
        }
    }

    @Override
    public void onShowLoader() {
        ((MainActivity) context).showLoader();
    }

    @Override
    public void onHideLoader() {
        ((MainActivity) context).hideLoader();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Stored for every later call in this fragment. onAttach runs before onCreateView, which
        // depends on it.
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Releases the ButterKnife bindings; bound views must not be used after this.
        unbinder.unbind();
    }


    @Override
    public void onUserDetail(GetAllUserData getAllUserData) {
        // Opens the profile detail with the user id and a marker telling that screen where it was
        // opened from.
        Intent intent = new Intent(context, OtherUserDetailActivity.class);
        intent.putExtra("id", getAllUserData.getUserId());
        intent.putExtra("WHERE_FROM", AppConstant.Home);
        startActivity(intent);
    }

    @Override
    public void onDislikeClick(GetAllUserData getAllUserData) {
        // A dislike tap plays the same left swipe, so cardSwipedLeft counts it like a drag.
        if (checkMemberShip()) {
            swipeDeck.swipeTopCardLeft(700, "left");
        }
    }

    @Override
    public void onFavoriteIconClick(GetAllUserData getAllUserData) {
        // Favouriting costs coins, so it goes through a confirmation sheet rather than calling the
        // API directly.
        if (checkMemberShip()) {
            favoriteDialog(getAllUserData);
        }
    }

    /**
     * Bottom sheet with the user's name, picture and coin cost. The "00" in the text is replaced
     * with the config's useCoin, so "5" gives "Use 5 coins for make the profile favourite.".
     * Without a config, the literal "00" stays. Confirming calls callFavoriteApi and closes the
     * sheet.
     */
    private void favoriteDialog(GetAllUserData getAllUserData) {
        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(context, R.style.BottomSheetDialogTheme);
        View sheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_purchase_favourite, null);
        mBottomSheetDialog.setContentView(sheetView);
        // If a view is missing, the error is printed and the sheet is still shown, possibly partly
        // filled in.
        try {
            TextView textViewLabel = mBottomSheetDialog.findViewById(R.id.textViewLabel);
            ImageView imageViewUSer = mBottomSheetDialog.findViewById(R.id.imageViewUSer);
            TextView textViewName = mBottomSheetDialog.findViewById(R.id.textViewName);
            TextView textViewInfoTitle = mBottomSheetDialog.findViewById(R.id.textViewInfoTitle);
            TextView buttonFavourite = mBottomSheetDialog.findViewById(R.id.buttonFavourite);
            TextView buttonCancel = mBottomSheetDialog.findViewById(R.id.buttonCancel);
            textViewName.setText(getAllUserData.getDisplayName());
            Glide.with(context).load(getAllUserData.getPic()).placeholder(R.drawable.user_icon).into(imageViewUSer);

            textViewLabel.setText("Don't lose " + getAllUserData.getDisplayName() + ". Make Favourite by using coins.");
            if (AppSession.getInstance(context).getAppConfig() != null) {
                textViewInfoTitle.setText("Use 00 coins for make the profile favourite.".replace("00",
                        AppSession.getInstance(context).getAppConfig().getUseCoin()));
            } else {
                textViewInfoTitle.setText("Use 00 coins for make the profile favourite.");
            }

            buttonCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mBottomSheetDialog.dismiss();
                }
            });
            buttonFavourite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callFavoriteApi(getAllUserData);
                    mBottomSheetDialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        mBottomSheetDialog.show();
    }

    /**
     * Builds the like request from the card's id, push token and like-notification setting. The
     * reply arrives in onSuccessLikeProfile.
     */
    private void callLikeApi(GetAllUserData getAllUserData) {
        LikeParameter likeParameter = new LikeParameter();
        likeParameter.setNotifyLikeYou(getAllUserData.getNotifyLikeYou());
        likeParameter.setOtherUserId(getAllUserData.getUserId());
        likeParameter.setOtherFcmToken(getAllUserData.getFcmToken());
        likeUnlikeManager.callLike(likeParameter);

    }

    private void callFavoriteApi(GetAllUserData getAllUserData) {
        FavoriteParameter favoriteParameter = new FavoriteParameter();
        // The profile's favourite-notification setting goes into the parameter's notify field. On
        // success, onSuccessFavouriteStatus swipes the card away.
        favoriteParameter.setNotifyLikeYou(getAllUserData.getNotifyFavoriteYou());
        favoriteParameter.setOtherUserId(getAllUserData.getUserId());
        favoriteParameter.setOtherFcmToken(getAllUserData.getFcmToken());
        // A new manager per request, with this fragment as its callback.
        FavouriteManager favouriteManager = new FavouriteManager(context, this);
        favouriteManager.callFavourite(favoriteParameter);
    }

    @Override
    public void onLikeIconClick(GetAllUserData getAllUserData) {
        if (checkMemberShip()) {
            // A like tap plays the right swipe, and since isFromFavourite is false,
            // cardSwipedRight sends the like and counts it.
            swipeDeck.swipeTopCardRight(1000, "right");
        }
    }

    @Override
    public void onChatListClick(GetAllUserData getAllUserData) {
        // Chat opens only while under the limit, and carries the other user's id, push token and
        // message-notification setting.
        if (checkMemberShip()) {
            Intent intent = new Intent(context, ChatActivity.class);
            intent.putExtra("other_user_id", getAllUserData.getUserId());
            intent.putExtra("other_fcm", getAllUserData.getFcmToken());
            intent.putExtra("other_notify", getAllUserData.getNotifyMessages());
            intent.putExtra("WHERE_FROM", AppConstant.Home);
            startActivity(intent);
        }
    }

    /**
     * Audio and video calls are handed to the host activity with no limit check.
     */
    @Override
    public void onAudioCallClick(GetAllUserData getAllUserData) {
        ((MainActivity) context).startAudioCall(getAllUserData);
    }

    @Override
    public void onVideoCallClick(GetAllUserData getAllUserData) {
        ((MainActivity) context).startVideoCall(getAllUserData);
    }

    @OnClick({R.id.imageFilter, R.id.ivCoin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageFilter:
                // Opened with request code 2, which onActivityResult treats as a new filter.
                startActivityForResult(new Intent(context, SpecificFilterActivity.class), 2);
                break;
            // The coin icon swaps the content for the check-in history through the host activity.
            case R.id.ivCoin:
                ((MainActivity) context).replaceFragmenet(CheckInHistoryFragment.newInstance(false), true);
                break;

            default:
                break;
        }
    }


    /**
     * Builds a new interstitial for each request, shows it from onAdLoaded, and clears the
     * reference when it is closed. Members get nothing.
     */
    private void admob() {
        if (AppSession.getInstance(context).getUser().getIsMembership().equalsIgnoreCase("0")) {
            mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(context);
            mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_id));
            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
            mInterstitialAd.setAdListener(new AdListener() {
                public void onAdLoaded() {
                    if (mInterstitialAd != null) {
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        }
                    }
                }

                @Override
                public void onAdClosed() {
                    mInterstitialAd = null;
                    super.onAdClosed();
                }
            });
        }
    }

    /*
    Create RewardedAd
     */

    public void createAndLoadRewardedAd() {
        // Replaces rewardedAd with a fresh load. Success hides the loading panel and, if the user
        // already tapped watch, shows the video at once. Failure sets isRewardFailed. A new load
        // starts each time a video is closed, so one is ready for the next limit.
        rewardedAd = new RewardedAd(context,
                getResources().getString(R.string.rewarded_unit_id));

        adLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                // Ad successfully loaded.
                super.onRewardedAdLoaded();
                // The load can finish after the view is gone, when llAdLoad and swipeLayout must
                // not be touched.
                if (getView() == null) return;
                llAdLoad.setVisibility(View.GONE);
                swipeLayout.setVisibility(View.VISIBLE);
                if (isWatchVideoClick) {
                    isWatchVideoClick = false;
                    isRewardFailed = false;
                    showReward();
                }
                Log.d("SMT-->", "RewardedAdLoaded.");
            }

            @Override
            public void onRewardedAdFailedToLoad(LoadAdError adError) {
                // Ad failed to load.
                super.onRewardedAdFailedToLoad(adError);
                if (getView() == null) return;
                llAdLoad.setVisibility(View.GONE);
                swipeLayout.setVisibility(View.VISIBLE);
                isRewardFailed = true;
                isWatchVideoClick = false;
                Log.d("SMT-->", "failedRewardedAdLoaded.");
            }
        };
        rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
    }

    /**
     * Hides the loading panel and clears the pending-watch flag first. If the ad is not loaded
     * yet, it only logs.
     */
    private void showReward() {
        llAdLoad.setVisibility(View.GONE);
        swipeLayout.setVisibility(View.VISIBLE);
        isWatchVideoClick = false;

        if (rewardedAd.isLoaded()) {
            RewardedAdCallback adCallback = new RewardedAdCallback() {
                @Override
                public void onRewardedAdOpened() {
                    // Ad opened.
                }

                @Override
                public void onRewardedAdClosed() {
                    // Ad closed.
                    createAndLoadRewardedAd();
                }

                @Override
                public void onUserEarnedReward(@NonNull RewardItem reward) {
                    // User earned reward.
                    Log.v("SMT-->", "RewardItem Type-> " + reward.getType() + " Amount-> " + reward.getAmount());
                    // The reward lifts the limit: swiping is turned back on, today's count is
                    // reset and saved as 0, and the top card is swiped left.
                    swipeDeck.SWIPE_ENABLED = true;
                    swipeCount = 0;
                    setSwipeCount(swipeCount);
                    swipeDeck.swipeTopCardLeft(1000, "");
                }

                @Override
                public void onRewardedAdFailedToShow(AdError adError) {
                    // Ad failed to display.
                }
            };
            // Requires an Activity context, which the host provides.
            rewardedAd.show((Activity) context, adCallback);
        } else {
            Log.d("TAG", "The rewarded ad wasn't loaded yet.");

            System.out.println("The rewarded ad wasn't loaded yet.");
        }
    }

    /**
     * Limit dialog with a watch-video option. Swiping is enabled again only by the reward of a
     * watched video (showReward) or by membership.
     */
    private void watchVideoOrMembershipDialog() {
        final Dialog dialog = new Dialog(context, R.style.DialogThemeNoFull);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.dialog_watch_video);
        dialog.setCanceledOnTouchOutside(false);
        try {
            TextView textViewLabel = dialog.findViewById(R.id.textViewLabel);
            TextView buttonWatch = dialog.findViewById(R.id.buttonWatch);
            TextView buttonMembership = dialog.findViewById(R.id.buttonMembership);
            ImageView ivCloseDialog = dialog.findViewById(R.id.ivCloseDialog);

            // If the ad is loaded it is shown now. Otherwise, unless the last load failed, the
            // loading panel is shown and onRewardedAdLoaded plays it later, since
            // isWatchVideoClick stays true. After a failed load the tap just closes the dialog.
            buttonWatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isWatchVideoClick = true;
                    if (rewardedAd.isLoaded()) {
                        showReward();
                    } else {
                        if (!isRewardFailed) {
                            swipeLayout.setVisibility(View.GONE);
                            llAdLoad.setVisibility(View.VISIBLE);
                        }
                    }
                    dialog.dismiss();
                }
            });

            // Opens the membership screen without waiting for a result; the deck stays disabled
            // here.
            buttonMembership.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, MembershipActivity.class);
                    startActivity(intent);
                    dialog.dismiss();
                }
            });

            ivCloseDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closing cancels any pending watch request, so a late load will not pop the
                    // video up.
                    isWatchVideoClick = false;
                    dialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.show();
    }

    /**
     * Reuses the watch-video layout with the watch button hidden, the text header shown and the
     * swipe-limit message, so membership is the only way out besides closing.
     */
    private void membershipDialog() {
        final Dialog dialog = new Dialog(context, R.style.DialogThemeNoFull);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.dialog_watch_video);
        dialog.setCanceledOnTouchOutside(false);
        try {
            TextView textViewLabel = dialog.findViewById(R.id.textViewLabel);
            TextView buttonWatch = dialog.findViewById(R.id.buttonWatch);
            TextView buttonMembership = dialog.findViewById(R.id.buttonMembership);
            TextView tvHeader = dialog.findViewById(R.id.tvHeader);
            ImageView ivCloseDialog = dialog.findViewById(R.id.ivCloseDialog);
            ImageView ivHeader = dialog.findViewById(R.id.ivHeader);

            textViewLabel.setText(context.getResources().getString(R.string.swip_limit_message));
            buttonWatch.setVisibility(View.GONE);
            tvHeader.setVisibility(View.VISIBLE);
            ivHeader.setVisibility(View.GONE);
            buttonMembership.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, MembershipActivity.class);
                    startActivity(intent);
                    dialog.dismiss();
                }
            });

            ivCloseDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isWatchVideoClick = false;
                    dialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.show();
    }

    /**
     * The builder needs a purchases listener, which ignores updates here, and pending purchases
     * enabled. Only a successful setup goes on to query the subscription products.
     */
    private void setUpBillingClient() {
        billingClient = BillingClient.newBuilder(context).setListener(purchasesUpdatedListener).enablePendingPurchases().build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    queryAvailableProducts();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {

            }
        });
    }

    /**
     * Looks up the three subscription products, then walks the owned subscriptions. An owned
     * purchase is checked for expiry only if its product id matches a product and its token equals
     * the server's transaction id. The break leaves just the inner loop.
     */
    private void queryAvailableProducts() {
        final List<String> skuList = new ArrayList<>();
        skuList.add("one_month_subscription_plan");
        skuList.add("six_month_subscription_plan");
        skuList.add("twelve_month_subscription_plan");

        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS);
        billingClient.querySkuDetailsAsync(params.build(),
                new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult billingResult,
                                                     List<SkuDetails> skuDetailsLists) {
                        try {
                            Purchase.PurchasesResult queryPurchases = billingClient.queryPurchases(BillingClient.SkuType.SUBS);

                            // Each purchase's raw JSON is parsed into MembershipActiveDetail for
                            // its product id, token, purchase time and renewal flag. Any exception
                            // stops the whole scan.
                            for (int i = 0; i < queryPurchases.getPurchasesList().size(); i++) {
                                MembershipActiveDetail activeDetail = new Gson().fromJson(queryPurchases.getPurchasesList().get(i).getOriginalJson()
                                        , MembershipActiveDetail.class);

                                for (int j = 0; j < skuDetailsLists.size(); j++) {
                                    if (activeDetail.getProductId().equals(skuDetailsLists.get(j).getSku())) {
                                        if (membershipStatusData != null) {
                                            if (membershipStatusData.getTxnId().equals(activeDetail.getPurchaseToken())) {
                                                checkActivePlanExpiry(activeDetail, skuDetailsLists.get(j),
                                                        queryPurchases.getPurchasesList().get(i).getOriginalJson());
                                                break;
                                            }
                                        }
                                    }
                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Both dates go through a format and parse round trip, so comparisons ignore the time of day.
     * The period comes from memberJsonData, not from skuDetails.
     */
    private void checkActivePlanExpiry(MembershipActiveDetail activeDetail, SkuDetails skuDetails, String originalJson) {
        long purchaseTimeMillis = activeDetail.getPurchaseTime();
        String purchaseDate = DateFormat.format("dd/MM/yyyy", new Date(purchaseTimeMillis)).toString();

        long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
        String currentDate = DateFormat.format("dd/MM/yyyy", new Date(currentTimeMillis)).toString();
        Log.v("checkActive", "purchase Date-> " + purchaseDate);
        Log.v("checkActive", "current Date-> " + currentDate);

        try {
            // Same pattern as the strings produced above, so parsing gives midnight of each day.
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
            Date purchaseDateInType = sdf.parse(purchaseDate);
            Date currentDateInType = sdf.parse(currentDate);

            Calendar purchaseCalendar = Calendar.getInstance();
            // Expiry is the purchase time plus the period minus one day. A purchase on day 10 of a
            // month with "P1M" expires on day 9 of the next month. Any other period skips the
            // addition, so expiry is the day before purchase.
            purchaseCalendar.setTimeInMillis(purchaseTimeMillis);
            if (memberJsonData.getSubscriptionPeriod().equals("P1M")) {
                purchaseCalendar.add(Calendar.MONTH, 1);
            } else if (memberJsonData.getSubscriptionPeriod().equals("P6M")) {
                purchaseCalendar.add(Calendar.MONTH, 6);
            } else if (memberJsonData.getSubscriptionPeriod().equals("P1Y")) {
                purchaseCalendar.add(Calendar.YEAR, 1);
            }
            purchaseCalendar.add(Calendar.DATE, -1);
            long expiryMillis = purchaseCalendar.getTimeInMillis();
            String expiryDate = DateFormat.format("dd/MM/yyyy", new Date(expiryMillis)).toString();
            Date expiryDateInType = sdf.parse(expiryDate);
            Log.v("SMT-->", "expiry Date-> " + expiryDate);

            // Only an expiry day before today on an auto-renewing subscription is reported to the
            // server as a renewal. The same day or later is just logged.
            if (expiryDateInType.compareTo(currentDateInType) > 0) {
                Log.i("SMT app", "expDate is after currentDate");
            } else if (expiryDateInType.compareTo(currentDateInType) < 0) {
                Log.i("SMT app", "expDate is before currentDate");

                if (activeDetail.getAutoRenewing()) {
                    callBuyMemberShipApi(skuDetails, originalJson);
                }
            } else if (expiryDateInType.compareTo(currentDateInType) == 0) {
                Log.i("SMT app", "expDate is equal to currentDate");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Maps the period to a discount and validity in days: "P1M" gives 0 and 30, "P6M" 30 and 180,
     * "P1Y" 50 and 365, and any other value keeps 0 and 30. The price goes in as mrp, the original
     * price as paid amount, and the transaction id comes from membershipStatusData.
     */
    private void callBuyMemberShipApi(SkuDetails skuDetails, String originalJson) {
        if (skuDetails != null) {
            MembershipParameter parameter = new MembershipParameter();
            parameter.setCurrency(skuDetails.getPriceCurrencyCode());
            String discount = "0";
            String validity = "30";

            if (skuDetails.getSubscriptionPeriod().equals("P1M")) {
                discount = "0";
                validity = "30";
            } else if (skuDetails.getSubscriptionPeriod().equals("P6M")) {
                discount = "30";
                validity = "180";
            } else if (skuDetails.getSubscriptionPeriod().equals("P1Y")) {
                discount = "50";
                validity = "365";
            }
            parameter.setDiscount(discount);
            parameter.setJsonData(skuDetails.getOriginalJson());
            parameter.setPurchaseData(originalJson);
            parameter.setMrp(skuDetails.getPrice());
            parameter.setPaidAmount(skuDetails.getOriginalPrice());
            parameter.setPmtGateway("Google");
            parameter.setTitle(skuDetails.getTitle());
            parameter.setTxnId(membershipStatusData.getTxnId());
            parameter.setValidity(validity);
            Log.v("gsongson-->", "parameter-> " + new Gson().toJson(parameter));

            MemberShipManager memberShipManager = new MemberShipManager(context, this, callGetMembershipOrderCallback);
            memberShipManager.callBuyMembershipApi(parameter);
        }
    }

    @Override
    public void onSuccessLikeProfile(IsLikeResponse likeResponse) {

    }

    @Override
    public void onSuccessUnlikeProfile(IsLikeResponse unlikeResponse) {

    }

    /**
     * Saves the count in a per-user list in AppSession, updating this user's entry or adding one,
     * and also under "swipe_count". When no stored list exists, nothing at all is saved, not even
     * "swipe_count".
     */
    private void setSwipeCount(int count) {

        SwipCountData data = new SwipCountData();
        List<SwipCountData> swipCountDataList = new ArrayList<>();
        if (AppSession.getInstance(context).getSwipeCountsList() != null) {
            swipCountDataList = AppSession.getInstance(context).getSwipeCountsList();
            boolean contains = false;
            for (int i = 0; i < swipCountDataList.size(); i++) {
                // Entries are keyed by user id, so different accounts on one device keep separate
                // counts.
                if (swipCountDataList.get(i).getId().equals(AppSession.getInstance(context).getUser().getUserId())) {
                    swipCountDataList.get(i).setSwipeCount(count);
                    contains = true;
                    break;
                }
            }
            if (!contains) {
                data.setId(AppSession.getInstance(context).getUser().getUserId());
                data.setSwipeCount(count);
                swipCountDataList.add(data);
            }

            // checkSwipeCount reads back this plain value, not the list.
            AppSession.getInstance(context).setInt("swipe_count", count);
            AppSession.getInstance(context).setSwipeCountsList(swipCountDataList);

            for (SwipCountData data1 : swipCountDataList) {
                Log.i("SwipCountData", "dataHome UserId-> " + data1.getId());
                Log.i("SwipeDataDate", "dataHome Count-> " + data1.getSwipeCount());
                Log.i("SwipeDataDate", "---------------------- ****** -------------------");
            }
        } else {
            Log.i("SwipeDataDate", "SwipList Home null ");
        }
    }

    /**
     * The coin flips every 4000 ms while the view exists. The runnable is removed in
     * onDestroyView.
     */
    private void flipCoin() {
        // Each flip lasts 3000 ms and restarts every 4000 ms, leaving the coin still for about
        // 1000 ms between flips.
        final ObjectAnimator anim = (ObjectAnimator) AnimatorInflater.loadAnimator(context, R.animator.flipping);
        anim.setTarget(ivCoin);
        anim.setDuration(3000);
        anim.start();

        coinHandler = new Handler(Looper.getMainLooper());
        final int delay = 4000; //milliseconds

        // Restart the flip animation every delay, rescheduling itself
        coinRunnable = new Runnable() {
            public void run() {
                anim.start();
                coinHandler.postDelayed(this, delay);
            }
        };
        coinHandler.postDelayed(coinRunnable, delay);
    }

    /**
     * Loads a bouncing left-in and an up-down animation, then plays the bounce on the coin once
     * after 1000 ms.
     */
    private void initAnimationss() {
        animBounce = AnimationUtils.loadAnimation(context, R.anim.left_in);
        // Use bounce interpolator with amplitude 0.2 and frequency 20
        MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
        animBounce.setInterpolator(interpolator);

        animUpDown = AnimationUtils.loadAnimation(context, R.anim.up_down);

        final Handler handler = new Handler(Looper.getMainLooper());
        final int delay = 1000; //milliseconds

        handler.postDelayed(new Runnable() {
            public void run() {
                ivCoin.startAnimation(animBounce);
            }
        }, delay);
    }

    /**
     * Rating dialog. A five-star rating hides the text box and keeps the default feedback; any
     * lower rating shows the box and clears the feedback. Closing or cancelling resets the like
     * counter to 0, so the prompt returns after ten more likes.
     */
    private void dialogRatingReview() {
        final Dialog dialog = new Dialog(context, R.style.DialogThemeNoFull);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.dialog_rating_review);
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);

        final TextView cancel = dialog.findViewById(R.id.tvCancel);
        final TextView submit = dialog.findViewById(R.id.tvSubmit);
        final EditText etFeedback = dialog.findViewById(R.id.etFeedback);
        final ImageView imageViewDismiss = dialog.findViewById(R.id.ivCloseDialog);
        final LinearLayout llFeedback = dialog.findViewById(R.id.llFeedback);

        final RotationRatingBar simpleRatingBar = dialog.findViewById(R.id.simpleRatingBar);

        simpleRatingBar.setOnRatingChangeListener((baseRatingBar, fl, b) -> {
            rating = fl;
            if (rating == 5.0) {
                feedback = "5 Star rating";
                llFeedback.setVisibility(View.GONE);
            } else {
                feedback = "";
                llFeedback.setVisibility(View.VISIBLE);
            }
            Log.v("FlFeedBack", " feedback OnChange-> " + feedback);
        });

        imageViewDismiss.setOnClickListener(view -> {
            swipeCountFeedback = 0;
            AppSession.getInstance(context).setInt("swipe_count_feedback", swipeCountFeedback);
            dialog.dismiss();
        });

        cancel.setOnClickListener(v -> {
            swipeCountFeedback = 0;
            AppSession.getInstance(context).setInt("swipe_count_feedback", swipeCountFeedback);
            dialog.dismiss();
        });

        submit.setOnClickListener(v -> {
            // Reads the bar again at submit, so the value is current even if the listener never
            // fired.
            rating = simpleRatingBar.getRating();
            if (rating < 5.0) {
                feedback = etFeedback.getText().toString();
            }
            // At exactly five stars the store listing opens, and the feedback is still sent below.
            if (rating == 5.0) {
                Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // To count with Play market backstack, After pressing back button,
                // to taken back to our application, we need to add following flags to intent.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    // Falls back to the web listing when no app handles the market link.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
                }
            }

            // A rating below five with an empty box only shows a toast and leaves the dialog open.
            // Five stars send "5 Star rating" unless the listener last cleared it.
            if (TextUtils.isEmpty(feedback)) {
                Toast.makeText(context, "Please enter feedback about this app.", Toast.LENGTH_SHORT).show();
            } else {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("feedback", feedback);
                jsonObject.addProperty("rating", rating);

                // When this succeeds, onSucessSubmitFeedback sets isFeedback to "1", which stops
                // all later prompts.
                homePresenter.callRatingFeedback(jsonObject, true);
                dialog.dismiss();
            }
        });
    }

    /**
     * Loads an interstitial from the com.facebook.ads SDK and shows it as soon as it loads. The
     * instance is kept in a field so onDestroy can destroy it.
     */
    private void loadIntertitialAd() {
        String interstitialAdId = context.getResources().getString(R.string.fb_placement_id_1);
        interstitialAd = new InterstitialAd(context, interstitialAdId);
// Set a listener to get notified on changes or when the user interacts with the ad.

        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(TAG, "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {
                // Ad error callback
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(TAG, "Interstitial ad impression logged!");
            }
        };
        // Load the ad
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
    }

    private void loadRewardedAd() {
        // The placement id is a fixed prefix joined to the string resource. The listener below
        // only logs each event.
        String placementId = "IMG_16_9_APP_INSTALL#" + context.getResources().getString(R.string.fb_placement_id_2);
        rewardedVideoAd = new RewardedVideoAd(context, placementId);

        RewardedVideoAdListener rewardedVideoAdListener = new RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {
                // Rewarded video ad failed to load
                Log.e(TAG, "Rewarded video ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Rewarded video ad is loaded and ready to be displayed
                Log.d(TAG, "Rewarded video ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Rewarded video ad clicked
                Log.d(TAG, "Rewarded video ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Rewarded Video ad impression - the event will fire when the
                // video starts playing
                Log.d(TAG, "Rewarded video ad impression logged!");
            }

            @Override
            public void onRewardedVideoCompleted() {
                // Rewarded Video View Complete - the video has been played to the
                // end.
                Log.d(TAG, "Rewarded video completed!");
            }

            @Override
            public void onRewardedVideoClosed() {
                // The Rewarded Video ad was closed - this can occur during the video
                // by clicking the X button, or after the video has ended.
                Log.d(TAG, "Rewarded video ad closed!");
            }
        };
        rewardedVideoAd.loadAd(
                rewardedVideoAd.buildLoadAdConfig()
                        .withAdListener(rewardedVideoAdListener)
                        .build());
    }

    @Override
    public void onDestroy() {
        // Frees the interstitial created by loadIntertitialAd, if there is one.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Stops the coin loop so the runnable does not animate ivCoin after its view is gone.
        if (coinHandler != null) {
            coinHandler.removeCallbacks(coinRunnable);
        }
        super.onDestroyView();
    }

    /**
     * An app-config membership flag of "1" raises the limit to 100000; otherwise the slide limit
     * is parsed from config. The ad limit is parsed too, and the like counter is restored while
     * feedback is still wanted. A parse error is printed and leaves the remaining defaults.
     */
    private void checkAppConfigs() {
        try {
            if (AppSession.getInstance(context).getAppConfig() != null) {
                AppConfigData appConfigData = AppSession.getInstance(context).getAppConfig();
                if (appConfigData.getIsMembership().equals("1")) {
                    swipeCountLimit = 100000;
                } else {
                    swipeCountLimit = Integer.parseInt(appConfigData.getSlideLimit());
                }
                swipeCountAdLimit = Integer.parseInt(appConfigData.getAdShowLimit());
                if (appConfigData.getIsFeedback().equals("0")) {
                    swipeCountFeedback = AppSession.getInstance(context).getInt("swipe_count_feedback", 0);
                }

                // Checking: User Verification process
                if (AlreNorApplication.isShowVerification) {
                    if (appConfigData.getIsProfilePic().equals("0")) {
                        verifyAlertProfileDialog(context.getString(R.string.profile_image_not_verified_msg), 1);
                    } else if (appConfigData.getIs_gesture().equals("0")) {
                        verifyAlertGestureDialog();
                    }
                    AlreNorApplication.isShowVerification = false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Restores today's count. If no date is stored, or today is later than the stored day, the
     * date is updated and the count resets to 0 and is saved. A non-member already at the limit
     * gets the deck disabled and the limit dialog.
     */
    private void checkSwipeCount() {
        try {
            swipeCount = AppSession.getInstance(context).getInt("swipe_count", 0);
            // Uses the default locale for both formatting and parsing, so the stored day reads
            // back consistently.
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            String currentDate = sdf.format(Calendar.getInstance().getTime());


            //Checking date not null
            if (AppSession.getInstance(context).getString("swipe_date") != null &&
                    !AppSession.getInstance(context).getString("swipe_date").equals("")) {

                String oldDate = AppSession.getInstance(context).getString("swipe_date");
                Date date1 = sdf.parse(currentDate);
                Date date2 = sdf.parse(oldDate);
                if (date1.compareTo(date2) > 0) {
                    Log.i("app", "currentDate is after oldDate");
                    AppSession.getInstance(context).setString("swipe_date", currentDate);
                    swipeCount = 0;
                    setSwipeCount(swipeCount);
                } else if (date1.compareTo(date2) < 0) {
                    Log.i("app", "currentDate is before oldDate");
                } else if (date1.compareTo(date2) == 0) {
                    Log.i("app", "currentDate is equal to oldDate");
                }
            } else {
                AppSession.getInstance(context).setString("swipe_date", currentDate);
                swipeCount = 0;
                setSwipeCount(swipeCount);
            }
            if (AppSession.getInstance(context).getUser().getIsMembership().equalsIgnoreCase("0")) {
                if (swipeCount >= swipeCountLimit) {
                    swipeDeck.SWIPE_ENABLED = false;
                    if (AlreNorApplication.isShowAd) {
                        watchVideoOrMembershipDialog();
                    } else {
                        membershipDialog();
                    }
                }
            } else if (AppSession.getInstance(context).getUser().getIsMembership().equalsIgnoreCase("1")) {
                swipeDeck.SWIPE_ENABLED = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Type 0 opens the photo upload verification screen; type 1 only shows a toast. Both close the
     * dialog.
     */
    private void verifyAlertDialog(String msg, int type) {
        final Dialog dialog = new Dialog(context, R.style.DialogThemeNoFull);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        DialogVerifyAlertBinding dialogBinding = DialogVerifyAlertBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        dialog.setCanceledOnTouchOutside(false);
        try {
            dialogBinding.tvHeader.setVisibility(View.VISIBLE);
            dialogBinding.tvMessage.setVisibility(View.VISIBLE);
            dialogBinding.tvMessage.setText(msg);
            dialogBinding.buttonUploadImage.setOnClickListener(view -> {
                if (type == 0) {
                    startActivity(new Intent(context, PhotoUploadVerifyActivity.class));
                } else if (type == 1) {
                    Toast.makeText(context, "Under working", Toast.LENGTH_SHORT).show();
                }
                dialog.dismiss();

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.show();
    }

    /**
     * The dialog can be closed only with its close icon. The camera button opens the cropper,
     * asking for permissions first when needed. Upload needs imageFile from onActivityResult and a
     * connection, and its reply arrives in onSuccessProfilePhotoUpdate.
     */
    private void verifyAlertProfileDialog(String msg, int type) {
        final Dialog dialog = new Dialog(context, R.style.DialogThemeNoFull);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertProfileBinding = DialogVerifyImageFailBinding.inflate(getLayoutInflater());
        dialog.setContentView(alertProfileBinding.getRoot());
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        try {
            alertProfileBinding.tvHeader.setVisibility(View.VISIBLE);
            alertProfileBinding.tvMessage.setVisibility(View.VISIBLE);
            alertProfileBinding.tvMessage.setText(msg);
            alertProfileBinding.buttonUploadImage.setOnClickListener(view -> {
                if (imageFile != null) {
                    dialog.dismiss();
                    ProfileUpdatePresenter profileUpdatePresenter = new ProfileUpdatePresenter(context, this);
                    if (((MainActivity) context).isInternetConnected()) {
                        profileUpdatePresenter.callUpdateImage(imageFile);
                    } else {
                        ((MainActivity) context).showToast(context.getResources().getString(R.string.no_internet_connection));
                    }
                } else {
                    Toast.makeText(context, "Please Select Profile Image", Toast.LENGTH_SHORT).show();
                }
            });

            alertProfileBinding.ivCloseDialog.setOnClickListener(view -> {
                dialog.dismiss();
            });

            alertProfileBinding.EditCameraButton.setOnClickListener(view -> {
                // Below API 23 permissions are granted at install, so the cropper opens directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (checkCropIntentPermission()) {
                        openCropIntent();
                    } else {
                        requestCropIntentPermission();
                    }
                } else {
                    openCropIntent();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.show();
    }

    /**
     * The user's current picture is shown, and the only exit is the upload button, which opens the
     * photo upload verification screen.
     */
    private void verifyAlertGestureDialog() {
        final Dialog dialog = new Dialog(context, R.style.DialogThemeNoFull);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogBinding = DialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        try {

            Glide.with(context).load(AppSession.getInstance(context).getUser().getPic()).into(dialogBinding.ivUserImage);
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            dialogBinding.tvUpload.setOnClickListener(v -> {
                dialog.dismiss();
                startActivity(new Intent(getActivity(), PhotoUploadVerifyActivity.class));
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.show();
    }

    private boolean checkCropIntentPermission() {
        int cameraResult = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA);
        int readStorageResult = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
        int writeResult = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // Storage permissions are needed only before API 29.
        return cameraResult == PackageManager.PERMISSION_GRANTED &&
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || readStorageResult == PackageManager.PERMISSION_GRANTED &&
                writeResult == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Crops to 3:4 with guidelines and no flipping, and resizes exactly to 600 by 800. The result
     * comes back to this fragment's onActivityResult under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    private void openCropIntent() {
        try {
            CropImage.activity()
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .setAllowFlipping(false)
                    .setAspectRatio(3, 4)
                    .setRequestedSize(600, 800, CropImageView.RequestSizeOptions.RESIZE_EXACT)
                    .setCropMenuCropButtonTitle(getResources().getString(R.string.done))
                    .start(context, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The answer arrives in onRequestPermissionsResult under code 100.
     */
    private void requestCropIntentPermission() {
        requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
    }

    @Override
    public void onSuccessProfilePhotoUpdate(UpdateProfileResponse updateProfileResponse) {
        // With the gesture still unverified, the gesture dialog follows the upload, which chains
        // both verification steps.
        if (AppSession.getInstance(context).getAppConfig().getIs_gesture().equals("0")) {
            verifyAlertGestureDialog();
        }
        if (updateProfileResponse.getData() != null) {
            ((MainActivity) context).showToast(updateProfileResponse.getMessage());
            // The new picture URL is saved to the stored user and reloaded into the open dialog's
            // preview.
            User user = AppSession.getInstance(context).getUser();
            user.setPic(updateProfileResponse.getData().getImage());
            AppSession.getInstance(context).putUser("app_user", user);
            if (!TextUtils.isEmpty(updateProfileResponse.getData().getImage())) {
                Glide.with(this).load(AppSession.getInstance(context).getUser().getPic()).into(alertProfileBinding.profileImage);
            }
        }
    }

    @Override
    public void onSucessUserDetail(GetUserDetailResponse getUserDetailResponse) {

    }

    @Override
    public void onSuccessBlockUser(BlockUserResponse blockUserResponse) {

    }

    @Override
    public void onSuccessDeleteUser(BlockUserResponse deleteUserResponse) {

    }

    /**
     * Required by the billing client builder; purchase updates are not acted on here.
     */
    private PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {

        }
    };


    @Override
    public void onSuccessMembershipOrderData(GetOrderId getOrderId) {

    }

    @Override
    public void onSuccessSendMembershipData(MembershipResponse membershipResponse) {

    }
}
