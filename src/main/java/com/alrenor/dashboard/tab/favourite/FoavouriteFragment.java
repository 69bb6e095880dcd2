/*
 * Shows favourite users in a two-column grid, with two tabs that reload the list from the server,
 * plus banner and interstitial ads for non-members. Creating the view requests the list through
 * FavouriteListManager using the current Favourite value, and the callbacks then fill the grid or
 * show the empty layout. A card's favourite action sends a request through FavouriteManager, but
 * only while Favourite is "you", and a success removes that card locally. Loader, toast,
 * bottom-bar and tab calls all cast the context to MainActivity, so the host must be one.
 */
package com.alrenor.dashboard.tab.favourite;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alrenor.R;
import com.alrenor.base.ApiCallBackListener;
import com.alrenor.dashboard.MainActivity;
import com.alrenor.dashboard.tab.favourite.adapter.FavouriteAdapter;
import com.alrenor.dashboard.tab.favourite.model.FavoriteParameter;
import com.alrenor.dashboard.tab.favourite.model.FavouriteUserList;
import com.alrenor.dashboard.tab.favourite.model.GetFavouriteResponse;
import com.alrenor.dashboard.tab.home.model.IsFavoriteResponse;
import com.alrenor.dashboard.tab.home.other_user_detail.OtherUserDetailActivity;
import com.alrenor.utility.AppConstant;
import com.alrenor.utility.AppSession;
import com.alrenor.utility.AlreNorApplication;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;

