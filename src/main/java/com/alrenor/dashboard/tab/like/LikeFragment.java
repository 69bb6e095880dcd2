package com.alrenor.dashboard.tab.like;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alrenor.R;
import com.alrenor.base.ApiCallBackListener;
import com.alrenor.dashboard.MainActivity;
import com.alrenor.dashboard.tab.home.HomeFragment;
import com.alrenor.dashboard.tab.home.model.IsLikeResponse;
import com.alrenor.dashboard.tab.home.other_user_detail.OtherUserDetailActivity;
import com.alrenor.dashboard.tab.like.adapter.LikeAdapter;
import com.alrenor.dashboard.tab.like.model.LikedUserList;
import com.alrenor.dashboard.tab.like.model.LikedUserResponse;
import com.alrenor.dashboard.tab.profile.ProfileFragment;
import com.alrenor.databinding.FragmentLikeBinding;
import com.alrenor.preminum.MembershipActivity;
import com.alrenor.utility.AlreNorApplication;
import com.alrenor.utility.AppConstant;
import com.alrenor.utility.AppSession;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import java.util.ArrayList;

/**
 * The likes lists: "Likes you" (type "other", the users who liked me) and "My likes" (type "you",
 * the users I liked). Non-members see the photos blurred and get the membership dialog on a tap;
 * members open the profile. The heart on a "My likes" row unlikes that user. Hosted by
 * MainActivity only (LikePresenter casts to it).
 */
