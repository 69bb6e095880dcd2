/*
 * Shows a paged two-column grid of other users for one of three list types (nearest, newest or
 * verified), and lets the user open a profile, start an audio call or change favourite status from
 * a row. When the view is created it fixes a latitude and longitude, sets up the banner ad, wires
 * the three type tabs and requests page 1 through NearListManager. Results come back through the
 * NearManagerCallback methods, which build or extend nearUserLists. A scroll listener requests the
 * next page, gated by loadMore, which only a non-empty successful page turns on. Host calls cast
 * the attached context to MainActivity.
 */
package com.alrenor.dashboard.tab.near;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alrenor.R;
import com.alrenor.base.ApiCallBackListener;
import com.alrenor.dashboard.MainActivity;
import com.alrenor.dashboard.tab.favourite.FavouriteManager;
import com.alrenor.dashboard.tab.favourite.model.FavoriteParameter;
import com.alrenor.dashboard.tab.home.model.GetAllUserData;
import com.alrenor.dashboard.tab.home.model.IsFavoriteResponse;
import com.alrenor.dashboard.tab.home.other_user_detail.OtherUserDetailActivity;
import com.alrenor.dashboard.tab.near.adapter.NearAdapter;
import com.alrenor.dashboard.tab.near.model.GetNearResponse;
import com.alrenor.dashboard.tab.near.model.NearUserList;
import com.alrenor.databinding.FragmentNearBinding;
import com.alrenor.utility.AppConstant;
import com.alrenor.utility.AppSession;
import com.alrenor.utility.AlreNorApplication;
import com.alrenor.utility.GPSTracker;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Objects;

