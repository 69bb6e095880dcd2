/*
 * Shows a paged feed of posts that can switch between the user's own posts and everyone else's,
 * and lets the user like or unlike a post, open its detail or a chat with its author, report,
 * block or delete, and start a new post from a cropped picture. callPostsApi sends the current
 * type, the saved gender filter and pageNo to MomentManager. The answer comes back in
 * onSuccessGetMomentList, which replaces or extends momentsList and sets loadMore, so the scroll
 * listener can ask for the next page. Taps arrive through onClickMoment, which records the
 * position in likePos or int_postion. The like, delete and menu callbacks then read that position
 * to find the post they act on.
 */
package com.alrenor.dashboard.moments;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageView;
import com.alrenor.R;
import com.alrenor.dashboard.MainActivity;
import com.alrenor.dashboard.app_filter.SpecificFilterActivity;
import com.alrenor.dashboard.moments.adapter.MomentsAdapter;
import com.alrenor.dashboard.moments.listener.MomentCallBackListener;
import com.alrenor.dashboard.moments.manager.MomentManager;
import com.alrenor.dashboard.moments.model.MomentData;
import com.alrenor.dashboard.moments.model.MomentResponse;
import com.alrenor.dashboard.moments.model.PostCommentModel;
import com.alrenor.dashboard.tab.chat.chat_list.ChatActivity;
import com.alrenor.dashboard.tab.chat.chat_list.model.BlockUserResponse;
import com.alrenor.dashboard.tab.home.HomeCallBackListener;
import com.alrenor.dashboard.tab.home.HomePresenter;
import com.alrenor.dashboard.tab.home.model.ChangeLatLongResponse;
import com.alrenor.dashboard.tab.home.model.FilterParameter;
import com.alrenor.dashboard.tab.home.model.GetAllUserResponse;
import com.alrenor.dashboard.tab.home.model.GetUserDetailResponse;
import com.alrenor.databinding.DialogCreatePostBinding;
import com.alrenor.databinding.FragmentMomentsBinding;
import com.alrenor.rest.CommentModel;
import com.alrenor.rest.CommonSuccessModel;
import com.alrenor.utility.AppSession;
import com.alrenor.utility.AppUtils;
import com.alrenor.utility.CompressImage;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * One object plays four callback roles: the adapter reports item taps, MomentManager reports feed,
 * like, comment and create results, HomePresenter reports delete, block and report results, and
 * the popup menu reports its choice.
 */
public class MomentsFragment extends Fragment implements MomentsAdapter.MomentsClickListener, HomeCallBackListener.ChangeLatLongView, MomentCallBackListener.MomentManagerCallback, PopupMenu.OnMenuItemClickListener {

    private Context context;
    private FragmentMomentsBinding binding;
    /**
     * Stays null until the first page arrives, and the adapter is only built after that. The
     * adapter gets this same list, so its contents change when later pages are added here; a
     * page-1 reload builds a new list and a new adapter.
     */
    private List<MomentData> momentsList;
    /**
     * Next page to request. Any reload sets it back to 1, and each page that brings posts adds
     * one.
     */
    private int pageNo = 1;
    private MomentManager momentManager;
    private MomentsAdapter momentsAdapter;
    private DialogCreatePostBinding dialogCreatePostBinding;
    private Dialog dialogCreatePost;
    /**
     * Filled from the layout manager on every scroll event and used only for the end-of-list test.
     */
    private int firstVisibleItem, visibleItemCount, totalItemCount;
    /**
     * Position of the post whose like or unlike request was sent most recently; the success
     * callbacks change that entry.
     */
    private int likePos = -1;
    /**
     * True only after a page of at least 10 posts. It is cleared as soon as the next page is
     * requested, so a run of scroll events sends one request.
     */
    private boolean loadMore = false;
    /**
     * typeFilter is "mypost" for own posts and "" for the rest, and is sent as "type".
     * genderFilter is read again from the saved filter on each request.
     */
    private String typeFilter = "", genderFilter = "";
    private String description = "";
    /**
     * pictureFile is the image uploaded with a new post; photoFile is the source that request code
     * 0 compresses into it.
     */
    private File photoFile = null, pictureFile = null;
    private boolean isMyPost = false;

    public static MomentsFragment newInstance() {
        return new MomentsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = FragmentMomentsBinding.inflate(inflater, container, false);
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND, WindowManager.LayoutParams.FLAG_BLUR_BEHIND);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Delete, block and report go through this presenter, and its results come back to the
        // HomeCallBackListener methods below.
        homePresenter = new HomePresenter(getActivity(), this);
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Feed, like, unlike, comment and create requests go through this manager, and its results
        // come back to the MomentManagerCallback methods below.
        momentManager = new MomentManager(context, this);