public class LikeFragment extends Fragment implements LikeCallBackListener.LikeView, LikeAdapter.OnLikedItemClicklistner,
        ApiCallBackListener.LikeUnlikeManagerCallback {

    private static final String ARG_PARAM1 = "param1";
    /**
     * Request code of the profile screen; it answers RESULT_OK when a like, favourite or block
     * changed.
     */
    private static final int REQUEST_USER_DETAIL = 2;

    private FragmentLikeBinding binding;
    private Context context;
    private LikePresenter likePresenter;
    private LikeUnlikeManager likeUnlikeManager;
    private LikeAdapter likeAdapter;
    private ArrayList<LikedUserList> likedUserLists = new ArrayList<>();
    /**
     * "other" for "Likes you", "you" for "My likes", as LikeApi names them.
     */
    private String type = "you";
    private boolean isMember = false;
    /**
     * Row whose unlike is in flight; -1 means none.
     */
    private int unlikePos = -1;

    public LikeFragment() {
        // Required empty public constructor
    }

    /**
     * @param param "other" opens on "Likes you" (a like notification); anything else on "My likes".
     */
    public static LikeFragment newInstance(String param) {
        LikeFragment fragment = new LikeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && "other".equals(getArguments().getString(ARG_PARAM1))) {
            type = "other";
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLikeBinding.inflate(inflater, container, false);
        likeUnlikeManager = new LikeUnlikeManager(context, this);
        isMember = "1".equalsIgnoreCase(AppSession.getInstance(context).getUser().getIsMembership());

        if (AlreNorApplication.isShowAd && !isMember) {
            binding.adView.setVisibility(View.VISIBLE);
            adRequestBannerLoad();
        } else {
            binding.adView.setVisibility(View.GONE);
        }

        binding.tvLikesYou.setOnClickListener(v -> selectTab("other"));
        binding.layoutLikesYou.setOnClickListener(v -> selectTab("other"));
        binding.tvMyLikes.setOnClickListener(v -> selectTab("you"));
        binding.layoutMyLikes.setOnClickListener(v -> selectTab("you"));
        binding.actionHomeButton.setOnClickListener(v -> openTab(0));
        binding.actionProfileButton.setOnClickListener(v -> openTab(5));

        selectTab(type);
        return binding.getRoot();
    }

    private void selectTab(String type) {
        this.type = type;
        binding.tvLikesYou.setTextColor(getResources().getColor(type.equals("other") ? R.color.colorPrimary : R.color.black));
        binding.tvMyLikes.setTextColor(getResources().getColor(type.equals("you") ? R.color.colorPrimary : R.color.black));
        // The old rows go at once, and each request of this tab (its reload too) gets a presenter
        // whose replies are dropped once another tab is selected, so one list's rows never show
        // under the other tab.
        likedUserLists = new ArrayList<>();
        setAdapter();
        likePresenter = new LikePresenter(context, new ListReply(type));
        likePresenter.callLikeUserList(type);
    }

    /**
     * Hands the fragment the reply to one list request while that list's tab is still selected.
     */
    private class ListReply implements LikeCallBackListener.LikeView {
        private final String requestedType;

        ListReply(String requestedType) {
            this.requestedType = requestedType;
        }

        @Override
        public void onSuccessLikeUserList(LikedUserResponse response) {
            if (requestedType.equals(type))
                LikeFragment.this.onSuccessLikeUserList(response);
        }

        @Override
        public void onRecordNotFound(LikedUserResponse response) {
            if (requestedType.equals(type))
                LikeFragment.this.onRecordNotFound(response);
        }

        @Override
        public void onTokenChangeError(String message) {
            LikeFragment.this.onTokenChangeError(message);
        }

        @Override
        public void onShowLoader() {
            LikeFragment.this.onShowLoader();
        }

        @Override
        public void onHideLoader() {
            LikeFragment.this.onHideLoader();
        }

        @Override
        public void onError(String message) {
            LikeFragment.this.onError(message);
        }
    }

    /**
     * Switches MainActivity to a bottom tab. setTabLayout ignores the tab it marks as selected, and
     * this list is shown over that tab, so the tab's screen is then put back directly.
     */
    private void openTab(int tab) {
        MainActivity mainActivity = (MainActivity) context;
        mainActivity.setTabLayout(tab);
        mainActivity.getSupportFragmentManager().executePendingTransactions();
        if (mainActivity.getSupportFragmentManager().findFragmentById(R.id.relativeLayoutContainer) == this) {
            mainActivity.replaceFragmenet(tab == 0 ? new HomeFragment() : new ProfileFragment(), false);
        }
    }

    private void setAdapter() {
        // Photos are shown only to members; for others the adapter blurs them and ignores the heart.
        likeAdapter = new LikeAdapter(context, likedUserLists, this, isMember);
        if (binding != null) {
            binding.recycleLike.setLayoutManager(new GridLayoutManager(context, 2));
            binding.recycleLike.setAdapter(likeAdapter);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_USER_DETAIL && resultCode == Activity.RESULT_OK && binding != null) {
            likePresenter.callLikeUserList(type);
        }
    }

    /**
     * The heart on a row: only "My likes" rows are this user's own likes to take back.
     */
    @Override
    public void LikeItemClick(int position) {
        if (type.equals("you") && position >= 0 && position < likedUserLists.size()) {
            unlikePos = position;
            likeUnlikeManager.callUnlikeUser(AppSession.getInstance(context).getUser().getUserId(),
                    likedUserLists.get(position).getUserId());
        }
    }

    @Override
    public void onLikeUser(int position) {
        if (position < 0 || position >= likedUserLists.size())
            return;
        if (isMember) {
            Intent intent = new Intent(context, OtherUserDetailActivity.class);
            intent.putExtra("id", likedUserLists.get(position).getUserId());
            intent.putExtra("WHERE_FROM", AppConstant.LikeUser);
            startActivityForResult(intent, REQUEST_USER_DETAIL);
        } else {
            membershipDialog();
        }
    }

    @Override
    public void onSuccessLikeUserList(LikedUserResponse response) {
        likedUserLists = new ArrayList<>();
        if (response.getData() != null) {
            likedUserLists.addAll(response.getData());
        }
        setAdapter();
    }

    /**
     * A non-success reply other than code 400 means an empty list.
     */
    @Override
    public void onRecordNotFound(LikedUserResponse response) {
        likedUserLists = new ArrayList<>();
        setAdapter();
    }

    @Override
    public void onSuccessLikeProfile(IsLikeResponse like) {
    }

    @Override
    public void onSuccessUnlikeProfile(IsLikeResponse like) {
        if (unlikePos >= 0 && unlikePos < likedUserLists.size()) {
            likedUserLists.remove(unlikePos);
            likeAdapter.notifyDataSetChanged();
        }
        unlikePos = -1;
    }

    @Override
    public void onTokenChangeError(String message) {
        ((MainActivity) context).unAuthorizedUser(message);
    }

    @Override
    public void onError(String message) {
        unlikePos = -1;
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

    /**
     * The membership offer VisitorsFragment shows, worded for likes.
     */
    private void membershipDialog() {
        final Dialog dialog = new Dialog(context, R.style.DialogThemeNoFull);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.dialog_buy_membership);
        dialog.setCanceledOnTouchOutside(false);
        TextView textViewLabel = dialog.findViewById(R.id.textViewLabel);
        TextView buttonMembership = dialog.findViewById(R.id.buttonMembership);
        ImageView ivCloseDialog = dialog.findViewById(R.id.ivCloseDialog);
        textViewLabel.setText(R.string.lbl_see_who_liked_and_visited_you);
        buttonMembership.setOnClickListener(v -> {
            startActivity(new Intent(context, MembershipActivity.class));
            dialog.dismiss();
        });
        ivCloseDialog.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    private void adRequestBannerLoad() {
        try {
            if (((MainActivity) context).isInternetConnected()) {
                binding.adView.loadAd(new AdRequest.Builder().build());
                binding.adView.setAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.e("AD", loadAdError.toString());
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
