/*
 * Shows another user's profile and turns the action buttons into requests. onCreate reads the
 * extras and asks HomePresenter for the detail, and onSucessUserDetail stores the answer in
 * otherUserDetail, fills the photo pager and text, starts a background lookup of attribute titles
 * and, when opened from the blocked list, an IsBlockUser check. Like, unlike and favourite go
 * through LikeUnlikeManager and FavouriteManager, whose callbacks flip the matching flag in
 * otherUserDetail, redraw its icon and set RESULT_OK. Block, unblock and report share one
 * presenter callback, so blockAction and isBlockRequestRunning record which request is in flight.
 */
package com.alrenor.dashboard.tab.home.other_user_detail;

import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.alrenor.R;
import com.alrenor.base.ApiCallBackListener;
import com.alrenor.base.BaseActivity;
import com.alrenor.call_video.ActiveCallActivity2;
import com.alrenor.common.LargeImageActivity;
import com.alrenor.dashboard.tab.chat.chat_list.ChatActivity;
import com.alrenor.dashboard.tab.chat.chat_list.model.BlockUserResponse;
import com.alrenor.dashboard.tab.favourite.FavouriteManager;
import com.alrenor.dashboard.tab.favourite.model.FavoriteParameter;
import com.alrenor.dashboard.tab.home.HomeCallBackListener;
import com.alrenor.dashboard.tab.home.HomePresenter;
import com.alrenor.dashboard.tab.home.adapter.ReportAdapter;
import com.alrenor.dashboard.tab.home.model.ChangeLatLongResponse;
import com.alrenor.dashboard.tab.home.model.GetAllUserResponse;
import com.alrenor.dashboard.tab.home.model.GetUserDetailResponse;
import com.alrenor.dashboard.tab.home.model.ImageList;
import com.alrenor.dashboard.tab.home.model.IsFavoriteResponse;
import com.alrenor.dashboard.tab.home.model.IsLikeResponse;
import com.alrenor.dashboard.tab.home.model.OtherUserDetail;
import com.alrenor.dashboard.tab.home.model.ReportData;
import com.alrenor.dashboard.tab.home.other_user_detail.adapter.ImageAdapter;
import com.alrenor.dashboard.tab.like.LikeUnlikeManager;
import com.alrenor.dashboard.tab.like.model.LikeParameter;
import com.alrenor.database.DatabaseClient;
import com.alrenor.database.FilterModel;
import com.alrenor.databinding.DialogBlockReportBinding;
import com.alrenor.databinding.DialogReportBinding;
import com.alrenor.rest.CommonSuccessModel;
import com.alrenor.utility.AppConstant;
import com.alrenor.utility.AppSession;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.sinch.android.rtc.calling.Call;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.relex.circleindicator.CircleIndicator;

/**
 * Another user's full profile: photos, info, interests and verification badges from GetUserDetail,
 * with like/unlike, favourite (for coins), message, audio/video call and block/report. Extras: "id"
 * (the other user's id) and WHERE_FROM (home, favourite, like or BlockList; from BlockList the
 * menu offers unblock). RESULT_OK is set whenever the like, favourite or block state changed, so a
 * caller that started this for a result reloads its list.
 */