import java.util.ArrayList;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link FoavouriteFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class FoavouriteFragment extends Fragment implements FavouriteAdapter.OnFavouriteItemClicklistner, ApiCallBackListener.FavouriteManagerCallback, ApiCallBackListener.FavouriteStatusManagerCallback {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Sent to the server as the where argument and checked in FavouriteItemClick; it holds either
     * "you" or "other".
     */
    String Favourite = "you";
    private String mParam1;
    private String mParam2;
    private Unbinder unbinder;
    private ArrayList<FavouriteUserList> favouriteUserLists;
    private FavouriteAdapter favouriteAdapter;
    private Context context;
    @BindView(R.id.header)
    RelativeLayout header;
    @BindView(R.id.actionHomeButton)
    TextView actionHomeButton;
    private View view;
    /**
     * Position of the card whose favourite request is waiting for a reply. -1 means none, and in
     * that case a success reloads the whole list instead of removing one row.
     */
    private int favPos = -1;
    /**
     * Set from the arguments. True hides the back button, and it stays true when the fragment is
     * created without arguments.
     */
    private boolean isShowBottom = true;
    @BindView(R.id.recycleFavourite)
    RecyclerView recycleFavourite;
    @BindView(R.id.tvMyFavorite)
    TextView tvMyFavorite;
    @BindView(R.id.tvFavoriteYou)
    TextView tvFavoriteYou;
    @BindView(R.id.layoutMyFavorite)
    LinearLayout layoutMyFavorite;
    @BindView(R.id.imageBackButton)
    ImageView imageBackButton;
    @BindView(R.id.adView)
    AdView adView;

    public FoavouriteFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param showBottomLayout Parameter 1.
     * @return A new instance of fragment FoavouriteFragment.
     */
    public static FoavouriteFragment newInstance(boolean showBottomLayout) {
        // showBottomLayout is stored under ARG_PARAM1 and read back in onCreate. Passing false
        // shows the back button and hides the host's bottom layout.
        FoavouriteFragment fragment = new FoavouriteFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_PARAM1, showBottomLayout);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // context is already set at this point because onAttach runs before onCreate.
            isShowBottom = getArguments().getBoolean(ARG_PARAM1);
            ((MainActivity) context).hideShowBottomLayout(isShowBottom);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_foavourite, container, false);
        unbinder = ButterKnife.bind(this, view);

        if (isShowBottom) {
            imageBackButton.setVisibility(View.GONE);
        } else {
            imageBackButton.setVisibility(View.VISIBLE);
        }

        // The banner appears only when ads are enabled and the membership flag is "0". A flag of
        // "1" hides it, and any other value leaves the layout's own visibility.
        if (AlreNorApplication.isShowAd) {
            if (AppSession.getInstance(context).getUser().getIsMembership().equalsIgnoreCase("0")) {
                adView.setVisibility(View.VISIBLE);
                adRequestBannerLoad(adView);
            } else if (AppSession.getInstance(context).getUser().getIsMembership().equalsIgnoreCase("1")) {
                adView.setVisibility(View.GONE);
            }
        } else {
            adView.setVisibility(View.GONE);
        }

        // Each new view starts on the "you" list and fetches it right away.
        Favourite = "you";
        callListApi();
        return view;
    }

    private void setAdapter() {
        // A new adapter and a two-column grid are built on every load, so the adapter wraps the
        // list from that load.
        favouriteAdapter = new FavouriteAdapter(context, favouriteUserLists, FoavouriteFragment.this);
        RecyclerView.LayoutManager layoutManger = new GridLayoutManager(context, 2);
        // This skips the update when a response arrives after the views have been unbound and are
        // null.
        if (recycleFavourite != null) {
            recycleFavourite.setAdapter(favouriteAdapter);
            recycleFavourite.setLayoutManager(layoutManger);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        ((MainActivity) context).hideShowBottomLayout(true);
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((MainActivity) context).hideShowBottomLayout(true);
    }

    @Override
    public void FavouriteItemClick(int pos) {
        // Only the "you" list reacts. The tapped position is remembered for
        // onSuccessFavouriteStatus, and the other user's id, FCM token and notify flag go into the
        // request.
        if (Favourite.equalsIgnoreCase("you")) {
            favPos = pos;
            FavoriteParameter parameter = new FavoriteParameter();
            parameter.setNotifyLikeYou(favouriteUserLists.get(pos).getNotifyFavoriteYou());
            parameter.setOtherUserId(favouriteUserLists.get(pos).getUserId());
            parameter.setOtherFcmToken(favouriteUserLists.get(pos).getFcmToken());
            new FavouriteManager(context, this).callFavourite(parameter);
        }
    }

    @Override
    public void onFavouriteUser(int pos) {
        // Opens the tapped user's detail screen with their id and the favourite source tag.
        Intent intent = new Intent(context, OtherUserDetailActivity.class);
        intent.putExtra("id", favouriteUserLists.get(pos).getUserId());
        intent.putExtra("WHERE_FROM", AppConstant.favourite);
        startActivity(intent);
    }

    @OnClick({R.id.tvMyFavorite, R.id.tvFavoriteYou, R.id.imageBackButton})
    public void onViewClicked(View view) {
        // Each tab sets Favourite, swaps the highlight colour between the two labels and reloads
        // the list. The tvFavoriteYou tab also starts an interstitial for non-members when ads are
        // on.
        switch (view.getId()) {
            case R.id.tvMyFavorite:
                Favourite = "you";
                tvMyFavorite.setTextColor(getResources().getColor(R.color.colorPrimary));
                tvFavoriteYou.setTextColor(getResources().getColor(R.color.black));
                callListApi();
                break;
            case R.id.tvFavoriteYou:
                Favourite = "other";
                tvFavoriteYou.setTextColor(getResources().getColor(R.color.colorPrimary));
                tvMyFavorite.setTextColor(getResources().getColor(R.color.black));
                callListApi();
                if (AlreNorApplication.isShowAd && AppSession.getInstance(context).getUser().getIsMembership().equalsIgnoreCase("0")) {
                    admob();
                }
                break;
            case R.id.imageBackButton:
                getActivity().onBackPressed();
                break;

        }
    }


    @Override
    public void onSuccessFavouriteUserList(GetFavouriteResponse favouriteResponse) {
        // A response with null data leaves the grid as it is.
        if (favouriteResponse.getData() != null) {
            if (recycleFavourite != null) {
                // The list is replaced rather than appended to, so entries from the other tab are
                // not mixed in.
                favouriteUserLists = new ArrayList<>();
                recycleFavourite.setVisibility(View.VISIBLE);
                layoutMyFavorite.setVisibility(View.GONE);
                favouriteUserLists.addAll(favouriteResponse.getData());
                setAdapter();
            }
        }
    }

    @Override
    public void onRecordNotFound(GetFavouriteResponse favouriteResponse) {
        favouriteUserLists = new ArrayList<>();
        // These views are used with the same null check done in onSuccessFavouriteUserList.
        if (recycleFavourite != null) {
            recycleFavourite.setVisibility(View.GONE);
            layoutMyFavorite.setVisibility(View.VISIBLE);
        }
    }


    private void callListApi() {
        // The server is called only when the host reports a connection; otherwise a toast is shown
        // and the grid is left unchanged.
        if (((MainActivity) context).isInternetConnected()) {
            new FavouriteListManager(context, this).callFavouriteUserList(Favourite);
        } else {
            ((MainActivity) context).showToast(getResources().getString(R.string.no_internet_connection));
        }
    }

    @Override
    public void onSuccessFavouriteStatus(IsFavoriteResponse isFavoriteResponse) {
        // For example, with favPos 2 in a list of five, one entry is removed, four remain, the
        // adapter is refreshed and favPos goes back to -1.
        if (favPos != -1) {
            favouriteUserLists.remove(favPos);
            favouriteAdapter.notifyDataSetChanged();
            favPos = -1;
        } else {
            callListApi();
        }
    }


    @Override
    public void onTokenChangeError(String message) {
        ((MainActivity) context).unAuthorizedUser(message);
    }

    @Override
    public void onError(String message) {
        ((MainActivity) context).showToast(message);
    }

    @Override
    public void onShowLoader() {
        ((MainActivity) context).showLoader();
    }

    @Override
    public void onHideLoader() {
        ((MainActivity) context).hideLoader();
    }

    @OnClick(R.id.actionHomeButton)
    public void onViewClicked() {
        ((MainActivity) context).setTabLayout(0);
    }

    /**
     * Requests a banner only when a network is up. The listener set after loadAd only logs
     * failures under the tag AD, and any exception is printed so that building the view continues.
     */
    public void adRequestBannerLoad(AdView adView) {
        try {
            if (isInternetConnected()) {
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
                adView.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        // Code to be executed when an ad finishes loading.
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Code to be executed when an ad request fails.
                        Log.e("AD", loadAdError.toString());
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Online means an active network exists and reports itself connecting or connected, available
     * and connected; a null NetworkInfo counts as offline.
     */
    public boolean isInternetConnected() {
        ConnectivityManager manager = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnectedOrConnecting() && manager.getActiveNetworkInfo().isAvailable() && manager.getActiveNetworkInfo().isConnected()) {
            return true;
        } else {
            return false;
        }
    }

    /*ad mob*/
    InterstitialAd mInterstitialAd;

    /**
     * Each call builds and loads a new interstitial and shows it as soon as it finishes loading,
     * so every switch to the tvFavoriteYou tab by a non-member can show one.
     */
    private void admob() {
        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The reference is checked because onAdClosed may already have set the field to
                // null.
                if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }

            @Override
            public void onAdClosed() {
                // Dropping the reference after the ad closes lets the next admob call start with a
                // new instance.
                mInterstitialAd = null;
                super.onAdClosed();
            }
        });
    }
}
