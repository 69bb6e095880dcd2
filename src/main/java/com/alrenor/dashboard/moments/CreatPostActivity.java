/*
 * Screen for publishing a photo post. The image path arrives as the "image" intent extra, is shown
 * in the preview and becomes the file to upload. Tapping the preview lets the user replace it
 * through a crop screen, after a permission check on API 23 and up, and onActivityResult swaps
 * pictureFile when a usable image returns. Tapping Post reads the description, checks both inputs
 * and hands them to MomentManager, whose results arrive at the MomentManagerCallback methods here;
 * on success MainActivity is opened on its post page.
 */
package com.alrenor.dashboard.moments;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageView;
import com.alrenor.R;
import com.alrenor.base.BaseActivity;
import com.alrenor.base.customview.ProgressDialog;
import com.alrenor.dashboard.MainActivity;
import com.alrenor.dashboard.moments.listener.MomentCallBackListener;
import com.alrenor.dashboard.moments.manager.MomentManager;
import com.alrenor.dashboard.moments.model.MomentResponse;
import com.alrenor.dashboard.moments.model.PostCommentModel;
import com.alrenor.databinding.ActivityCreatPostBinding;
import com.alrenor.rest.CommentModel;
import com.alrenor.rest.CommonSuccessModel;
import com.alrenor.utility.AppUtils;
import com.alrenor.utility.CompressImage;

import java.io.File;
import java.io.IOException;

public class CreatPostActivity extends BaseActivity implements MomentCallBackListener.MomentManagerCallback {

    private ActivityCreatPostBinding binding;
    /**
     * Path of the picture passed in by the caller. onCreate wraps it in pictureFile and loads it
     * with Glide, so the launching intent must carry this extra.
     */
    String Image;
    private String description;
    private File photoFile = null;
    /**
     * The file that will be uploaded. It is replaced by each accepted crop, camera or gallery
     * result and cleared after a successful post.
     */
    private File pictureFile = null;
    private boolean isMyPost = false;
    private int pageNo = 1;
    private int likePos = -1;
    private MomentManager momentManager;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Image = getIntent().getStringExtra("image");

        // The activity is both the context and the callback, so MomentManager's results are
        // delivered to the on* methods below.
        momentManager = new MomentManager(this, this);

            binding = ActivityCreatPostBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            progressDialog = new ProgressDialog(CreatPostActivity.this);
            pictureFile = new File(Image);
            Glide.with(CreatPostActivity.this).load(Image).into(binding.profileImage);