public class OtherUserDetailActivity extends BaseActivity implements HomeCallBackListener.ChangeLatLongView,
        ApiCallBackListener.LikeUnlikeManagerCallback, ApiCallBackListener.FavouriteStatusManagerCallback,
        ImageAdapter.SliderImageClickedListner, ReportAdapter.onClickedReport {

    /**
     * Which request the next onSuccessBlockUser answers: IsBlockUser and BlockAndReport share that
     * callback.
     */
    private static final int BLOCK_CHECK = 0, BLOCK = 1, UNBLOCK = 2, REPORT = 3;
    /**
     * Resource ids of the reason strings, in the order reportDialog lists them; the position that
     * onReportClick receives indexes this same order.
     */
    private static final int[] REPORT_REASONS = {R.string.people_report_reason_fake, R.string.people_report_reason_photos,
            R.string.people_report_reason_messages, R.string.people_report_reason_spam,
            R.string.people_report_reason_underage, R.string.people_report_reason_other};

    /**
     * These are views of activity_detail_data, read by setUserDetail, setVerified and
     * setFilterDetail; each text view and its layout are shown or hidden together.
     */
    ImageView back;
    RelativeLayout header;
    ViewPager viewPage;
    CircleIndicator springDotsIndicator;
    RelativeLayout layoutInfo;
    TextView tvName;
    TextView tvAddress;
    TextView tvAbout;
    TextView tvHeights;
    LinearLayout layoutHeights;
    TextView Relation;
    LinearLayout layoutRelation;
    TextView tvSexuality;
    LinearLayout layoutSexuality;
    TextView tvWeight;
    LinearLayout layoutWeight;
    TextView tvEyeColour;
    LinearLayout layoutEyecolor;
    TextView tvHairColour;
    LinearLayout layouthairColor;
    TextView tvLiving;
    LinearLayout layoutLiving;
    TextView tvChildern;
    LinearLayout layoutChildren;
    TextView tvSmoking;
    TextView tvDrinkingColour;
    LinearLayout layoutDrinking;
    LinearLayout layoutSmoking;
    ImageView imgeMenu;
    ImageView imageViewLike;
    ImageView imageViewFavorite;
    ImageView imageViewMessage;
    ChipGroup chipGroup;
    CardView cardViewInterest;
    LinearLayout layoutAboutUS;
    LinearLayout layoutPersonalInfo;
    ImageView iv_age;
    ImageView iv_gender;
    ImageView iv_photo;
    TextView tv_age;
    TextView tv_gender;
    TextView tv_photo;

    /**
     * This id is sent with the detail, like, favourite, call, chat and block requests, and it
     * stays empty when the "id" extra is missing.
     */
    private String otherUserId = "";
    /**
     * It is compared only with AppConstant.BlockList, to decide whether to check the block state.
     */
    private String whereFrom = "";
    private HomePresenter homePresenter;
    private LikeUnlikeManager likeUnlikeManager;
    /**
     * Null until GetUserDetail answers; the action buttons do nothing before that.
     */
    private OtherUserDetail otherUserDetail;
    /**
     * The list is handed to ImageAdapter and read by onSliderImageClicked; it is final so the
     * pager and the click handler share one list object.
     */
    private final ArrayList<ImageList> imageLists = new ArrayList<>();
    /**
     * It is reset to BLOCK_CHECK after every block answer and in onError.
     */
    private int blockAction = BLOCK_CHECK;
    /**
     * True while an IsBlockUser or BlockAndReport request runs; the menu waits for it, so each
     * answer reaches the action that asked for it.
     */
    private boolean isBlockRequestRunning = false;
    /**
     * Each reportDialog rebuilds it, so a reopened dialog starts with nothing selected.
     */
    private ArrayList<ReportData> reportList = new ArrayList<>();
    private ReportAdapter reportAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_data);
        // ButterKnife.bind has to follow setContentView so that the layout's views already exist.
        ButterKnife.bind(this);
        if (getIntent() != null) {
            // A missing extra keeps the empty-string default instead of null, so the later
            // whereFrom.equals call cannot throw.
            if (getIntent().getStringExtra("id") != null)
                otherUserId = getIntent().getStringExtra("id");
            if (getIntent().getStringExtra(AppConstant.WHERE_FROM) != null)
                whereFrom = getIntent().getStringExtra(AppConstant.WHERE_FROM);
        }
        // The presenter casts its context to this activity, so it must be created with this.
        homePresenter = new HomePresenter(this, this);
        // Like and unlike answers come back to this activity through its LikeUnlikeManagerCallback
        // methods.
        likeUnlikeManager = new LikeUnlikeManager(this, this);
        // Everything on the screen waits for this answer, which onSucessUserDetail handles.
        homePresenter.callGerUserDeatil(otherUserId);
    }

    /**
     * back, imgeMenu and the two call buttons.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.imgeMenu:
                // Both guards keep a second block request from overwriting blockAction before the
                // first answer arrives.
                if (otherUserDetail == null || isBlockRequestRunning)
                    return;
                // A blocked user (known from GetUserDetail or, from the blocked list, IsBlockUser)
                // can only be unblocked; anyone else can be reported or blocked.
                if ("1".equals(otherUserDetail.getIsBlock())) {
                    unblockDialog();
                } else {
                    blockReportDialog();
                }
                break;
            case R.id.ivAudioCall:
                // A call needs the loaded profile for the other user's name, picture, token and
                // notify flag.
                if (otherUserDetail != null)
                    startCall(false);
                break;
            case R.id.ivVideoCall:
                if (otherUserDetail != null)
                    startCall(true);
                break;
        }
    }

    /**
     * Like, favourite and message.
     */
    public void onButtonViewClicked(View view) {
        if (otherUserDetail == null)
            return;
        switch (view.getId()) {
            case R.id.imageViewLike:
                // An isLike of "1" means the user is already liked, so a tap unlikes; any other
                // value, null included, sends a like.
                if ("1".equals(otherUserDetail.getIsLike())) {
                    // LikeUnlikeManager shows and hides the loader itself for an unlike.
                    likeUnlikeManager.callUnlikeUser(AppSession.getInstance(this).getUser().getUserId(), otherUserId);
                } else if (isInternetConnected()) {
                    // Same parameters as a right swipe on the home deck; the manager fills in the
                    // logged-in user's id, image and name.
                    LikeParameter likeParameter = new LikeParameter();
                    likeParameter.setNotifyLikeYou(otherUserDetail.getNotifyLikeYou());
                    likeParameter.setOtherUserId(otherUserId);
                    likeParameter.setOtherFcmToken(otherUserDetail.getFcmToken());
                    // The loader is hidden in onSuccessLikeProfile or in onError.
                    showLoader();
                    likeUnlikeManager.callLike(likeParameter);
                } else {
                    showToast(getResources().getString(R.string.no_internet_connection));
                }
                break;
            case R.id.imageViewFavorite:
                // IsFavourite toggles; as on the home deck, adding a favourite first asks to spend
                // the coins.
                if ("1".equals(otherUserDetail.getIsFavourite())) {
                    // Removing a favourite skips the coins sheet and sends the request at once.
                    callFavoriteApi();
                } else {
                    favoriteDialog();
                }
                break;
            case R.id.imageViewMessage:
                // Opens the chat with the other user's id, FCM token and message-notify flag, with
                // WHERE_FROM set to Home.
                Intent intent = new Intent(this, ChatActivity.class);
                intent.putExtra("other_user_id", otherUserId);
                intent.putExtra("other_fcm", otherUserDetail.getFcmToken());
                intent.putExtra("other_notify", otherUserDetail.getNotifyMessages());
                intent.putExtra("WHERE_FROM", AppConstant.Home);
                startActivity(intent);
                break;
        }
    }

    /**
     * The coins confirmation HomeFragment shows before a favourite; the cost comes from the app
     * config's use_coin.
     */
    private void favoriteDialog() {
        // The bottom sheet comes from bottom_sheet_purchase_favourite, and only its Favourite
        // button leads to callFavoriteApi.
        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialogTheme);
        View sheetView = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_purchase_favourite, null);
        mBottomSheetDialog.setContentView(sheetView);
        TextView textViewLabel = sheetView.findViewById(R.id.textViewLabel);
        ImageView imageViewUSer = sheetView.findViewById(R.id.imageViewUSer);
        TextView textViewName = sheetView.findViewById(R.id.textViewName);
        TextView textViewInfoTitle = sheetView.findViewById(R.id.textViewInfoTitle);
        TextView buttonFavourite = sheetView.findViewById(R.id.buttonFavourite);
        TextView buttonCancel = sheetView.findViewById(R.id.buttonCancel);
        textViewName.setText(otherUserDetail.getDisplayName());
        // Glide shows user_icon while the picture loads.
        Glide.with(this).load(otherUserDetail.getPic()).placeholder(R.drawable.user_icon).into(imageViewUSer);
        textViewLabel.setText(getString(R.string.people_favourite_label, otherUserDetail.getDisplayName()));
        // Without a config, or without its coin cost, the layout's own text stays.
        if (AppSession.getInstance(this).getAppConfig() != null
                && AppSession.getInstance(this).getAppConfig().getUseCoin() != null) {
            textViewInfoTitle.setText(getString(R.string.people_favourite_use_coins,
                    AppSession.getInstance(this).getAppConfig().getUseCoin()));
        }
        // Cancel only closes the sheet and sends no request.
        buttonCancel.setOnClickListener(view -> mBottomSheetDialog.dismiss());
        buttonFavourite.setOnClickListener(view -> {
            mBottomSheetDialog.dismiss();
            callFavoriteApi();
        });
        mBottomSheetDialog.show();
    }

    /**
     * The same request adds and removes a favourite because IsFavourite toggles;
     * onSuccessFavouriteStatus then flips the local flag to match.
     */
    private void callFavoriteApi() {
        if (isInternetConnected()) {
            FavoriteParameter favoriteParameter = new FavoriteParameter();
            favoriteParameter.setNotifyLikeYou(otherUserDetail.getNotifyFavoriteYou());
            favoriteParameter.setOtherUserId(otherUserId);
            favoriteParameter.setOtherFcmToken(otherUserDetail.getFcmToken());
            // The loader is hidden by onSuccessFavouriteStatus or onError.
            showLoader();
            // A new manager is made for each tap, with this activity as its callback.
            new FavouriteManager(this, this).callFavourite(favoriteParameter);
        } else {
            showToast(getResources().getString(R.string.no_internet_connection));
        }
    }

    /**
     * The outgoing call MainActivity.startAudioCall/startVideoCall makes for the home deck, done
     * here through this screen's own SinchService binding. ActiveCallActivity2 keeps the
     * non-member time limit. Any failure (such as the service not bound yet) shows "unable to
     * connect".
     */
    private void startCall(boolean isVideo) {
        try {
            String senderName = AppSession.getInstance(this).getUser().getDisplayName();
            String senderProfile = AppSession.getInstance(this).getUser().getPic();
            // The header map passed to the Sinch call holds the caller's phone under "contact",
            // plus the caller's name and picture.
            Map<String, String> headers = new HashMap<>();
            headers.put("contact", AppSession.getInstance(this).getUser().getPhone());
            headers.put("CALLER_NAME", senderName);
            headers.put("CALLER_PROFILE", senderProfile);
            Call call;
            if (isVideo) {
                // Both branches produce the Call whose id is passed on to the call screen as
                // CALL_ID.
                call = getSinchServiceInterface().callUserVideo(otherUserId, headers);
                getSinchServiceInterface().setOtherUserName(otherUserDetail.getDisplayName());
                // Only the video branch hands the other user's picture to the service; the audio
                // branch sets the name alone.
                getSinchServiceInterface().setOtherUserProfile(otherUserDetail.getPic());
            } else {
                call = getSinchServiceInterface().callUser(otherUserId, headers);
                getSinchServiceInterface().setOtherUserName(otherUserDetail.getDisplayName());
            }
            // The call screen receives both sides' ids, names and pictures, the other user's FCM
            // token and notify flag, and a CALL_TYPE of "video" or "audio".
            Intent callScreen = new Intent(this, ActiveCallActivity2.class);
            callScreen.putExtra("CALL_ID", call.getCallId());
            callScreen.putExtra("CALLER_PROFILE", otherUserDetail.getPic());
            callScreen.putExtra("CALL_TYPE", isVideo ? "video" : "audio");
            callScreen.putExtra("otherUserId", otherUserId);
            callScreen.putExtra("otherFCM", otherUserDetail.getFcmToken());
            callScreen.putExtra("otherNotify", otherUserDetail.getNotifyMessages());
            callScreen.putExtra("senderId", AppSession.getInstance(this).getUser().getUserId());
            callScreen.putExtra("senderName", senderName);
            callScreen.putExtra("senderProfile", senderProfile);
            startActivity(callScreen);
        } catch (Exception e) {
            e.printStackTrace();
            showToast(getResources().getString(R.string.people_unable_to_connect));
        }
    }

    /**
     * First step of the menu: report (then pick a reason) or block at once.
     */
    private void blockReportDialog() {
        final Dialog dialog = new Dialog(this, R.style.DialogThemeNoFull);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        final DialogReportBinding binding = DialogReportBinding.inflate(LayoutInflater.from(this));
        dialog.setContentView(binding.getRoot());
        // Only the dialog's own buttons close it; a tap outside does not.
        dialog.setCanceledOnTouchOutside(false);
        binding.liLayoutReport.setOnClickListener(v -> {
            dialog.dismiss();
            reportDialog();
        });
        binding.liLayoutBlock.setOnClickListener(v -> {
            dialog.dismiss();
            // Blocks without reporting, with isBlock "1" and isReport "0"; onSuccessBlockUser then
            // closes the screen.
            callBlockAndReport(BLOCK, "1", "0");
        });
        binding.cardViewCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * The reasons are only for the user's choice: BlockAndReport carries no reason, just the
     * report flag.
     */
    private void reportDialog() {
        final Dialog dialog = new Dialog(this, R.style.DialogThemeNoFull);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        final DialogBlockReportBinding binding = DialogBlockReportBinding.inflate(LayoutInflater.from(this));
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(false);
        reportList = new ArrayList<>();
        // Adds one unselected row per reason, in REPORT_REASONS order.
        for (int reason : REPORT_REASONS) {
            reportList.add(new ReportData(getResources().getString(reason), false));
        }
        reportAdapter = new ReportAdapter(this, reportList, this);
        binding.rvReports.setLayoutManager(new LinearLayoutManager(this));
        binding.rvReports.setAdapter(reportAdapter);
        binding.ivCloseDialog.setOnClickListener(v -> dialog.dismiss());
        binding.tvCancel.setOnClickListener(v -> dialog.dismiss());
        binding.tvReport.setOnClickListener(v -> {
            // A report needs either a chosen reason or typed text that is not blank.
            boolean isSelected = false;
            for (ReportData reportData : reportList) {
                if (reportData.isSelect())
                    isSelected = true;
            }
            // If both are missing, a toast asks for a reason and the dialog stays open.
            if (!isSelected && TextUtils.isEmpty(binding.etReport.getText().toString().trim())) {
                showToast(getResources().getString(R.string.people_report_choose_reason));
                return;
            }
            dialog.dismiss();
            // Reports without blocking, with isBlock "0" and isReport "1"; the answer only shows a
            // toast.
            callBlockAndReport(REPORT, "0", "1");
        });
        dialog.show();
    }

    /**
     * One reason at a time is selected.
     */
    @Override
    public void onReportClick(int pos) {
        // For example, with six rows and pos 2, row 2 becomes true and rows 0, 1, 3, 4 and 5
        // become false, so a tap on another row moves the selection.
        for (int i = 0; i < reportList.size(); i++) {
            reportList.get(i).setSelect(i == pos);
        }
        reportAdapter.notifyDataSetChanged();
    }

    /**
     * POST BlockAndReport; action says what its answer in onSuccessBlockUser means.
     */
    private void callBlockAndReport(int action, String isBlock, String isReport) {
        // The flags are set only when online; offline they stay as they were, so a request that
        // never goes out cannot lock the menu.
        if (isInternetConnected()) {
            blockAction = action;
            isBlockRequestRunning = true;
        }
        // Offline the presenter only shows the no-connection message.
        homePresenter.callBlockAndReport(otherUserId, isBlock, isReport);
    }

    private void unblockDialog() {
        // Asks for confirmation by name before sending isBlock "0" and isReport "0".
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.people_unblock_confirm, otherUserDetail.getDisplayName()))
                .setPositiveButton(R.string.Yes, (dialogInterface, i) -> {
                    callBlockAndReport(UNBLOCK, "0", "0");
                })
                .setNegativeButton(R.string.No, null)
                .show();
    }

    @Override
    public void onSliderImageClicked(String imageUrl, int imagePos) {
        // LargeImageActivity receives every photo's URL under "LIST" and the tapped index under
        // "pos".
        ArrayList<String> images = new ArrayList<>();
        for (ImageList imageList : imageLists) {
            images.add(imageList.getImage());
        }
        Intent intent = new Intent(this, LargeImageActivity.class);
        intent.putStringArrayListExtra("LIST", images);
        intent.putExtra("pos", imagePos);
        startActivity(intent);
    }

    @Override
    public void onSucessUserDetail(GetUserDetailResponse response) {
        // Without a detail the screen stays empty and otherUserDetail stays null, so every button
        // keeps doing nothing.
        if (response.getData() == null || response.getData().getDetail() == null)
            return;
        otherUserDetail = response.getData().getDetail();
        // The list is cleared first so that a repeated answer does not add its photos twice.
        imageLists.clear();
        if (response.getData().getImages() != null)
            imageLists.addAll(response.getData().getImages());
        // A user without gallery photos still shows the profile picture.
        if (imageLists.isEmpty() && !TextUtils.isEmpty(otherUserDetail.getPic())) {
            ImageList imageList = new ImageList();
            imageList.setImage(otherUserDetail.getPic());
            imageLists.add(imageList);
        }
        // A new adapter is made for each answer because the list's content may have changed
        // completely.
        viewPage.setAdapter(new ImageAdapter(this, imageLists, this));
        // The indicator is attached after the adapter so it counts the new pages.
        springDotsIndicator.setViewPager(viewPage);
        setUserDetail();
        // This runs in the background, so the info rows and interests appear after the name and
        // photos.
        setFilterDetail();
        // The blocked list needs the current block state for its unblock menu.
        if (whereFrom.equals(AppConstant.BlockList) && isInternetConnected()) {
            // Marks the coming answer as a block check and holds the menu until it arrives.
            blockAction = BLOCK_CHECK;
            isBlockRequestRunning = true;
            homePresenter.callBlockUserList(otherUserId);
        }
    }

    private void setUserDetail() {
        // Age and location only when the user shows them, as on the home cards.
        if (!TextUtils.isEmpty(otherUserDetail.getAge()) && "1".equals(otherUserDetail.getAgeShow())) {
            // For example, age "25" with ageShow "1" shows the name followed by ", 25"; otherwise
            // the name is shown alone.
            tvName.setText(otherUserDetail.getDisplayName() + ", " + otherUserDetail.getAge());
        } else {
            tvName.setText(otherUserDetail.getDisplayName());
        }
        String location = otherUserDetail.getLocation();
        // The address is hidden when the location is empty or blank, not marked to show, or the
        // literal text "null" or "null null".
        if (!TextUtils.isEmpty(location) && !TextUtils.isEmpty(location.trim()) && "1".equals(otherUserDetail.getLocationShow())
                && !location.equals("null") && !location.equals("null null")) {
            tvAddress.setText(location);
            tvAddress.setVisibility(View.VISIBLE);
        } else {
            tvAddress.setVisibility(View.GONE);
        }
        // The about-me text counts only when it has characters other than spaces.
        if (!TextUtils.isEmpty(otherUserDetail.getAboutMe()) && !TextUtils.isEmpty(otherUserDetail.getAboutMe().trim())) {
            tvAbout.setText(otherUserDetail.getAboutMe());
            layoutAboutUS.setVisibility(View.VISIBLE);
        } else {
            layoutAboutUS.setVisibility(View.GONE);
        }
        setVerified(otherUserDetail.getAge_verified(), iv_age, tv_age);
        setVerified(otherUserDetail.getGender_verified(), iv_gender, tv_gender);
        setVerified(otherUserDetail.getPic_verified(), iv_photo, tv_photo);
        // The icons are drawn from the current flags; the action callbacks call these same helpers
        // after flipping a flag.
        setLikeIcon();
        setFavouriteIcon();
    }

    /**
     * "1" is verified (green tick), anything else unverified, as on the home cards.
     */
    private void setVerified(String verified, ImageView imageView, TextView textView) {
        // Only the text "1" counts as verified, and a null flag counts as unverified.
        if ("1".equalsIgnoreCase(verified)) {
            imageView.setImageResource(R.drawable.checked_circle_click);
            textView.setTextColor(ContextCompat.getColor(this, R.color.textGreen));
        } else {
            imageView.setImageResource(R.drawable.account_deacti);
            textView.setTextColor(ContextCompat.getColor(this, R.color.red_color));
        }
    }

    private void setLikeIcon() {
        // Any isLike other than "1", null included, shows the unliked icon.
        imageViewLike.setImageResource("1".equals(otherUserDetail.getIsLike()) ? R.drawable.iv_liked : R.drawable.iv_unliked);
    }

    private void setFavouriteIcon() {
        // A flag of "1" shows the filled coin icon; any other value shows the grey one.
        imageViewFavorite.setImageResource("1".equals(otherUserDetail.getIsFavourite()) ? R.drawable.coin_plan : R.drawable.coin_gray_plan);
    }

    /**
     * The personal info and interests hold FilterModel ids; their titles come from the filter
     * table that MainActivity saved from GetFilters. A row whose id has no title is hidden.
     */
    private void setFilterDetail() {
        // The detail is captured in a final local, so onPostExecute reads the detail as it was
        // when the task started.
        final OtherUserDetail detail = otherUserDetail;

        class GetTasks extends AsyncTask<Void, Void, List<FilterModel>> {

            @Override
            protected List<FilterModel> doInBackground(Void... voids) {
                // Room refuses queries on the main thread by default, which is why this runs in
                // doInBackground; the whole filter table is loaded and then searched in memory.
                return DatabaseClient
                        .getInstance(getApplicationContext())
                        .getAppDatabase()
                        .roomInterface()
                        .getAll();
            }

            @Override
            protected void onPostExecute(List<FilterModel> filterModels) {
                super.onPostExecute(filterModels);
                // The task stops if the activity is finishing before the query returns, so no
                // views of a closing screen are touched; it also stops if the query gave null.
                if (isFinishing() || filterModels == null)
                    return;
                // |= is used rather than ||, so every row runs setFilterRow and gets its
                // visibility set, even after an earlier row has matched.
                boolean isAnyInfo = setFilterRow(filterModels, AppConstant.RELATIONSHIP, detail.getRelationship(), Relation, layoutRelation);
                isAnyInfo |= setFilterRow(filterModels, AppConstant.LIVING, detail.getLiving(), tvLiving, layoutLiving);
                isAnyInfo |= setFilterRow(filterModels, AppConstant.HEIGHT, detail.getHeight(), tvHeights, layoutHeights);
                isAnyInfo |= setFilterRow(filterModels, AppConstant.WEIGHT, detail.getWeight(), tvWeight, layoutWeight);
                isAnyInfo |= setFilterRow(filterModels, AppConstant.SEXUALITY, detail.getSexuality(), tvSexuality, layoutSexuality);
                isAnyInfo |= setFilterRow(filterModels, AppConstant.SMOKING, detail.getSmoking(), tvSmoking, layoutSmoking);
                isAnyInfo |= setFilterRow(filterModels, AppConstant.DRINKING, detail.getDrinking(), tvDrinkingColour, layoutDrinking);
                isAnyInfo |= setFilterRow(filterModels, AppConstant.CHILDREN, detail.getChildren(), tvChildern, layoutChildren);
                isAnyInfo |= setFilterRow(filterModels, AppConstant.EYE_COLOUR, detail.getEyeColour(), tvEyeColour, layoutEyecolor);
                isAnyInfo |= setFilterRow(filterModels, AppConstant.HAIR_COLOUR, detail.getHairColour(), tvHairColour, layouthairColor);
                // The section is hidden when none of the ten rows found a title.
                layoutPersonalInfo.setVisibility(isAnyInfo ? View.VISIBLE : View.GONE);

                // interests is a comma list of ids; one chip per id that has a title.
                chipGroup.removeAllViews();
                if (!TextUtils.isEmpty(detail.getInterests())) {
                    // For example, "3, 7" splits into "3" and " 7", and trimming gives "7"; an id
                    // with no INTEREST title adds no chip.
                    for (String id : TextUtils.split(detail.getInterests(), ",")) {
                        String title = getFilterTitle(filterModels, AppConstant.INTEREST, id.trim());
                        if (title != null) {
                            Chip chip = new Chip(OtherUserDetailActivity.this);
                            chip.setText(title);
                            chip.setClickable(false);
                            chipGroup.addView(chip);
                        }
                    }
                }
                // The card is shown only when at least one chip was added.
                cardViewInterest.setVisibility(chipGroup.getChildCount() > 0 ? View.VISIBLE : View.GONE);
            }
        }

        new GetTasks().execute();
    }

    /**
     * Shows the title of one attribute and says whether its row is visible.
     */
    private boolean setFilterRow(List<FilterModel> filterModels, String type, String id, TextView textView, LinearLayout layout) {
        String title = getFilterTitle(filterModels, type, id);
        if (title != null) {
            textView.setText(title);
            layout.setVisibility(View.VISIBLE);
            return true;
        }
        layout.setVisibility(View.GONE);
        return false;
    }

    /**
     * Ids are matched within one ftype, since the same id may stand in several groups.
     */
    private String getFilterTitle(List<FilterModel> filterModels, String type, String id) {
        // A null or empty id has no title, so its row is hidden.
        if (TextUtils.isEmpty(id))
            return null;
        for (FilterModel filterModel : filterModels) {
            // The first row with the same type and id wins.
            if (type.equals(filterModel.getFtype()) && id.equals(filterModel.getId()))
                return filterModel.getTitle();
        }
        return null;
    }

    @Override
    public void onSuccessBlockUser(BlockUserResponse body) {
        // blockAction says which request this answer belongs to, since the same response type
        // serves all four.
        switch (blockAction) {
            case BLOCK_CHECK:
                // Only the flag is stored, and the menu reads it on the next tap; there is no
                // toast and no result.
                if (body.getData() != null && body.getData().getIsBlock() != null && otherUserDetail != null)
                    otherUserDetail.setIsBlock(body.getData().getIsBlock());
                break;
            case BLOCK:
                otherUserDetail.setIsBlock("1");
                showToast(body.getMessage());
                setResult(RESULT_OK);
                // A blocked user's profile is left at once.
                finish();
                break;
            case UNBLOCK:
                // The screen stays open, and the next menu tap offers report or block again.
                otherUserDetail.setIsBlock("0");
                showToast(body.getMessage());
                setResult(RESULT_OK);
                break;
            case REPORT:
                // A report changes no stored state and sets no result.
                showToast(body.getMessage());
                break;
        }
        // The action is always reset, so the next answer is read as a block check unless a new
        // request sets otherwise.
        blockAction = BLOCK_CHECK;
        isBlockRequestRunning = false;
    }

    @Override
    public void onSuccessLikeProfile(IsLikeResponse like) {
        hideLoader();
        // The like request only adds a like, so success sets "1" instead of toggling.
        otherUserDetail.setIsLike("1");
        setLikeIcon();
        setResult(RESULT_OK);
    }

    @Override
    public void onSuccessUnlikeProfile(IsLikeResponse like) {
        // Success sets "0" directly; the loader for this path stays with LikeUnlikeManager.
        otherUserDetail.setIsLike("0");
        setLikeIcon();
        setResult(RESULT_OK);
    }

    @Override
    public void onSuccessFavouriteStatus(IsFavoriteResponse favouriteResponse) {
        hideLoader();
        // IsFavourite toggles on the server, so the local flag is flipped: "1" becomes "0", and
        // "0" or null becomes "1".
        otherUserDetail.setIsFavourite("1".equals(otherUserDetail.getIsFavourite()) ? "0" : "1");
        setFavouriteIcon();
        setResult(RESULT_OK);
        if (!TextUtils.isEmpty(favouriteResponse.getMessage()))
            showToast(favouriteResponse.getMessage());
    }

    @Override
    public void onTokenChangeError(String message) {
        // Clears the block flag so the menu is not left waiting, then hands the message to
        // unAuthorizedUser.
        hideLoader();
        isBlockRequestRunning = false;
        unAuthorizedUser(message);
    }

    @Override
    public void onError(String message) {
        // Any failed request resets both block fields, so the menu works again after a failed
        // block request.
        hideLoader();
        blockAction = BLOCK_CHECK;
        isBlockRequestRunning = false;
        showToast(message);
    }

    @Override
    public void onShowLoader() {
        showLoader();
    }

    @Override
    public void onHideLoader() {
        hideLoader();
    }

    /**
     * The remaining home callbacks belong to requests this screen never makes.
     */
    @Override
    public void onSucessGetAllUserData(GetAllUserResponse response) {
    }

    @Override
    public void onSucessChangeLatLongData(ChangeLatLongResponse response) {
    }

    @Override
    public void onRecordNotFoundData(GetAllUserResponse response) {
    }

    @Override
    public void onSuccessDeleteUser(BlockUserResponse body) {
    }

    @Override
    public void onSucessSubmitFeedback(CommonSuccessModel body) {
    }
}
