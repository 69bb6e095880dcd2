/*
 * Binds the views of the layout fragment_check_in_history to typed, non-null fields so callers can
 * reach them without their own findViewById calls. Either inflate overload builds the view tree
 * and passes its root to bind. bind looks up 47 child views by id in a fixed order and throws at
 * the first one it cannot find; otherwise it hands all of them, with the root, to the private
 * constructor. The resulting object holds only references and keeps no other state. The views stay
 * owned by the view tree, and getRoot returns the outermost one.
 */
package com.alrenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bluehomestudio.luckywheel.LuckyWheel;
import com.alrenor.R;
import com.scwang.wave.MultiWaveHeader;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Every field is final and set once in the constructor, so each inflated or bound view tree needs
 * its own new binding.
 */
@SuppressWarnings("ALL")
public final class FragmentCheckInHistoryBinding implements ViewBinding {
  /**
   * Outermost view of the layout, typed RelativeLayout because bind casts the passed root to that
   * class; callers reach it through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final TextView buttonFavourite;

  @NonNull
  public final ImageView coinImg;

  @NonNull
  public final ImageView coinImg2;

  @NonNull
  public final TextView history;

  @NonNull
  public final ImageView iconPlayAds;

  @NonNull
  public final ImageView imageBackButton;

  /**
   * ivCoinDay1 to ivCoinDay7 and tvCoinDay1 to tvCoinDay7 are separate fields with separate
   * lookups, and no array or loop ties them together, so code handling all seven has to name each
   * one.
   */
  @NonNull
  public final ImageView ivCoinDay1;

  @NonNull
  public final ImageView ivCoinDay2;

  @NonNull
  public final ImageView ivCoinDay3;

  @NonNull
  public final ImageView ivCoinDay4;

  @NonNull
  public final ImageView ivCoinDay5;

  @NonNull
  public final ImageView ivCoinDay6;

  @NonNull
  public final ImageView ivCoinDay7;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final LinearLayout llAdLoad;

  /**
   * Declared as a RelativeLayout despite its prefix. The type here must match the class the layout
   * gives this id, because the value from findViewById is cast to it and a mismatch throws
   * ClassCastException in bind.
   */
  @NonNull
  public final RelativeLayout llLatestWinners;

  @NonNull
  public final LinearLayout llWatchVideo;

  @NonNull
  public final LinearLayout llWheel;

  @NonNull
  public final LuckyWheel lwv;

  /**
   * Only the view reference is bound here, and no adapter or layout manager is set in this class,
   * so the caller must supply both before any items show.
   */
  @NonNull
  public final RecyclerView recycleCheckInList;

  /**
   * Typed as plain View, so bind accepts whatever view class the layout uses for the shine id.
   */
  @NonNull
  public final View shine;

  @NonNull
  public final TextView textViewEmail;

  @NonNull
  public final TextView textViewGoogle;

  @NonNull
  public final TextView textViewPhone;

  @NonNull
  public final TextView tvCheckIn;

  @NonNull
  public final TextView tvCoinDay1;

  @NonNull
  public final TextView tvCoinDay2;

  @NonNull
  public final TextView tvCoinDay3;

  @NonNull
  public final TextView tvCoinDay4;

  @NonNull
  public final TextView tvCoinDay5;

  @NonNull
  public final TextView tvCoinDay6;

  @NonNull
  public final TextView tvCoinDay7;

  @NonNull
  public final TextView tvCoinWin;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvConnectEmail;

  @NonNull
  public final TextView tvConnectGogle;

  @NonNull
  public final TextView tvConnectPhone;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDailyTaskText;

  @NonNull
  public final TextView tvEmailEarnCoin;

  @NonNull
  public final TextView tvGoogleEarnCoin;

  @NonNull
  public final TextView tvPhoneEarnCoin;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvSpinWheel;

  @NonNull
  public final MultiWaveHeader waveHeader;