public class NearFragment extends Fragment implements NearAdapter.OnNearItemClicklistner, ApiCallBackListener.NearManagerCallback,
        ApiCallBackListener.FavouriteStatusManagerCallback, View.OnClickListener {

    /**
     * Set in onAttach; every host call below casts it to MainActivity, so the fragment has to be
     * attached to one.
     */
    private Context context;
    private FragmentNearBinding binding;
    /**
     * Rows backing the adapter; a new list is made when page 1 arrives and later pages are
     * appended, so the positions the adapter reports index into it.
     */
    private ArrayList<NearUserList> nearUserLists;
    /**
     * Coordinates sent with every list request; fixed in onViewCreated and not refreshed by tab
     * changes or paging.
     */
    private double latitude1, longitude1;
    private NearAdapter nearAdapter;
    final  int REQUEST_CODE_ASK_PERMISSIONS = 11;
    /**
     * List type sent as the request's type field; it starts at nearest and the tab clicks change
     * it.
     */
    String Favourite = AppConstant.NEAREST;
    /**
     * Index of the row whose favourite request is pending, or -1 when none;
     * onSuccessFavouriteStatus uses it to choose between removing that row and reloading.
     */
    private int favPos = -1;
    /**
     * Next page to request: it starts at 1, each tab click resets it to 1, and it advances only
     * after a non-empty page has been added.
     */
    private int pageNo = 1;
    /**
     * Set after a non-empty successful page and cleared when scrolling starts the next request, so
     * scrolling starts at most one page request at a time.
     */
    private boolean loadMore = false;
    /**
     * Scroll snapshot values, refreshed on each onScrolled call.
     */
    private int visibleItemCount;
    private int totalItemCount;
    private int firstVisibleItem;
    InterstitialAd mInterstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNearBinding.inflate(inflater, container, false);
        ButterKnife.bind(this, binding.getRoot());
        // Clears the translucent status bar flag on the host window while this screen is shown.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Asks for both location permissions only when neither is held; the request is
        // asynchronous, so the location read below runs without waiting for the user's answer.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(Objects.requireNonNull(getActivity()),
                    new String[]{
                            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                    REQUEST_CODE_ASK_PERMISSIONS);
        }
        GPSTracker gpsTracker = new GPSTracker(context);
        // Prefers a live GPS fix; otherwise it falls back to coordinates saved as strings under
        // lat and lng in the session.
        if (gpsTracker.canGetLocation()) {
            latitude1 = gpsTracker.getLatitude();
            longitude1 = gpsTracker.getLongitude();
        } else {
            if (!TextUtils.isEmpty(AppSession.getInstance(context).getString("lat")) &&
                    !TextUtils.isEmpty(AppSession.getInstance(context).getString("lng"))) {
                String lat1 = AppSession.getInstance(context).getString("lat");
                String lng1 = AppSession.getInstance(context).getString("lng");
                latitude1 = Double.parseDouble(lat1);
                longitude1 = Double.parseDouble(lng1);
            } else {
                // With neither source available, the coordinates keep their current values (0.0 on
                // first creation) and the tracker's settings alert is shown, while the list
                // request below still goes out.
                gpsTracker.showSettingsAlert();
            }
        }
        // The banner appears only when ads are enabled globally and the stored user's membership
        // flag is 0; a flag of 1 hides it, and any other value leaves the layout's default
        // visibility.
        if (AlreNorApplication.isShowAd) {
            if (AppSession.getInstance(context).getUser().getIsMembership().equalsIgnoreCase("0")) {
                binding.adView.setVisibility(View.VISIBLE);
                adRequestBannerLoad(binding.adView);
            } else if (AppSession.getInstance(context).getUser().getIsMembership().equalsIgnoreCase("1")) {
                binding.adView.setVisibility(View.GONE);
            }
        } else {
            binding.adView.setVisibility(View.GONE);
        }
        Favourite = AppConstant.NEAREST;
        binding.tvNearProfiles.setOnClickListener(this);
        binding.tvNewProfiles.setOnClickListener(this);
        binding.tvVerifiedProfiles.setOnClickListener(this);
        // Loads the nearest list with the current pageNo, which is 1 on first creation; the field
        // keeps its value if the view is created again on the same fragment.
        callListApi();

        binding.recycleFavourite.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast holds once setAdapter has installed a GridLayoutManager, which extends
                // LinearLayoutManager.
                LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recycleFavourite.getLayoutManager();
                visibleItemCount = layoutManager.getChildCount();
                totalItemCount = layoutManager.getItemCount();
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

                // Load the next page once the end of the list is visible
                if (loadMore && (visibleItemCount + firstVisibleItem) >= totalItemCount) {
                    // Example: with 6 children visible starting at position 14 of 20 items, 6 + 14
                    // = 20 reaches the total, so the next page is requested.
                    callListApi();
                    // Clearing the flag keeps later scroll events from sending duplicate requests
                    // while this one is pending; only a non-empty successful page sets it again.
                    loadMore = false;
                }
            }
        });
    }

    /**
     * Rebuilds the adapter and a two-column grid from scratch; it is called only for page 1, and
     * later pages just notify this adapter.
     */
    private void setAdapter() {
        nearAdapter = new NearAdapter(context, nearUserLists, this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        binding.recycleFavourite.setAdapter(nearAdapter);
        binding.recycleFavourite.setLayoutManager(gridLayoutManager);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Both onDetach and onDestroy ask MainActivity to show its bottom layout again, whichever runs
     * first.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        ((MainActivity) context).hideShowBottomLayout(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((MainActivity) context).hideShowBottomLayout(true);
    }

    /**
     * Sends a favourite request only when the current list type equals you, ignoring case; for
     * other types the tap does nothing. The row index is stored in favPos so that the success
     * callback can remove that row.
     */
    @Override
    public void FavouriteItemClick(int pos) {
        if (Favourite.equalsIgnoreCase("you")) {
            favPos = pos;
            FavoriteParameter favoriteParameter = new FavoriteParameter();
            favoriteParameter.setNotifyLikeYou(nearUserLists.get(pos).getNotifyFavoriteYou());
            favoriteParameter.setOtherUserId(nearUserLists.get(pos).getUserId());
            favoriteParameter.setOtherFcmToken(nearUserLists.get(pos).getFcmToken());
            FavouriteManager favouriteManager = new FavouriteManager(context, this);
            favouriteManager.callFavourite(favoriteParameter);
        }
    }

    /**
     * Opens the tapped user's detail screen, passing the user id and marking the favourite screen
     * as the origin.
     */
    @Override
    public void onFavouriteUser(int pos) {
        Intent intent = new Intent(context, OtherUserDetailActivity.class);
        intent.putExtra("id", nearUserLists.get(pos).getUserId());
        intent.putExtra("WHERE_FROM", AppConstant.favourite);
        startActivity(intent);
    }

    /**
     * Copies the row's display, location and notification fields into a GetAllUserData, because
     * MainActivity.startAudioCall takes that type rather than a NearUserList.
     */
    @Override
    public void onCallUser(int position) {
        GetAllUserData getAllUserData = new GetAllUserData();
        getAllUserData.setDisplayName(nearUserLists.get(position).getDisplayName());
        getAllUserData.setFcmToken(nearUserLists.get(position).getFcmToken());
        getAllUserData.setLocation(nearUserLists.get(position).getLocation());
        getAllUserData.setNotifyFavoriteYou(nearUserLists.get(position).getNotifyFavoriteYou());
        getAllUserData.setNotifyLikeYou(nearUserLists.get(position).getNotifyLikeYou());
        getAllUserData.setNotifyMessages(nearUserLists.get(position).getNotifyMessages());
        getAllUserData.setPic(nearUserLists.get(position).getPic());
        getAllUserData.setUserId(nearUserLists.get(position).getUserId());
        ((MainActivity) context).startAudioCall(getAllUserData);
    }

    /**
     * Each tab sets the list type, highlights its own label in the primary color, resets to page 1
     * and reloads; the newest and verified tabs also load an interstitial for non-members when ads
     * are enabled.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvNearProfiles:
                Favourite = AppConstant.NEAREST;
                binding.tvNearProfiles.setTextColor(getResources().getColor(R.color.colorPrimary));
                binding.tvNewProfiles.setTextColor(getResources().getColor(R.color.black));
                binding.tvVerifiedProfiles.setTextColor(getResources().getColor(R.color.black));
                // pageNo has to be 1 before the call so that onSuccessNearUserList replaces the
                // list instead of appending to the previous type's rows.
                pageNo = 1;
                callListApi();
                break;
            case R.id.tvNewProfiles:
                Favourite = AppConstant.NEWEST;
                binding.tvNewProfiles.setTextColor(getResources().getColor(R.color.colorPrimary));
                binding.tvNearProfiles.setTextColor(getResources().getColor(R.color.black));
                binding.tvVerifiedProfiles.setTextColor(getResources().getColor(R.color.black));
                pageNo = 1;
                callListApi();

                if (AlreNorApplication.isShowAd) {
                    if (AppSession.getInstance(context).getUser().getIsMembership().equalsIgnoreCase("0")) {
                        admob();
                    }
                }
                break;
            case R.id.tvVerifiedProfiles:
                Favourite = AppConstant.VERIFIED;
                binding.tvNewProfiles.setTextColor(getResources().getColor(R.color.black));
                binding.tvNearProfiles.setTextColor(getResources().getColor(R.color.black));
                binding.tvVerifiedProfiles.setTextColor(getResources().getColor(R.color.colorPrimary));
                pageNo = 1;
                callListApi();

                if (AlreNorApplication.isShowAd) {
                    if (AppSession.getInstance(context).getUser().getIsMembership().equalsIgnoreCase("0")) {
                        admob();
                    }
                }
                break;
        }
    }

    /**
     * Builds the request body from the current fields, so callers must set Favourite and pageNo
     * first; coordinates go as numbers and the page as a string. Without a connection only a toast
     * is shown and no request is made.
     */
    private void callListApi() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("latitude", latitude1);
        jsonObject.addProperty("longitude", longitude1);
        jsonObject.addProperty("type", Favourite);
        jsonObject.addProperty("page", pageNo + "");
        Log.v("SMT", "PageNo-> " + pageNo);
        if (((MainActivity) context).isInternetConnected()) {
            NearListManager nearListManager = new NearListManager(context, this);
            nearListManager.callNearUserList(jsonObject);
        } else {
            ((MainActivity) context).showToast(getResources().getString(R.string.no_internet_connection));
        }
    }

    /**
     * When favPos is set, the changed row is dropped locally and the index is cleared; otherwise
     * the list is requested again with the current type and page.
     */
    @Override
    public void onSuccessFavouriteStatus(IsFavoriteResponse isFavoriteResponse) {
        if (favPos != -1) {
            nearUserLists.remove(favPos);
            nearAdapter.notifyDataSetChanged();
            favPos = -1;
        } else {
            callListApi();
        }
    }

    @Override
    public void onSuccessNearUserList(GetNearResponse getNearResponse) {
        // A null data field changes nothing on screen; an empty first page shows the empty layout,
        // and an empty later page keeps the previous rows and leaves paging stopped.
        if (getNearResponse.getData() != null) {
            binding.recycleFavourite.setVisibility(View.VISIBLE);
            binding.layoutMyFavorite.setVisibility(View.GONE);
            // Page 1 starts a new list. Example: a first page of 20 rows creates the adapter,
            // moves pageNo to 2 and turns on loadMore; a second page of 20 brings the list to 40
            // rows and moves pageNo to 3.
            if (pageNo == 1) {
                nearUserLists = new ArrayList<>();
            }
            if (getNearResponse.getData() != null && !getNearResponse.getData().isEmpty()) {
                nearUserLists.addAll(getNearResponse.getData());
                if (pageNo == 1) {
                    setAdapter();
                } else {
                    nearAdapter.notifyDataSetChanged();
                }
                pageNo = pageNo + 1;
                loadMore = true;
            } else if (pageNo == 1) {
                binding.recycleFavourite.setVisibility(View.GONE);
                binding.layoutMyFavorite.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Called for a reply that is neither success nor code 400. Only page 1 clears the list and
     * shows the empty layout; on a later page the shown rows stay and loadMore stays off.
     */
    @Override
    public void onRecordNotFound(GetNearResponse getNearResponse) {
        if (pageNo == 1) {
            nearUserLists = new ArrayList<>();
            binding.recycleFavourite.setVisibility(View.GONE);
            binding.layoutMyFavorite.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Passes a token error to MainActivity's unauthorized-user handling.
     */
    @Override
    public void onTokenChangeError(String error) {
        ((MainActivity) context).unAuthorizedUser(error);
    }

    @Override
    public void onError(String error) {
        ((MainActivity) context).showToast(error);
    }

    /**
     * NearListManager calls these loader callbacks around each list request.
     */
    @Override
    public void onShowLoader() {
        ((MainActivity) context).showLoader();
    }

    @Override
    public void onHideLoader() {
        ((MainActivity) context).hideLoader();
    }

    /**
     * Bound through the generated view binding; switches the host to tab 0.
     */
    @OnClick(R.id.actionHomeButton)
    public void onViewClicked() {
        ((MainActivity) context).setTabLayout(0);
    }

    /*--------------------------------------Ads Implementation---------------------------------------*/
    public void adRequestBannerLoad(AdView bannerAdView) {
        // Loads a banner only when connected; any exception while building or loading the request
        // is caught and printed rather than passed up to the view setup.
        try {
            if (isInternetConnected()) {
                AdRequest adRequest = new AdRequest.Builder().build();
                bannerAdView.loadAd(adRequest);
                // Load failures are only logged under the AD tag; a loaded ad needs no extra
                // handling.
                bannerAdView.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        Log.e("AD", error.toString());
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Treats the device as online only when an active network exists and reports
     * connecting-or-connected, available and connected.
     */
    public boolean isInternetConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting() && connectivityManager.getActiveNetworkInfo().isAvailable() && connectivityManager.getActiveNetworkInfo().isConnected();
    }

    /**
     * Creates a new interstitial on each call and shows it as soon as it loads, so each qualifying
     * tab click can show one; closing the ad drops the reference.
     */
    private void admob() {
        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (mInterstitialAd != null && mInterstitialAd.isLoaded())
                    mInterstitialAd.show();
            }

            @Override
            public void onAdClosed() {
                mInterstitialAd = null;
                super.onAdClosed();
            }
        });
    }
}
