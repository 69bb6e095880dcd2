/*
 * Shows one image full screen with Glide, either a single URL from the "image" extra or one entry
 * of a "LIST" extra that the left and right buttons cycle through with wrap-around. When the
 * "page" extra is "edit", an options popup can make the image named by the "Image_Id" extra the
 * primary picture, or delete it after a confirmation dialog. A delete goes through
 * RemoveImagePresenter, and its success triggers a user-detail refetch through HomePresenter,
 * whose callback closes the activity. A make-primary success writes the new picture URL into the
 * AppSession user. The other HomeCallBackListener callbacks have empty bodies.
 */
package com.alrenor.common;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.alrenor.Login.model.User;
import com.alrenor.R;
import com.alrenor.base.BaseActivity;
import com.alrenor.dashboard.tab.chat.chat_list.model.BlockUserResponse;
import com.alrenor.dashboard.tab.home.HomeCallBackListener;
import com.alrenor.dashboard.tab.home.HomePresenter;
import com.alrenor.dashboard.tab.home.model.ChangeLatLongResponse;
import com.alrenor.dashboard.tab.home.model.GetAllUserResponse;
import com.alrenor.dashboard.tab.home.model.GetUserDetailResponse;
import com.alrenor.dashboard.tab.home.model.ImageList;
import com.alrenor.dashboard.tab.profile.add_photo.RemoveImageCallBackListener;
import com.alrenor.dashboard.tab.profile.add_photo.RemoveImagePresenter;
import com.alrenor.dashboard.tab.profile.add_photo.model.RemoveImageResponse;
import com.alrenor.databinding.DialogDeleteConfirmBinding;
import com.alrenor.databinding.PopupOptionBinding;
import com.alrenor.rest.CommonSuccessModel;
import com.alrenor.utility.AppSession;
import com.alrenor.verifications.listener.VerifyApiCallBackListener;
import com.alrenor.verifications.manager.MakePrimaryManager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;

/**
 * Each presenter and MakePrimaryManager is built with this activity as its listener, so their
 * results come back into the callback methods below.
 */
public class LargeImageActivity extends BaseActivity implements HomeCallBackListener.ChangeLatLongView, RemoveImageCallBackListener.RemoveImageView, VerifyApiCallBackListener.MakePrimaryManagerCallback {