  /**
   * Private, so instances come only from bind; it stores the arguments without checks and relies
   * on bind having already rejected every null view.
   */
  private FragmentCheckInHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull TextView buttonFavourite,
      @NonNull ImageView coinImg, @NonNull ImageView coinImg2, @NonNull TextView history,
      @NonNull ImageView iconPlayAds, @NonNull ImageView imageBackButton,
      @NonNull ImageView ivCoinDay1, @NonNull ImageView ivCoinDay2, @NonNull ImageView ivCoinDay3,
      @NonNull ImageView ivCoinDay4, @NonNull ImageView ivCoinDay5, @NonNull ImageView ivCoinDay6,
      @NonNull ImageView ivCoinDay7, @NonNull ImageView ivHistory, @NonNull LinearLayout llAdLoad,
      @NonNull RelativeLayout llLatestWinners, @NonNull LinearLayout llWatchVideo,
      @NonNull LinearLayout llWheel, @NonNull LuckyWheel lwv,
      @NonNull RecyclerView recycleCheckInList, @NonNull View shine,
      @NonNull TextView textViewEmail, @NonNull TextView textViewGoogle,
      @NonNull TextView textViewPhone, @NonNull TextView tvCheckIn, @NonNull TextView tvCoinDay1,
      @NonNull TextView tvCoinDay2, @NonNull TextView tvCoinDay3, @NonNull TextView tvCoinDay4,
      @NonNull TextView tvCoinDay5, @NonNull TextView tvCoinDay6, @NonNull TextView tvCoinDay7,
      @NonNull TextView tvCoinWin, @NonNull TextView tvCoins, @NonNull TextView tvCollect,
      @NonNull TextView tvConnectEmail, @NonNull TextView tvConnectGogle,
      @NonNull TextView tvConnectPhone, @NonNull TextView tvCount,
      @NonNull TextView tvDailyTaskText, @NonNull TextView tvEmailEarnCoin,
      @NonNull TextView tvGoogleEarnCoin, @NonNull TextView tvPhoneEarnCoin,
      @NonNull TextView tvRetry, @NonNull TextView tvSpinWheel,
      @NonNull MultiWaveHeader waveHeader) {
    this.rootView = rootView;
    this.avi = avi;
    this.buttonFavourite = buttonFavourite;
    this.coinImg = coinImg;
    this.coinImg2 = coinImg2;
    this.history = history;
    this.iconPlayAds = iconPlayAds;
    this.imageBackButton = imageBackButton;
    this.ivCoinDay1 = ivCoinDay1;
    this.ivCoinDay2 = ivCoinDay2;
    this.ivCoinDay3 = ivCoinDay3;
    this.ivCoinDay4 = ivCoinDay4;
    this.ivCoinDay5 = ivCoinDay5;
    this.ivCoinDay6 = ivCoinDay6;
    this.ivCoinDay7 = ivCoinDay7;
    this.ivHistory = ivHistory;
    this.llAdLoad = llAdLoad;
    this.llLatestWinners = llLatestWinners;
    this.llWatchVideo = llWatchVideo;
    this.llWheel = llWheel;
    this.lwv = lwv;
    this.recycleCheckInList = recycleCheckInList;
    this.shine = shine;
    this.textViewEmail = textViewEmail;
    this.textViewGoogle = textViewGoogle;
    this.textViewPhone = textViewPhone;
    this.tvCheckIn = tvCheckIn;
    this.tvCoinDay1 = tvCoinDay1;
    this.tvCoinDay2 = tvCoinDay2;
    this.tvCoinDay3 = tvCoinDay3;
    this.tvCoinDay4 = tvCoinDay4;
    this.tvCoinDay5 = tvCoinDay5;
    this.tvCoinDay6 = tvCoinDay6;
    this.tvCoinDay7 = tvCoinDay7;
    this.tvCoinWin = tvCoinWin;
    this.tvCoins = tvCoins;
    this.tvCollect = tvCollect;
    this.tvConnectEmail = tvConnectEmail;
    this.tvConnectGogle = tvConnectGogle;
    this.tvConnectPhone = tvConnectPhone;
    this.tvCount = tvCount;
    this.tvDailyTaskText = tvDailyTaskText;
    this.tvEmailEarnCoin = tvEmailEarnCoin;
    this.tvGoogleEarnCoin = tvGoogleEarnCoin;
    this.tvPhoneEarnCoin = tvPhoneEarnCoin;
    this.tvRetry = tvRetry;
    this.tvSpinWheel = tvSpinWheel;
    this.waveHeader = waveHeader;
  }

  /**
   * Returns the exact object passed to bind, already narrowed to RelativeLayout by the cast there,
   * so callers need no further cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached. Because LayoutInflater gets a null root,
   * the layout attributes on the root element are not turned into LayoutParams.
   */
  @NonNull
  public static FragmentCheckInHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it, then binds it; a layout missing any required id
   * makes this throw from bind.
   */
  @NonNull
  public static FragmentCheckInHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With true, LayoutInflater would return parent instead of the inflated view. Inflating
    // detached and adding afterwards keeps root pointing at the layout's own top view, while
    // parent still supplies its LayoutParams.
    View root = inflater.inflate(R.layout.fragment_check_in_history, parent, false);
    // Requires a non-null parent when attachToParent is true; a null parent here makes addView
    // throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing, the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on a RelativeLayout whose tree contains every required id; findViewById also checks
   * rootView itself, so an id on the root would match it.
   */
  @NonNull
  public static FragmentCheckInHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Every successful lookup falls through to the return at the end of the block, so the
    // statements after the block run only after a break.
    missingId: {
      // Lookups run in alphabetical order of the field names and stop at the first miss; if two
      // ids are absent, only the one earlier in this order is reported.
      id = R.id.avi;
      AVLoadingIndicatorView avi = rootView.findViewById(id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.buttonFavourite;
      TextView buttonFavourite = rootView.findViewById(id);
      if (buttonFavourite == null) {
        break missingId;
      }

      // Ids written with underscores, such as coin_img, coin_img2 and icon_play_ads, map to
      // camel-case names here, but the R.id name must be used exactly as the layout defines it.
      id = R.id.coin_img;
      ImageView coinImg = rootView.findViewById(id);
      if (coinImg == null) {
        break missingId;
      }

      id = R.id.coin_img2;
      ImageView coinImg2 = rootView.findViewById(id);
      if (coinImg2 == null) {
        break missingId;
      }

      id = R.id.history;
      TextView history = rootView.findViewById(id);
      if (history == null) {
        break missingId;
      }

      id = R.id.icon_play_ads;
      ImageView iconPlayAds = rootView.findViewById(id);
      if (iconPlayAds == null) {
        break missingId;
      }

      id = R.id.imageBackButton;
      ImageView imageBackButton = rootView.findViewById(id);
      if (imageBackButton == null) {
        break missingId;
      }

      id = R.id.ivCoinDay1;
      ImageView ivCoinDay1 = rootView.findViewById(id);
      if (ivCoinDay1 == null) {
        break missingId;
      }

      id = R.id.ivCoinDay2;
      ImageView ivCoinDay2 = rootView.findViewById(id);
      if (ivCoinDay2 == null) {
        break missingId;
      }

      id = R.id.ivCoinDay3;
      ImageView ivCoinDay3 = rootView.findViewById(id);
      if (ivCoinDay3 == null) {
        break missingId;
      }

      id = R.id.ivCoinDay4;
      ImageView ivCoinDay4 = rootView.findViewById(id);
      if (ivCoinDay4 == null) {
        break missingId;
      }

      id = R.id.ivCoinDay5;
      ImageView ivCoinDay5 = rootView.findViewById(id);
      if (ivCoinDay5 == null) {
        break missingId;
      }

      id = R.id.ivCoinDay6;
      ImageView ivCoinDay6 = rootView.findViewById(id);
      if (ivCoinDay6 == null) {
        break missingId;
      }

      id = R.id.ivCoinDay7;
      ImageView ivCoinDay7 = rootView.findViewById(id);
      if (ivCoinDay7 == null) {
        break missingId;
      }

      id = R.id.ivHistory;
      ImageView ivHistory = rootView.findViewById(id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.llAdLoad;
      LinearLayout llAdLoad = rootView.findViewById(id);
      if (llAdLoad == null) {
        break missingId;
      }

      id = R.id.llLatestWinners;
      RelativeLayout llLatestWinners = rootView.findViewById(id);
      if (llLatestWinners == null) {
        break missingId;
      }

      id = R.id.llWatchVideo;
      LinearLayout llWatchVideo = rootView.findViewById(id);
      if (llWatchVideo == null) {
        break missingId;
      }

      id = R.id.llWheel;
      LinearLayout llWheel = rootView.findViewById(id);
      if (llWheel == null) {
        break missingId;
      }

      // LuckyWheel comes from the com.bluehomestudio.luckywheel package; as with every lookup, the
      // assignment casts the result and throws ClassCastException if the view with this id has
      // another class.
      id = R.id.lwv;
      LuckyWheel lwv = rootView.findViewById(id);
      if (lwv == null) {
        break missingId;
      }

      id = R.id.recycleCheckInList;
      RecyclerView recycleCheckInList = rootView.findViewById(id);
      if (recycleCheckInList == null) {
        break missingId;
      }

      id = R.id.shine;
      View shine = rootView.findViewById(id);
      if (shine == null) {
        break missingId;
      }

      id = R.id.textViewEmail;
      TextView textViewEmail = rootView.findViewById(id);
      if (textViewEmail == null) {
        break missingId;
      }

      id = R.id.textViewGoogle;
      TextView textViewGoogle = rootView.findViewById(id);
      if (textViewGoogle == null) {
        break missingId;
      }

      id = R.id.textViewPhone;
      TextView textViewPhone = rootView.findViewById(id);
      if (textViewPhone == null) {
        break missingId;
      }

      id = R.id.tvCheckIn;
      TextView tvCheckIn = rootView.findViewById(id);
      if (tvCheckIn == null) {
        break missingId;
      }

      id = R.id.tvCoinDay1;
      TextView tvCoinDay1 = rootView.findViewById(id);
      if (tvCoinDay1 == null) {
        break missingId;
      }

      id = R.id.tvCoinDay2;
      TextView tvCoinDay2 = rootView.findViewById(id);
      if (tvCoinDay2 == null) {
        break missingId;
      }

      id = R.id.tvCoinDay3;
      TextView tvCoinDay3 = rootView.findViewById(id);
      if (tvCoinDay3 == null) {
        break missingId;
      }

      id = R.id.tvCoinDay4;
      TextView tvCoinDay4 = rootView.findViewById(id);
      if (tvCoinDay4 == null) {
        break missingId;
      }

      id = R.id.tvCoinDay5;
      TextView tvCoinDay5 = rootView.findViewById(id);
      if (tvCoinDay5 == null) {
        break missingId;
      }

      id = R.id.tvCoinDay6;
      TextView tvCoinDay6 = rootView.findViewById(id);
      if (tvCoinDay6 == null) {
        break missingId;
      }

      id = R.id.tvCoinDay7;
      TextView tvCoinDay7 = rootView.findViewById(id);
      if (tvCoinDay7 == null) {
        break missingId;
      }

      id = R.id.tvCoinWin;
      TextView tvCoinWin = rootView.findViewById(id);
      if (tvCoinWin == null) {
        break missingId;
      }

      id = R.id.tvCoins;
      TextView tvCoins = rootView.findViewById(id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tvConnectEmail;
      TextView tvConnectEmail = rootView.findViewById(id);
      if (tvConnectEmail == null) {
        break missingId;
      }

      id = R.id.tvConnectGogle;
      TextView tvConnectGogle = rootView.findViewById(id);
      if (tvConnectGogle == null) {
        break missingId;
      }

      id = R.id.tvConnectPhone;
      TextView tvConnectPhone = rootView.findViewById(id);
      if (tvConnectPhone == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDailyTaskText;
      TextView tvDailyTaskText = rootView.findViewById(id);
      if (tvDailyTaskText == null) {
        break missingId;
      }

      id = R.id.tvEmailEarnCoin;
      TextView tvEmailEarnCoin = rootView.findViewById(id);
      if (tvEmailEarnCoin == null) {
        break missingId;
      }

      id = R.id.tvGoogleEarnCoin;
      TextView tvGoogleEarnCoin = rootView.findViewById(id);
      if (tvGoogleEarnCoin == null) {
        break missingId;
      }

      id = R.id.tvPhoneEarnCoin;
      TextView tvPhoneEarnCoin = rootView.findViewById(id);
      if (tvPhoneEarnCoin == null) {
        break missingId;
      }

      id = R.id.tvRetry;
      TextView tvRetry = rootView.findViewById(id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tvSpinWheel;
      TextView tvSpinWheel = rootView.findViewById(id);
      if (tvSpinWheel == null) {
        break missingId;
      }

      // MultiWaveHeader, from the com.scwang.wave package, is the last lookup, so reaching the
      // return below means all 47 views were found.
      id = R.id.waveHeader;
      MultiWaveHeader waveHeader = rootView.findViewById(id);
      if (waveHeader == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, a check that
      // happens only after all 47 lookups have succeeded.
      return new FragmentCheckInHistoryBinding((RelativeLayout) rootView, avi, buttonFavourite,
          coinImg, coinImg2, history, iconPlayAds, imageBackButton, ivCoinDay1, ivCoinDay2,
          ivCoinDay3, ivCoinDay4, ivCoinDay5, ivCoinDay6, ivCoinDay7, ivHistory, llAdLoad,
          llLatestWinners, llWatchVideo, llWheel, lwv, recycleCheckInList, shine, textViewEmail,
          textViewGoogle, textViewPhone, tvCheckIn, tvCoinDay1, tvCoinDay2, tvCoinDay3, tvCoinDay4,
          tvCoinDay5, tvCoinDay6, tvCoinDay7, tvCoinWin, tvCoins, tvCollect, tvConnectEmail,
          tvConnectGogle, tvConnectPhone, tvCount, tvDailyTaskText, tvEmailEarnCoin,
          tvGoogleEarnCoin, tvPhoneEarnCoin, tvRetry, tvSpinWheel, waveHeader);
    }
    // Turns the numeric id kept from the failed step into its full resource name, of the form
    // package:id/entry, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Worked case: if the layout lacks coin_img, the avi and buttonFavourite lookups succeed, id
    // is set to R.id.coin_img, and its lookup returns null. The block is left, and the exception
    // text ends with id/coin_img.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