        // A "mypost" typeFilter in the arguments opens the screen in own-posts mode; the label
        // names the other mode, as the toggle sets it.
        Bundle bundle = getArguments();
        if (bundle != null) {
            typeFilter = bundle.getString("typeFilter");
            isMyPost = "mypost".equals(typeFilter);
        }
        binding.tvPostType.setText(isMyPost ? "Other Post" : "My Post");
        initView();

    }

    /**
     * Loads the first page at once, then wires the type toggle, the create-post button, the filter
     * button and paging on scroll.
     */
    private void initView() {
        callPostsApi();

        binding.tvPostType.setOnClickListener(view -> {

            if (isMyPost) {
                isMyPost = false;
                typeFilter = "";
                binding.tvPostType.setText("My Post");
            } else {
                isMyPost = true;
                typeFilter = "mypost";
                binding.tvPostType.setText("Other Post");
            }
            // Resetting to page 1 makes the response replace the list, so the other mode's posts
            // are not mixed in.
            pageNo = 1;
            callPostsApi();

        });
        binding.llCreatePost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                {
                    // Runtime permissions exist only from API 23 on. Older devices grant them at
                    // install, so the cropper opens directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (checkCropIntentPermission()) {
                            openCropIntent();
                        } else {
                            requestCropIntentPermission();
                        }
                    } else {
                        openCropIntent();
                    }

                }
            }
        });

        binding.imageFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, SpecificFilterActivity.class);
                // Request code 2 is also used for picked images. onActivityResult tells the two
                // apart by whether the result carries a Uri.
                startActivityForResult(intent, 2);

            }
        });

        binding.rvMoments.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Casts the layout manager, so the list must use a LinearLayoutManager.
                LinearLayoutManager layoutManager = ((LinearLayoutManager) binding.rvMoments.getLayoutManager());
                visibleItemCount = layoutManager.getChildCount();
                totalItemCount = layoutManager.getItemCount();
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                // Request the next page once the end of the list is visible
                if (loadMore) {
                    // With 5 rows visible, the first at position 16, and 20 items in total, 5 + 16
                    // = 21 >= 20, so the next page is requested.
                    if (visibleItemCount + firstVisibleItem >= totalItemCount) {
                        callPostsApi();
                        loadMore = false;
                    }
                }
            }

        });

    }

    /**
     * Builds a fresh adapter over the current list. This runs only for page 1; later pages just
     * notify the existing adapter.
     */
    private void setAdapter() {
        momentsAdapter = new MomentsAdapter(getActivity(), momentsList, this);
        binding.rvMoments.setAdapter(momentsAdapter);
        momentsAdapter.notifyDataSetChanged();
    }

    /**
     * Position of the last tapped item. The popup menu handler and the delete callback read it, so
     * it must still point at the same post when they run.
     */
    int int_postion;

    /**
     * type selects the action: 0 opens the menu, 1 toggles the like, 3 and 6 open the detail
     * screen, and 4 opens a chat. Other values set no action that any of the checks below acts on.
     */
    @Override
    public void onClickMoment(int type, int position, View view) {
        this.int_postion = position;
        String action = "";
        if (type == 0) {
            action = "Menu";
        } else if (type == 1) {
            likePos = position;
            // A like is sent unless the post is already marked "1". For example, null or "0" sends
            // a like, and "1" sends an unlike.
            boolean isLike = momentsList.get(position).getIsLike() == null || !momentsList.get(position).getIsLike().equals("1");
            callLikeUnlikeApi(momentsList.get(position).getId(), isLike);
            action = "MOMENT_LIKE";
        } else if (type == 3) {
            action = "Comment";
        } else if (type == 4) {
            // Opens a chat with the post's author, leaving the fcm and notify extras empty.
            Intent intent = new Intent(context, ChatActivity.class);
            intent.putExtra("other_user_id", momentsList.get(position).getUserId());
            intent.putExtra("other_fcm", "");
            intent.putExtra("other_notify", "");
            intent.putExtra("WHERE_FROM", "Moments");
            startActivity(intent);
            action = "MOMENT_MESSAGE";
        } else if (type == 5) {
            action = "Name";
        } else if (type == 6) {
            action = "Image";
        }

        // The menu's first three items are report, comment and delete, in that order. An own post
        // shows only delete, and anyone else's shows report and comment.
        if (action.equals("Menu")) {
            String UserId = AppSession.getInstance(context).getUser().getUserId();
            System.out.println(UserId + "=UserIdUserId");
            System.out.println(momentsList.get(position).getUserId() + "=getIdgetId");
            // Authorship is decided by comparing the post's user id with the session user's id,
            // ignoring case.
            if (momentsList.get(position).getUserId().equalsIgnoreCase(UserId)) {
                PopupMenu menu = new PopupMenu(getActivity(), view, Gravity.TOP);
                menu.setOnMenuItemClickListener(this);
                menu.getMenuInflater().inflate(R.menu.moments, menu.getMenu());

                menu.getMenu().getItem(0).setTitle(getResources().getString(R.string.report));
                menu.getMenu().getItem(1).setTitle(getResources().getString(R.string.comment));
                menu.getMenu().getItem(2).setTitle(getResources().getString(R.string.delete));

                menu.getMenu().getItem(0).setVisible(false);
                menu.getMenu().getItem(1).setVisible(false);
                menu.getMenu().getItem(2).setVisible(true);

                menu.show();

            } else {
                PopupMenu menu = new PopupMenu(getActivity(), view, Gravity.TOP);
                menu.setOnMenuItemClickListener(this);
                menu.getMenuInflater().inflate(R.menu.moments, menu.getMenu());


                menu.getMenu().getItem(0).setTitle(getResources().getString(R.string.report));
                menu.getMenu().getItem(1).setTitle(getResources().getString(R.string.comment));
                menu.getMenu().getItem(2).setTitle(getResources().getString(R.string.delete));

                menu.getMenu().getItem(0).setVisible(true);
                menu.getMenu().getItem(1).setVisible(true);
                menu.getMenu().getItem(2).setVisible(false);
                menu.show();
            }

        }
        // Comment and image taps open the same detail screen with the same extras, all copied from
        // the post at this position.
        if (action.equals("Comment")) {
            Intent intent = new Intent(getActivity(), MomentsDetailActivity.class);
            intent.putExtra("post_id", momentsList.get(position).getId());
            intent.putExtra("DisplayName", momentsList.get(position).getDisplayName());
            intent.putExtra("LikeCount", momentsList.get(position).getLikeCount());
            intent.putExtra("CmtCount", momentsList.get(position).getCmtCount());
            intent.putExtra("Description", momentsList.get(position).getDescription());
            intent.putExtra("CreatedAt", momentsList.get(position).getCreatedAt());
            intent.putExtra("Age", momentsList.get(position).getAge());
            intent.putExtra("Gender", momentsList.get(position).getGender());
            intent.putExtra("ProfilePic", momentsList.get(position).getProfilePic());
            intent.putExtra("Picture", momentsList.get(position).getPicture());
            intent.putExtra("IsLike", momentsList.get(position).getIsLike());
            intent.putExtra("user_id", momentsList.get(position).getUserId());
            startActivity(intent);
        }
        if (action.equals("Image")) {
            Intent intent = new Intent(getActivity(), MomentsDetailActivity.class);
            intent.putExtra("post_id", momentsList.get(position).getId());
            intent.putExtra("DisplayName", momentsList.get(position).getDisplayName());
            intent.putExtra("LikeCount", momentsList.get(position).getLikeCount());
            intent.putExtra("CmtCount", momentsList.get(position).getCmtCount());
            intent.putExtra("Description", momentsList.get(position).getDescription());
            intent.putExtra("CreatedAt", momentsList.get(position).getCreatedAt());
            intent.putExtra("Age", momentsList.get(position).getAge());
            intent.putExtra("Gender", momentsList.get(position).getGender());
            intent.putExtra("ProfilePic", momentsList.get(position).getProfilePic());
            intent.putExtra("Picture", momentsList.get(position).getPicture());
            intent.putExtra("IsLike", momentsList.get(position).getIsLike());
            intent.putExtra("user_id", momentsList.get(position).getUserId());
            startActivity(intent);
        }
    }

    /**
     * For example, page 1 with 10 posts builds a new list, sets the adapter, moves pageNo to 2 and
     * sets loadMore. Page 2 with 4 posts then appends them, notifies, moves pageNo to 3 and clears
     * loadMore.
     */
    @Override
    public void onSuccessGetMomentList(MomentResponse responseModel) {
        // Page 1 always starts a new list, so a reload drops every earlier page.
        if (pageNo == 1) {
            momentsList = new ArrayList<>();
        }
        if (responseModel.getData() != null && !responseModel.getData().isEmpty()) {
            momentsList.addAll(responseModel.getData());

            if (pageNo == 1) {
                setAdapter();
            } else {
                momentsAdapter.notifyDataSetChanged();
            }
            pageNo++;
            // A page of fewer than 10 posts is taken as the last one.
            loadMore = responseModel.getData().size() >= 10;

        } else {
            loadMore = false;
            // An empty first page must still replace the list shown.
            if (pageNo == 1) {
                setAdapter();
            }
        }

    }

    /**
     * The comment response is only logged; the feed is not refreshed.
     */
    @Override
    public void onSuccessPostComments(PostCommentModel responseModel) {
        Log.v("response-->", "onSuccessPostCommentsresponse-> " + responseModel.toString());

    }

    /**
     * Updates the liked post in place instead of reloading, for example "3" likes becoming "4".
     * The count must be a decimal string, or Integer.parseInt throws.
     */
    @Override
    public void onSuccessPostLike(CommonSuccessModel respModel) {
        ((MainActivity) context).showToast(respModel.getMessage());
        momentsList.get(likePos).setIsLike("1");
        int cntLike = Integer.parseInt(momentsList.get(likePos).getLikeCount());
        int likes = cntLike + 1;
        momentsList.get(likePos).setLikeCount("" + likes);
        momentsAdapter.notifyDataSetChanged();
    }

    /**
     * Mirror of the like case: the post is marked "0" and "4" likes become "3".
     */
    @Override
    public void onSuccessPostUnlike(CommonSuccessModel respModel) {
        ((MainActivity) context).showToast(respModel.getMessage());
        momentsList.get(likePos).setIsLike("0");
        int cntLike = Integer.parseInt(momentsList.get(likePos).getLikeCount());
        int likes = cntLike - 1;
        momentsList.get(likePos).setLikeCount("" + likes);
        momentsAdapter.notifyDataSetChanged();
    }

    /**
     * After a post is created, the screen switches to own posts and reloads from page 1, so the
     * new post shows. The picture and text kept for the dialog are cleared.
     */
    @Override
    public void onSuccessCreatePost(CommonSuccessModel respModel) {
        ((MainActivity) context).showToast(respModel.getMessage());
        dialogCreatePost.dismiss();
        pictureFile = null;
        description = "";
        isMyPost = true;
        typeFilter = "mypost";
        binding.tvPostType.setText("Other Post");
        pageNo = 1;
        callPostsApi();
    }

    /**
     * This and the other callbacks cast context to MainActivity, so the fragment must be hosted by
     * that activity.
     */
    @Override
    public void onError(String responseModel) {
        ((MainActivity) context).showToast(responseModel);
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
     * For example, own posts on page 2 send {"type":"mypost","gender":<saved gender or
     * "">,"page":"2"}. The page number goes as a string.
     */
    private void callPostsApi() {
        JsonObject jsonObject = new JsonObject();
        // bundle.getString returns null when the arguments lack the key, so typeFilter is
        // normalised to "" before it is sent.
        if (typeFilter == null) {
            typeFilter = "";
        }
        jsonObject.addProperty("type", typeFilter);
        // The gender comes from the filter saved by the filter screen; none saved means any gender.
        FilterParameter filter = AppSession.getInstance(context).getLocalFilter();
        genderFilter = filter != null && filter.getGender() != null ? filter.getGender() : "";
        jsonObject.addProperty("gender", genderFilter);
        jsonObject.addProperty("page", "" + pageNo);
        momentManager.callGetPostsList(jsonObject);
    }

    /**
     * Sends the typed description and the chosen picture together; the result comes back in
     * onSuccessCreatePost.
     */
    private void callPostCreateApi() {
        momentManager.callPostCreateApi(description, pictureFile);
    }

    /**
     * Like and unlike send the same body holding only post_id; isLike chooses which manager call
     * receives it.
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

    /**
     * Builds the create-post dialog. Upload requires a picture and a non-empty description, close
     * clears both, and picking an image uses the same permission gate as the create button.
     */
    private void createPostDialog() {

        dialogCreatePost = new Dialog(context, R.style.DialogThemeNoFull);
        dialogCreatePost.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogCreatePost.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogCreatePostBinding = DialogCreatePostBinding.inflate(getLayoutInflater());
        dialogCreatePost.setContentView(dialogCreatePostBinding.getRoot());
        dialogCreatePost.setCanceledOnTouchOutside(false);

        try {
            dialogCreatePostBinding.buttonUploadImage.setOnClickListener(v -> {
                description = dialogCreatePostBinding.etDescription.getText().toString();
                // The picture is checked first, so when both are missing the user is asked for the
                // picture.
                if (pictureFile != null) {
                    if (!TextUtils.isEmpty(description)) {
                        callPostCreateApi();
                    } else {
                        Toast.makeText(context, "Please enter description", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(context, "Please upload picture", Toast.LENGTH_SHORT).show();
                }

            });

            dialogCreatePostBinding.ivCloseDialog.setOnClickListener(v -> {
                pictureFile = null;
                description = "";
                dialogCreatePost.dismiss();
            });

            dialogCreatePostBinding.tvUploadImage.setOnClickListener(v -> {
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

        dialogCreatePost.show();
    }

    /**
     * The camera permission must be granted, and before API 29 both storage permissions too. If
     * any needed one is missing, every permission is requested again.
     */
    private boolean checkCropIntentPermission() {
        int cameraResult = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA);
        int readStorageResult = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
        int writeStorageResult = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // For example, on API 29 or later, a granted camera alone returns true even if both
        // storage permissions are denied; before API 29 all three must be granted.
        return cameraResult == PackageManager.PERMISSION_GRANTED && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || (readStorageResult == PackageManager.PERMISSION_GRANTED && writeStorageResult == PackageManager.PERMISSION_GRANTED));
    }

    /**
     * Opens the cropper with guidelines, no flipping, a 3:4 frame and output resized exactly to
     * 600x800. The result returns to this fragment under
     * CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    private void openCropIntent() {
        try {
            CropImage.activity().setGuidelines(CropImageView.Guidelines.ON)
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
     * Asks for all three permissions at once under request code 100, even on API levels where the
     * storage ones are not checked.
     */
    private void requestCropIntentPermission() {
        requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Three request codes are handled here: the cropper's own code, 0 for a camera photo
        // written to photoFile, and 2 for a picked image URI or the filter screen's answer.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);

            File file = null;
            try {
                // An IOException leaves file null, so the check below skips the crop result.
                file = AppUtils.saveBitmapToFile(AppUtils.getFile(context, result.getUriContent()));
            } catch (IOException e) {
                e.printStackTrace();
            }

            // The file is used only if it exists and decodes as a bitmap.
            if (file != null && file.exists() && BitmapFactory.decodeFile(file.getAbsolutePath()) != null) {
                // The path is kept in pictureFile and is also passed to the create-post screen as
                // the "image" extra.
                pictureFile = file;
                String image = file.toString();
                Intent intent = new Intent(getActivity(), CreatPostActivity.class);
                intent.putExtra("image", image);
                startActivity(intent);


            }

        } else if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            // If photoFile is null, the camera result is dropped.
            if (photoFile != null) {
                pictureFile = CompressImage.compressImage(context, photoFile.getAbsolutePath());
            }
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK && data != null) {

            Uri targetUri = data.getData();
            if (targetUri != null) {
                // The preview goes into the create-post dialog, so that dialog's binding must
                // already exist when a picked image comes back.
                dialogCreatePostBinding.profileImage.setImageURI(targetUri);
                pictureFile = CompressImage.compressImage(context, CompressImage.getRealPathFromURI(context, targetUri));
            } else {
                // Code 2 is also the filter screen, which answers without a Uri: the feed reloads
                // from page 1 with the filter it saved.
                pageNo = 1;
                callPostsApi();
            }
        }

    }


    /**
     * Acts on the post at int_postion, set by the tap that opened this menu.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menuReport:
                // The post's author is the user reported or blocked.
                callAlertDialogReport(momentsList.get(int_postion).getUserId());
                return true;
            case R.id.menuComment:
                Intent intent = new Intent(getActivity(), MomentsDetailActivity.class);
                intent.putExtra("post_id", momentsList.get(int_postion).getId());
                intent.putExtra("DisplayName", momentsList.get(int_postion).getDisplayName());
                intent.putExtra("LikeCount", momentsList.get(int_postion).getLikeCount());
                intent.putExtra("CmtCount", momentsList.get(int_postion).getCmtCount());
                intent.putExtra("Description", momentsList.get(int_postion).getDescription());
                intent.putExtra("CreatedAt", momentsList.get(int_postion).getCreatedAt());
                intent.putExtra("Age", momentsList.get(int_postion).getAge());
                intent.putExtra("Gender", momentsList.get(int_postion).getGender());
                intent.putExtra("ProfilePic", momentsList.get(int_postion).getProfilePic());
                intent.putExtra("Picture", momentsList.get(int_postion).getPicture());
                intent.putExtra("IsLike", momentsList.get(int_postion).getIsLike());
                intent.putExtra("user_id", momentsList.get(int_postion).getUserId());
                startActivity(intent);
                return true;
            case R.id.menuDelete:
                // Deletion goes through HomePresenter; on success onSuccessDeleteUser removes the
                // entry at int_postion.
                homePresenter.callPostDelete(momentsList.get(int_postion).getId());
                return true;
            default:
                return false;

        }
    }


    @Override
    public void onRecordNotFoundData(GetAllUserResponse response) {

    }

    /**
     * An invalid-token error is passed to the host activity's unAuthorizedUser with its message.
     */
    @Override
    public void onTokenChangeError(String message) {
        ((MainActivity) context).unAuthorizedUser(message);
    }

    /**
     * Removes the deleted post locally at int_postion instead of reloading the feed.
     */
    @Override
    public void onSuccessDeleteUser(BlockUserResponse model) {

        momentsList.remove(int_postion);
        momentsAdapter.notifyDataSetChanged();
        Toast.makeText(getActivity(), model.getMessage(), Toast.LENGTH_SHORT).show();
    }

    /**
     * A successful block or report only shows the message; the feed is left as it is.
     */
    @Override
    public void onSuccessBlockUser(BlockUserResponse model) {
        Toast.makeText(getActivity(), model.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSucessSubmitFeedback(CommonSuccessModel model) {

    }

    @Override
    public void onSucessGetAllUserData(GetAllUserResponse model) {

    }

    @Override
    public void onSucessChangeLatLongData(ChangeLatLongResponse response) {

    }

    @Override
    public void onSucessUserDetail(GetUserDetailResponse response) {

    }

    /**
     * Assigned in onViewCreated, so it is set before any tap can reach the menu or report dialog.
     */
    HomePresenter homePresenter;

    /**
     * Report sends the flags ("0", "1") and block sends ("1", "0") for the post's author; both
     * close the dialog first. Cancel only closes it.
     */
    private void callAlertDialogReport(final String otherUSerID) {
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogThemeNoFull);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.dialog_report);
        dialog.setCanceledOnTouchOutside(false);


        try {
            CardView card_view_cancel = dialog.findViewById(R.id.card_view_cancel);
            LinearLayout liLayout_report = dialog.findViewById(R.id.liLayout_report);
            LinearLayout liLayout_block = dialog.findViewById(R.id.liLayout_block);

            liLayout_report.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    homePresenter.callBlockAndReportHome(otherUSerID, "0", "1");

                }
            });

            liLayout_block.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    homePresenter.callBlockAndReportHome(otherUSerID, "1", "0");
                }
            });

            card_view_cancel.setOnClickListener(v -> {
                dialog.dismiss();
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.show();
    }

    private void callAlertDialogComment() {
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogThemeNoFull);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.dialog_comment);
        dialog.setCanceledOnTouchOutside(false);


        try {
            TextView tv_send = dialog.findViewById(R.id.tv_send);
            TextView etComment = dialog.findViewById(R.id.et_comment);

            // A view keeps only one click listener, so the listener set just below replaces this
            // one.
            tv_send.setOnClickListener(v -> {
                dialog.dismiss();
            });

            tv_send.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The text is trimmed, so a comment of only spaces counts as empty and gets
                    // the field error.
                    String strComment = etComment.getText().toString().trim();

                    if (strComment.isEmpty()) {

                        etComment.setError("Field Can't Be Empty");
                        etComment.requestFocus();
                    } else {
                        PostCommentApi(momentsList.get(0).getId(), strComment);
                    }
                }
            });

            etComment.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Any edit turns the send label black.
                    tv_send.setTextColor(Color.parseColor("#000000"));
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Sends post_id and the comment text; the manager's answer arrives in onSuccessPostComments.
     */
    private void PostCommentApi(String PostId, String Comment) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("post_id", PostId);
        jsonObject.addProperty("comment", Comment);
        Log.v("postId", "postId-> " + PostId);
        Log.v("jsonObject", "postId-> " + jsonObject);
        momentManager.PostCommentApi(jsonObject);
    }

    private void PostDetail() {

    }

    @Override
    public void onSuccessPostDetail(CommentModel respModel) {

    }

}
