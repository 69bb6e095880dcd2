/*
 * Shows one moment in detail and lets the user like it, comment on it, share its image, and
 * report, block or delete it. Header values from the intent extras are drawn at once. A detail
 * request through MomentManager then replaces the counts, the like state and the likes and
 * comments lists with the server's copy. Each successful comment, like or unlike requests the
 * detail again, so the screen is rebuilt from the server rather than patched locally.
 * MomentManager results arrive through MomentManagerCallback, and block, report and delete results
 * through ChangeLatLongView; the overflow menu offers Delete or Report depending on whether the
 * signed-in user owns the post.
 */
package com.alrenor.dashboard.moments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.alrenor.R;
import com.alrenor.base.BaseActivity;
import com.alrenor.common.LargeImageActivity;
import com.alrenor.dashboard.moments.adapter.CommentsAdapter;
import com.alrenor.dashboard.moments.adapter.LikesAdapter;
import com.alrenor.dashboard.moments.listener.MomentCallBackListener;
import com.alrenor.dashboard.moments.manager.MomentManager;
import com.alrenor.dashboard.moments.model.MomentResponse;
import com.alrenor.dashboard.moments.model.PostCommentModel;
import com.alrenor.dashboard.tab.chat.chat_list.model.BlockUserResponse;
import com.alrenor.dashboard.tab.home.HomeCallBackListener;
import com.alrenor.dashboard.tab.home.HomePresenter;
import com.alrenor.dashboard.tab.home.model.ChangeLatLongResponse;
import com.alrenor.dashboard.tab.home.model.GetAllUserResponse;
import com.alrenor.dashboard.tab.home.model.GetUserDetailResponse;
import com.alrenor.dashboard.tab.home.other_user_detail.OtherUserDetailActivity;
import com.alrenor.databinding.ActivityMomentsDetailBinding;
import com.alrenor.rest.Comment;
import com.alrenor.rest.CommentData;
import com.alrenor.rest.CommentLikes;
import com.alrenor.rest.CommentModel;
import com.alrenor.rest.CommonSuccessModel;
import com.alrenor.utility.AppConstant;
import com.alrenor.utility.AppSession;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class MomentsDetailActivity extends BaseActivity implements PopupMenu.OnMenuItemClickListener,
        MomentCallBackListener.MomentManagerCallback, HomeCallBackListener.ChangeLatLongView {
    /**
     * Inflated in onCreate before any listener is set or request sent, so every callback below can
     * use it.
     */
    ActivityMomentsDetailBinding binding;
    private Context context;
    /**
     * viewmoreComments and viewmoreLikes choose which label the two toggles show next;
     * ShowItemsLikes chooses the LikesAdapter mode that setAdapterLikes builds and flips on every
     * call.
     */
    private boolean viewmoreComments = true, viewmoreLikes = true, ShowItemsComments = false,
            ShowItemsLikes = false;
    /**
     * Holds at most one entry, the latest detail record at index 0; empty until the first detail
     * response arrives.
     */
    private List<CommentData> commentModelList = new ArrayList<>();
    /**
     * These two lists are handed to the adapters and are cleared and refilled in place on each
     * detail response.
     */
    private ArrayList<Comment> commentList = new ArrayList<>();
    private ArrayList<CommentLikes> commentLikesArrayList = new ArrayList<>();

    private CommentsAdapter commentsAdapter;
    private LikesAdapter likesAdapter;
    /**
     * Filled from intent extras; a missing extra leaves its field null. post_id and user_id drive
     * every request and the ownership check.
     */
    private String DisplayName, isShowComments, LikeCount, CreatedAt, CmtCount, Description,
            Age, Gender, Picture, IsLike, ProfilePic, user_id, post_id;
    private int pageNo = 1, likePos = 0;
    private MomentManager momentManager;
    private HomePresenter homePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for the listeners, the popup, the dialog and Glide, which all need a Context.
        context = this;
        binding = ActivityMomentsDetailBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        // Results of its detail, comment, like and unlike requests come back to the
        // MomentManagerCallback methods of this class.
        momentManager = new MomentManager(this, this);
        // Block, report and delete, as the feed makes them.
        homePresenter = new HomePresenter(this, this);
        Intent intent = getIntent();
        if (intent != null) {
            // Each extra is optional.
            post_id = intent.getStringExtra("post_id");
            DisplayName = intent.getStringExtra("DisplayName");
            LikeCount = intent.getStringExtra("LikeCount");
            CmtCount = intent.getStringExtra("CmtCount");
            Description = intent.getStringExtra("Description");
            CreatedAt = intent.getStringExtra("CreatedAt");
            Age = intent.getStringExtra("Age");
            Gender = intent.getStringExtra("Gender");
            ProfilePic = intent.getStringExtra("ProfilePic");
            Picture = intent.getStringExtra("Picture");
            IsLike = intent.getStringExtra("IsLike");
            user_id = intent.getStringExtra("user_id");
        }

        binding.tvHeaderName.setText(DisplayName);
        // Lets the comments list scroll with the outer ScrollView instead of on its own.
        binding.rvComments.setNestedScrollingEnabled(false);
        binding.ivCloseDialog.setOnClickListener(view1 -> finish());
        binding.ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new popup is built on every tap, anchored at the menu icon.
                PopupMenu popup = new PopupMenu(context, view, Gravity.TOP);
                popup.setOnMenuItemClickListener(MomentsDetailActivity.this::onMenuItemClick);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.moments, popup.getMenu());
                // Items are addressed here by position but dispatched by id in onMenuItemClick.
                // The menu resource must therefore keep Report at 0, Comment at 1 and Delete at 2.
                popup.getMenu().getItem(0).setTitle(getResources().getString(R.string.report));
                popup.getMenu().getItem(1).setTitle(getResources().getString(R.string.comment));

                // The comment entry is hidden in the popup; comments are started from llComment
                // instead. As in the feed, own posts offer only Delete and others' only Report.
                boolean own = AppSession.getInstance(context).getUser().getUserId().equalsIgnoreCase(user_id);
                // Example: if the session user id and user_id are both "42", own is true, so
                // Report is hidden and Delete is shown.
                popup.getMenu().getItem(0).setVisible(!own);
                popup.getMenu().getItem(1).setVisible(false);
                popup.getMenu().getItem(2).setVisible(own);
                popup.show();
            }
        });

        binding.viewMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both branches build the comments adapter the same way; viewmoreComments only
                // picks the label shown after the tap.
                if (viewmoreComments) {
                    setAdapterComments();
                    binding.viewMore.setText("View Less");
                    viewmoreComments = false;
                } else {
                    setAdapterComments();
                    binding.viewMore.setText("View More");
                    viewmoreComments = true;
                }
            }
        });

        binding.viewLikes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // After a detail response setAdapterLikes has left mode 2 in place. The first tap
                // here switches to mode 0 with "View Less", and the next tap switches back to mode
                // 2 with "View More".
                if (viewmoreLikes)
                {
                    setAdapterLikes();
                    binding.viewLikes.setText("View Less");
                    viewmoreLikes = false;
                }
                else
                {
                    setAdapterLikes();
                    binding.viewLikes.setText("View More");
                    viewmoreLikes = true;
                }
            }
        });

        binding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // Trimmed, so a comment of only spaces counts as empty.
                String etComment = binding.etComment.getText().toString().trim();
                // Send is disabled before the request so repeated taps cannot post the same
                // comment twice. It is enabled again on empty input, in onSuccessPostComments or
                // in onError.
                binding.tvSend.setEnabled(false);
                binding.tvSend.setTextColor(Color.parseColor("#B9525252"));
                binding.etComment.getText().clear();
                InputMethodManager imm = (InputMethodManager)
                        getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(binding.etComment.getWindowToken(), 0);
                // Empty input sends nothing; the field shows an error and Send is usable again at
                // once.
                if (etComment.isEmpty())
                {
                    binding.etComment.setError("Field Can't Be Empty");
                    binding.etComment.requestFocus();
                    binding.tvSend.setEnabled(true);
                } else
                {
                    PostCommentApi(post_id, etComment);
                }
            }
        });

        binding.ivPostImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // The full-size viewer gets the same Picture value that is loaded into the post
                // image.
                startActivity(new Intent(context,
                        LargeImageActivity.class)
                        .putExtra("image", Picture));
            }
        });

        binding.userProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the author's profile, passing user_id as "id".
                Intent intent = new Intent(context, OtherUserDetailActivity.class);
                intent.putExtra("id", user_id);
                intent.putExtra("WHERE_FROM", AppConstant.favourite);
                startActivity(intent);
            }
        });

        // for typing comment text
        binding.etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the colour of Send follows the text; whether it is enabled is set by the
                // send handler and the callbacks. The empty colour matches the one Send gets after
                // a submit.
                if (s.length() == 0) {
                    binding.tvSend.setTextColor(Color.parseColor("#B9525252"));
                } else {
                    binding.tvSend.setTextColor(Color.parseColor("#000000"));

                }
            }
        });

        binding.llLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // commentModelList is filled only by onSuccessPostDetail, so a tap before the
                // first detail response arrives is ignored; the like state read
                // here comes from the server copy, not the IsLike extra.
                if (commentModelList.isEmpty()) {
                    return;
                }
                // isLike true means a like request is sent. For example, is_like null or "0" sends
                // a like, and "1" sends an unlike.
                boolean isLike = commentModelList.get(0).getIs_like() == null
                        || !commentModelList.get(0).getIs_like().equals("1");
                // Uses the id from the server record rather than the post_id extra.
                callLikeUnlikeApi(commentModelList.get(0).getId(), isLike);
            }
        });

        binding.llComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.layoutPostComment.setVisibility(View.VISIBLE);
            }
        });

        binding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                // EXTRA_STREAM receives the post image held in Picture, as a Uri.
                shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(Picture));
                context.startActivity(Intent.createChooser(shareIntent, "Share via"));
            }
        });

        binding.tvUserName.setText(DisplayName);
        // These counts come from the extras and are replaced once onSuccessPostDetail runs.
        binding.tvLikeCount.setText(LikeCount);
        binding.tvCommentCount.setText(CmtCount);
        binding.tvDescription.setText(Description);

        String time = BaseActivity.getTimeForMoment(CreatedAt);
        binding.tvTime.setText(time);

        // Builds "age/gender": Age "24" with Gender "1" gives "24/Male", and any other Gender
        // gives "Female". A null Gender throws inside equals, is caught, and the label stays the
        // age alone.
        String age = Age;
        try {
            if (Gender.equals("1")) {
                age = age + "/" + "Male";
            } else {
                age = age + "/" + "Female";
            }

        } catch (Exception e) {
        }
        binding.tvAgeGender.setText(age);

        // Only exceptions thrown while starting the load are caught; they are printed and the
        // screen carries on.
        try {
            Glide.with(context).load(ProfilePic).into(binding.ivProfile);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Glide.with(context).load(Picture).into(binding.ivPostImage);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The first like icon comes from the extra: "1" shows liked, and any other value or null
        // shows unliked. The detail response later sets it again from is_like.
        if (IsLike != null) {
            if (IsLike.equals("1")) {
                binding.ivLike.setImageResource(R.drawable.iv_liked);
            } else {
                binding.ivLike.setImageResource(R.drawable.iv_unliked);
            }
        } else {
            binding.ivLike.setImageResource(R.drawable.iv_unliked);
        }


        // Requested last, after every view has its initial value, so the response overwrites them
        // rather than being overwritten.
        PostDetail(post_id);
    }

    /**
     * The report dialog can be closed only through its rows or its cancel card, because touches
     * outside it are ignored.
     */
    private void callAlertDialogReport() {
        final Dialog dialog1 = new Dialog(context, R.style.DialogThemeNoFull);
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog1.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog1.setContentView(R.layout.dialog_report);
        dialog1.setCanceledOnTouchOutside(false);
        // Wiring failures are printed and the dialog is still shown.
        try {
            final CardView cardCancel = dialog1.findViewById(R.id.card_view_cancel);
            // The post's author is the user reported ("0","1") or blocked ("1","0").
            dialog1.findViewById(R.id.liLayout_report).setOnClickListener(v -> {
                dialog1.dismiss();
                homePresenter.callBlockAndReportHome(user_id, "0", "1");
            });
            dialog1.findViewById(R.id.liLayout_block).setOnClickListener(v -> {
                dialog1.dismiss();
                homePresenter.callBlockAndReportHome(user_id, "1", "0");
            });

            cardCancel.setOnClickListener(v -> {
                dialog1.dismiss();
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog1.show();
    }

    /**
     * Builds a new adapter in mode 2 over the shared commentList on each call, so it shows what
     * the last detail response put there, then scrolls toward its end.
     */
    private void setAdapterComments() {
        commentsAdapter = new CommentsAdapter(MomentsDetailActivity.this,
                2, commentList);
        binding.rvComments.setAdapter(commentsAdapter);
        binding.rvComments.setLayoutManager(new LinearLayoutManager(MomentsDetailActivity.this));
        commentsAdapter.notifyDataSetChanged();
        int totalSize = commentList.size();
        System.out.println(totalSize + "=sizesize");
        binding.rvComments.smoothScrollToPosition(totalSize);
        ShowItemsComments = true;
    }

    /**
     * Alternates modes on each call: with ShowItemsLikes false it builds mode 2 and sets the flag
     * true; with it true it builds mode 0 and sets it false. onSuccessPostDetail also calls this,
     * so every reload flips the mode as well.
     */
    private void setAdapterLikes() {
        if (ShowItemsLikes) {
            likesAdapter = new LikesAdapter(MomentsDetailActivity.this,
                    0, commentLikesArrayList);
            binding.rvLikes.setAdapter(likesAdapter);
            binding.rvLikes.setLayoutManager(new LinearLayoutManager(context,
                    LinearLayoutManager.HORIZONTAL, false));
            likesAdapter.notifyDataSetChanged();
            ShowItemsLikes = false;
        } else {
            likesAdapter = new LikesAdapter(MomentsDetailActivity.this,
                    2, commentLikesArrayList);
            binding.rvLikes.setAdapter(likesAdapter);
            binding.rvLikes.setLayoutManager(new LinearLayoutManager(context,
                    LinearLayoutManager.HORIZONTAL, false));
            likesAdapter.notifyDataSetChanged();
            ShowItemsLikes = true;
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Report opens the block/report dialog. Delete sends the request, and onSuccessDeleteUser
        // closes the screen when it succeeds.
        switch (item.getItemId()) {
            case R.id.menuReport:
                callAlertDialogReport();
                return true;
            case R.id.menuDelete:
                homePresenter.callPostDelete(post_id);
                return true;

            default:
                return false;
        }
    }

    @Override
    public void onSuccessPostDetail(CommentModel response) {
        // Logs the whole response as JSON.
        Log.v("ApiResponse", "Gson-> "+new Gson().toJson(response));
        // A null response leaves the screen as it was.
        if (response != null) {
            // Cleared in place so the refill below starts empty, since each response carries the
            // full lists.
            if (commentModelList != null)
            {
                commentModelList.clear();
            }

            if (commentList != null)
            {
                commentList.clear();
            }

            if (commentLikesArrayList != null)
            {
                commentLikesArrayList.clear();
            }

            // The server record becomes the single entry at index 0, which the like button reads.
            commentModelList.add(response.getData());
            if (commentModelList.get(0).is_like != null)
            {
                if (commentModelList.get(0).is_like.equals("1"))
                {
                    binding.ivLike.setImageResource(R.drawable.iv_liked);
                }
                else
                {
                    binding.ivLike.setImageResource(R.drawable.iv_unliked);
                }
            }
            else
            {
                binding.ivLike.setImageResource(R.drawable.iv_unliked);
            }

            // Server counts replace the values that came from the extras.
            binding.tvLikeCount.setText(commentModelList.get(0).like_count);
            binding.tvCommentCount.setText(commentModelList.get(0).cmt_count);
            commentLikesArrayList.addAll(commentModelList.get(0).getLikes());
            commentList.addAll(commentModelList.get(0).getComments());

            // Hides the likes section when there are none. The toggle appears only above 6 likes,
            // so 7 likes show it and 6 hide it.
            if (commentLikesArrayList.size() == 0) {
                binding.llLayout.setVisibility(View.GONE);
            } else {
                if (commentLikesArrayList.size() > 6) {
                    binding.viewLikes.setVisibility(View.VISIBLE);
                } else {
                    binding.viewLikes.setVisibility(View.GONE);
                }
                binding.llLayout.setVisibility(View.VISIBLE);
            }

            // The comments section is hidden when the post has no comments.
            if (commentList.size() == 0) {
                binding.llLayouComments.setVisibility(View.GONE);
            } else {
                binding.llLayouComments.setVisibility(View.VISIBLE);
            }
            // The body appears only once a detail response has arrived.
            binding.parentDetailLayout.setVisibility(View.VISIBLE);
            // Both adapters are rebuilt over the refilled lists.
            setAdapterComments();
            setAdapterLikes();
        }
    }

    @Override
    public void onSuccessPostComments(PostCommentModel response) {
        Log.v("response-->","onSuccessPostCommentsresponse-> "+response.toString());
        isShowComments = "show";
        // Reloads the detail so the new comment and count come from the server.
        PostDetail(post_id);
        binding.tvSend.setEnabled(true);
        // The posted scroll runs after the current layout pass. The delayed one runs a second
        // later, by which time the reload started above may have refilled the list.
        binding.scrollView.setFocusableInTouchMode(true);
        binding.scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN);
            }
        }, 1000);
        binding.scrollView.post(new Runnable() {
            @Override
            public void run() {
                binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });
    }

    @Override
    public void onSuccessGetMomentList(MomentResponse response) {

    }

    @Override
    public void onSuccessCreatePost(CommonSuccessModel response) {

    }

    @Override
    public void onSuccessBlockUser(BlockUserResponse response) {
        // Shows the server's message for a block or report, and the screen stays open.
        Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
    }

    /** The post is gone, so its detail closes. */
    @Override
    public void onSuccessDeleteUser(BlockUserResponse response) {
        Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onSucessGetAllUserData(GetAllUserResponse response) {

    }

    @Override
    public void onSucessUserDetail(GetUserDetailResponse response) {

    }

    @Override
    public void onSucessChangeLatLongData(ChangeLatLongResponse response) {

    }

    @Override
    public void onRecordNotFoundData(GetAllUserResponse response) {

    }

    @Override
    public void onSucessSubmitFeedback(CommonSuccessModel response) {

    }

    @Override
    public void onSuccessPostLike(CommonSuccessModel response) {
        // Reloads the detail to update the icon and count instead of toggling them locally.
        Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
        PostDetail(post_id);
    }

    @Override
    public void onSuccessPostUnlike(CommonSuccessModel response) {
        Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
        PostDetail(post_id);
    }

    /**
     * Any failed call shows its message and leaves the screen open, with Send usable again.
     */
    @Override
    public void onError(String errorMessage) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
        binding.tvSend.setEnabled(true);
        Log.v("onSuccessPostDetail", "errorMessage-> "+errorMessage);
    }

    @Override
    public void onTokenChangeError(String errorMessage) {
        // Handing this to BaseActivity.unAuthorizedUser is the only handling of a token change
        // here.
        unAuthorizedUser(errorMessage);
    }

    @Override
    public void onShowLoader() {

    }

    @Override
    public void onHideLoader() {

    }

    /**
     * Sends {"post_id": postId}. It is called from onCreate and after each successful comment,
     * like or unlike.
     */
    private void PostDetail(String postId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("post_id", postId);
        Log.v("postId", "postId-> " + postId);
        momentManager.PostDetailApi(jsonObject);
    }

    /**
     * The body carries both post_id and the trimmed comment text.
     */
    private void PostCommentApi(String postId, String comment) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("post_id", postId);
        jsonObject.addProperty("comment", comment);
        Log.v("postId", "postId-> " + postId);
        Log.v("jsonObject", "postId-> " + jsonObject);
        momentManager.PostCommentApi(jsonObject);
    }

    /**
     * Only post_id is sent; isLike selects the like endpoint when true and the unlike endpoint
     * when false.
     */
    private void callLikeUnlikeApi(String postId, boolean isLike) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("post_id", postId);

        if (isLike) {
            momentManager.callPostLikeApi(jsonObject);
        } else {
            momentManager.callPostUnLikeApi(jsonObject);
        }
    }
}