    @BindView(R.id.imageViewUserImage)
    ImageView imageViewUserImage;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.btnLeft)
    ImageView btnLeft;

    @BindView(R.id.btnRight)
    ImageView btnRight;

    /**
     * Built in onCreate with this activity as both context and view.
     */
    HomePresenter homePresenter;
    RemoveImagePresenter removeImagePresenter;


    /**
     * page only decides whether the options icon is shown; Image_Id is the id sent for both
     * make-primary and delete, and is null when the extra is absent.
     */
    String page, Image_Id;

    @BindView(R.id.ivOptions)
    ImageView ivOptions;
    private PopupWindow mypopupWindow;


    @BindView(R.id.layoutAction)
    RelativeLayout layoutAction;

    /**
     * Replaced by the "LIST" extra when present; position indexes into it.
     */
    ArrayList<String> imgList = new ArrayList<>();
    /**
     * The single URL from the "image" extra, also the fallback picture URL in
     * onSuccessMakePrimary.
     */
    String image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_large_image_view);
        homePresenter = new HomePresenter(this, this);
        removeImagePresenter = new RemoveImagePresenter(this, this);
        // Binding has to follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        // The spinner stays up until one of the Glide listeners hides it, on success or on
        // failure.
        progressBar.setVisibility(View.VISIBLE);
        try {
            if (getIntent() != null) {
                page = getIntent().getStringExtra("page");
                Image_Id = getIntent().getStringExtra("Image_Id");

                // "image" is checked before "LIST", so if both extras are present the list is
                // ignored and the arrow buttons stay hidden.
                if (getIntent().hasExtra("image")) {
                    layoutAction.setVisibility(View.GONE);
                    image = getIntent().getStringExtra("image");
                    // Both listener methods return false, so Glide still handles the result itself
                    // (sets the drawable or its error image) after the spinner is hidden.
                    Glide.with(this).load(image).listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            progressBar.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            progressBar.setVisibility(View.GONE);
                            return false;
                        }
                    }).into(imageViewUserImage);
                } else if (getIntent().hasExtra("LIST")) {
                    imgList = getIntent().getStringArrayListExtra("LIST");
                    // Defaults to index 0 when no "pos" extra is passed.
                    int pos = getIntent().getIntExtra("pos", 0);
                    if (imgList.size() > 0) {
                        position = pos;
                        layoutAction.setVisibility(View.VISIBLE);
                        showImage(imgList.get(position));
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // The match ignores case; with a null or other page the icon keeps the visibility set in
        // the layout.
        if (page != null && page.equalsIgnoreCase("edit"))
            ivOptions.setVisibility(View.VISIBLE);

        ivOptions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMenu(v);
            }
        });
        // The popup has to exist before showMenu runs; building it here in onCreate means it is
        // ready before any click on the icon can arrive.
        setPopUpOption();
    }

    public void showMenu(View v) {
        // Opens below the anchor, shifted 153 pixels to the left of its left edge.
        mypopupWindow.showAsDropDown(v, -153, 0);
    }

    /**
     * Used by the list path in onCreate and by both arrows; the same listener hides the spinner
     * once the load ends.
     */
    private void showImage(String image) {
        Glide.with(LargeImageActivity.this).load(image).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                progressBar.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                progressBar.setVisibility(View.GONE);
                return false;
            }
        }).into(imageViewUserImage);
    }

    @Override
    public void onRecordNotFoundData(GetAllUserResponse getAllUserResponse) {

    }

    @Override
    public void onShowLoader() {

    }

    @Override
    public void onHideLoader() {

    }

    @Override
    public void onTokenChangeError(String msg) {
        // A token error hands the message to BaseActivity's unAuthorizedUser handling.
        unAuthorizedUser(msg);
    }

    @Override
    public void onError(String msg) {
        showToast(msg);
    }

    @Override
    public void onSucessGetAllUserData(GetAllUserResponse getAllUserResponse) {

    }

    @Override
    public void onSucessChangeLatLongData(ChangeLatLongResponse changeLatLongResponse) {

    }

    @Override
    public void onSuccessBlockUser(BlockUserResponse blockUserResponse) {

    }

    @Override
    public void onSuccessDeleteUser(BlockUserResponse blockUserResponse) {

    }

    @OnClick(R.id.imageViewBackButton)
    public void onViewClicked(View view) {
        // Only the back button is routed here, so the switch has a single case.
        switch (view.getId()) {
            case R.id.imageViewBackButton:
                onBackPressed();

                break;
        }
    }


    /**
     * Index of the shown entry in imgList; set in onCreate, moved by the arrows, and passed to
     * dialogDeleteConfirmation.
     */
    private int position;

    @OnClick({R.id.btnLeft, R.id.btnRight})
    public void onViewActionClicked(View view) {
        switch (view.getId()) {

            case R.id.btnLeft:
                // Wraps to the last entry: with 3 images, pressing left at 0 gives 2.
                if (position > 0)
                    position--;
                else
                    position = (imgList.size() - 1);
                showImage(imgList.get(position));
                break;

            case R.id.btnRight:

                // Wraps to the first entry: with 3 images, pressing right at 2 gives 0.
                if (position < imgList.size() - 1)
                    position++;
                else
                    position = 0;
                showImage(imgList.get(position));
                break;
        }
    }

    @Override
    public void onSucessSubmitFeedback(CommonSuccessModel model) {

    }

    /**
     * Null until onSucessUserDetail fills it, which the bounds check in onSuccessMakePrimary
     * tolerates.
     */
    private ArrayList<ImageList> imageLists;

    /**
     * Always -1 in this class, so the imageLists branch is skipped and the "image" extra is used.
     */
    private int priPos = -1;

    @Override
    public void onSuccessRemoveImageList(RemoveImageResponse removeImageResponse) {
        // After a delete the user detail is fetched again without a loader; the reply arrives in
        // onSucessUserDetail.
        homePresenter.callGerUserDeatilAddImagewithoutloader(AppSession.getInstance(this).getUser().getUserId());
    }

    @Override
    public void onSucessUserDetail(GetUserDetailResponse getUserDetailResponse) {
        // Rebuilt from scratch on every detail reply.
        imageLists = new ArrayList<>();
        if (getUserDetailResponse.getData().getImages() != null) {
            imageLists.addAll(getUserDetailResponse.getData().getImages());

            // Pad the list with "ADD" placeholders up to six entries
            if (imageLists.size() < 6) {
                // Example: 4 server images give count 2, so two entries with image "" and id "ADD"
                // are appended, for 6 in total.
                int count = (6 - imageLists.size());
                for (int i = 1; i <= count; i++) {
                    ImageList imageList = new ImageList();
                    imageList.setImage("");
                    imageList.setImageId("ADD");
                    imageLists.add(imageList);
                }
            }
            // Closes the activity only when the reply has an image list; with null images the
            // activity stays open.
            finish();
        }
    }

    @Override
    public void onSuccessMakePrimary(CommonSuccessModel commonSuccessModel) {
        showToast(commonSuccessModel.getMessage());

        // Uses the entry at priPos only when the list exists and the index is in range; otherwise
        // the "image" extra URL is stored, which is null when the activity was opened with "LIST".
        if (imageLists != null && priPos >= 0 && priPos < imageLists.size()) {
            User user = AppSession.getInstance(this).getUser();
            user.setPic(imageLists.get(priPos).getImage());
            // Saved back under "app_user" so later getUser calls see the new picture.
            AppSession.getInstance(this).putUser("app_user", user);
        } else {
            User user = AppSession.getInstance(this).getUser();
            user.setPic(image);
            AppSession.getInstance(this).putUser("app_user", user);
        }

        Log.v("JohnDoe", "AddImage After pic Url- " + AppSession.getInstance(this).getUser().getPic());
    }

    private void setPopUpOption() {
        // Inflated with no parent, since the root becomes the popup's content view.
        @SuppressLint("InflateParams") PopupOptionBinding binding = PopupOptionBinding.inflate((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE), null, false);
        binding.tvSetPrimary.setOnClickListener(view -> {
            // Request body is a single "img_id" field carrying the intent's Image_Id.
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("img_id", Image_Id);
            Log.v("Image_IdSMT-->", "jsonObjectjson-> " + new Gson().toJson(jsonObject));
            Log.v("Image_IdSMT-->", "Image_Id-> " + Image_Id);

            // A new manager is made for each click; its result comes back through
            // onSuccessMakePrimary on this activity.
            new MakePrimaryManager(LargeImageActivity.this, LargeImageActivity.this).callMakePrimaryImage(jsonObject);

            if (mypopupWindow.isShowing()) {
                mypopupWindow.dismiss();
            }
        });
        binding.tvDeleteImage.setOnClickListener(view -> {
            dialogDeleteConfirmation(position);
            if (mypopupWindow.isShowing()) {
                mypopupWindow.dismiss();
            }
        });

        // Sized to its content on both axes; the last argument makes the popup focusable.
        mypopupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }

    private void dialogDeleteConfirmation(int pos) {
        // A full-screen dialog with a transparent background, so the layout draws its own card.
        final Dialog dialog = new Dialog(this, R.style.DialogThemeNoFull);
        @SuppressLint("InflateParams")
        DialogDeleteConfirmBinding binding = DialogDeleteConfirmBinding.inflate((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE), null, false);

        // The title feature has to be requested before setContentView, which Dialog does not allow
        // afterwards.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(binding.getRoot());
        binding.ivCloseDialog.setOnClickListener(view -> {
            dialog.dismiss();
        });

        binding.tvCancel.setOnClickListener(view -> {
            dialog.dismiss();
        });

        binding.tvSubmit.setOnClickListener(view -> {
            // The delete sends the intent's Image_Id, and the dialog closes at once without
            // waiting for the result, which arrives later in onSuccessRemoveImageList.
            removeImagePresenter.callRemoveImageList(Image_Id);
            dialog.dismiss();
        });

        dialog.show();
    }
}