            binding.ivCloseDialog.setOnClickListener(view -> {
                finish();
            });
            binding.tvPost.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Read on each tap and kept in the field because callPostCreateApi sends the
                    // field. TextUtils.isEmpty rejects only an empty string, so a description of a
                    // single space passes and is posted.
                    description = binding.etDescription.getText().toString();
                    // pictureFile is set from the intent in onCreate, so the else branch is
                    // reached after onSuccessCreatePost has cleared it.
                    if (pictureFile != null) {
                        if (!TextUtils.isEmpty(description)) {
                            callPostCreateApi();
                        } else {
                            Toast.makeText(CreatPostActivity.this, "Please enter description", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(CreatPostActivity.this, "Please upload picture", Toast.LENGTH_SHORT).show();
                    }
                }
            });

            binding.profileImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Runtime permissions exist only from API 23; below it, permissions granted at
                    // install are assumed and the cropper opens directly.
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
            });
        }

    private boolean checkCropIntentPermission() {
        int cameraResult = ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA);
        int readStorageResult = ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        int writeStorageResult = ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The camera permission must be granted, and before API 29 both storage permissions too;
        // if any needed one is missing, the whole set is requested again.
        return cameraResult == PackageManager.PERMISSION_GRANTED && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || (readStorageResult == PackageManager.PERMISSION_GRANTED && writeStorageResult == PackageManager.PERMISSION_GRANTED));
    }

    /**
     * Opens the cropper with a fixed 3:4 frame and resizes the result to exactly 600 by 800
     * pixels, which is also 3:4, so the crop is scaled without distortion. The result comes back
     * to onActivityResult under CROP_IMAGE_ACTIVITY_REQUEST_CODE. A failure to start is only
     * printed, leaving the current picture in place.
     */
    private void openCropIntent() {
        try {
            CropImage.activity()
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .setAllowFlipping(false)
                    .setAspectRatio(3, 4)
                    .setRequestedSize(600, 800, CropImageView.RequestSizeOptions.RESIZE_EXACT)
                    .setCropMenuCropButtonTitle(getResources().getString(R.string.done))
                    .start(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void requestCropIntentPermission() {
        requestPermissions(new String[]{Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, CROP_INTENT_PERMISSION);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch requires RESULT_OK, so a cancelled crop, camera or gallery flow leaves
        // pictureFile as it was.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            File file = null;
            try {
                // The cropped content URI is turned into a file and saved again through AppUtils.
                // On IOException, file stays null and the previous picture is kept.
                file = AppUtils.saveBitmapToFile(AppUtils.getFile(this, result.getUriContent()));
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (file != null && file.exists()) {
                // Decoding checks that the saved file is a readable image. pictureFile and the
                // preview are updated together only when a bitmap comes back, so an undecodable
                // file never becomes the upload.
                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                if (bitmap != null) {
                    pictureFile = file;
                    binding.profileImage.setImageBitmap(bitmap);
                }
            }
        } else if (requestCode == CAMERA_PIC_REQUEST && resultCode == Activity.RESULT_OK) {
            if (photoFile != null)
                pictureFile = CompressImage.compressImage(this, photoFile.getAbsolutePath());
        } else if (requestCode == SELECT_FROM_GALLERY && resultCode == Activity.RESULT_OK && data != null) {
            Uri uri = data.getData();
            if (uri != null) {
                // The preview shows the chosen URI at once, while the uploaded file is a
                // compressed copy made from the URI's file path.
                binding.profileImage.setImageURI(uri);
                pictureFile = CompressImage.compressImage(this, CompressImage.getRealPathFromURI(this, uri));
            }
        }
    }

    /**
     * Expects description to have been read and checked by the Post click handler. The loader is
     * shown before the request starts.
     */
    private void callPostCreateApi() {
        onShowLoader();
        // The Post label is recoloured while the upload runs, and onSuccessCreatePost or onError
        // sets its colour back.
        binding.tvPost.setTextColor(Color.parseColor("#F3FB6C6C"));
        System.out.println(pictureFile+"=pictureFile");
        // Its outcome comes back through the callback methods this class implements, such as
        // onSuccessCreatePost, onError or onTokenChangeError.
        momentManager.callPostCreateApi(description,pictureFile);
    }

    @Override
    public void onShowLoader() {
        showLoader();
    }

    @Override
    public void onHideLoader() {
        hideLoader();
    }

    @Override
    public void onError(String msg) {
        // Restores the Post label colour changed in callPostCreateApi, then shows msg to the user.
        binding.tvPost.setTextColor(Color.parseColor("#de2020"));
        showToast(msg);
    }

    @Override
    public void onTokenChangeError(String msg) {
        // Passes the message to the inherited unAuthorizedUser handler.
        unAuthorizedUser(msg);
    }

    /**
     * Left empty: this screen only issues the create call, so the list, like, unlike, comment and
     * detail results are not used here.
     */
    @Override
    public void onSuccessGetMomentList(MomentResponse objResp) {

    }

    @Override
    public void onSuccessCreatePost(CommonSuccessModel objResp) {
        // Clearing the picture means a repeated tap on Post is rejected with the upload-picture
        // toast instead of posting again. The description reset matters less, because the click
        // handler re-reads the text field.
        pictureFile = null;
        description = "";
        isMyPost = true;
        pageNo = 1;
        onHideLoader();
        binding.tvPost.setTextColor(Color.parseColor("#de2020"));
        Intent intent = new Intent(CreatPostActivity.this, MainActivity.class);
        intent.putExtra("page","post");
        intent.putExtra("typeFilter","");
        startActivity(intent);
    }

    @Override
    public void onSuccessPostLike(CommonSuccessModel objResp) {

    }

    @Override
    public void onSuccessPostUnlike(CommonSuccessModel objResp) {

    }

    @Override
    public void onSuccessPostComments(PostCommentModel objResp) {

    }

    @Override
    public void onSuccessPostDetail(CommentModel objResp) {

    }

    /**
     * Skips dismissing once the activity is finishing and swallows any exception, so a late
     * callback after the user has left does not crash the screen.
     */
    public void hideLoader() {
        try {
            if (!isFinishing())
                progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the dialog created in onCreate. Unlike hideLoader, it has no finishing check.
     */
    public void showLoader() {
        progressDialog.show();
    }
}
