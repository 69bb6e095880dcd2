package com.alrenor.verifications.view;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.alrenor.R;
import com.alrenor.base.BaseActivity;
import com.alrenor.databinding.ActivityDOBVerificationBinding;
import com.alrenor.rest.CommonSuccessModel;
import com.alrenor.utility.AppUtils;
import com.alrenor.verifications.listener.VerifyApiCallBackListener;
import com.alrenor.verifications.manager.DOBVerificationManager;
import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageView;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Date of birth verification: the user photographs (or picks) a document that shows the date of
 * birth, crops it, and uploads it to UserDobVerification as the file part "image". After the
 * upload the screen shows that the verification is being processed.
 */
public class DOBVerificationActivity extends BaseActivity implements VerifyApiCallBackListener.DOBVerifyManagerCallback {

    private ActivityDOBVerificationBinding binding;
    /**
     * The camera's output, in the cache dir that the FileProvider serves.
     */
    private File photoFile;
    /**
     * The cropped and compressed document photo that Submit uploads.
     */
    private File documentFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDOBVerificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.back.setOnClickListener(v -> onBackPressed());
        binding.takePhotoLayout.setOnClickListener(v -> openCamera());
        binding.tvTakePhoto.setOnClickListener(v -> openCamera());
        binding.uploadImg.setOnClickListener(v -> openGallery());
        binding.uploadPhotoBtn.setOnClickListener(v -> openGallery());
        // Change goes back to the choice between camera and gallery.
        binding.tvChange.setOnClickListener(v -> {
            binding.choosePicLayout.setVisibility(View.GONE);
            binding.verificationLayout.setVisibility(View.VISIBLE);
        });
        binding.tvSubmit.setOnClickListener(v -> callApi());
        // A recreated screen (rotation, or the process restarted while the camera app was open)
        // takes back the file the camera app is writing.
        if (savedInstanceState != null && savedInstanceState.getString("photoFile") != null)
            photoFile = new File(savedInstanceState.getString("photoFile"));
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (photoFile != null)
            outState.putString("photoFile", photoFile.getPath());
    }

    private void openCamera() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            cameraIntent();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST_CODE);
        }
    }

    private void cameraIntent() {
        // A photo from an earlier attempt is no longer needed.
        if (photoFile != null)
            photoFile.delete();
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        photoFile = new File(getCacheDir(), "DOB_" + timeStamp + ".jpg");
        Uri photoURI = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", photoFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, CAMERA_PIC_REQUEST);
    }

    /**
     * Without a source the cropper first lets the user pick an image.
     */
    private void openGallery() {
        CropImage.activity()
                .setGuidelines(CropImageView.Guidelines.ON)
                .setAllowFlipping(false)
                .setCropMenuCropButtonTitle(getResources().getString(R.string.done))
                .start(this);
    }

    private void callApi() {
        if (documentFile == null)
            return;
        if (isInternetConnected()) {
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), documentFile);
            MultipartBody.Part image = MultipartBody.Part.createFormData("image", documentFile.getName(), requestFile);
            // DOBVerificationManager leaves the loader to its caller.
            showLoader();
            new DOBVerificationManager(this, this).callUserDobVerification(image);
        } else {
            showToast(getResources().getString(R.string.no_internet_connection));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                cameraIntent();
            } else {
                showToast(getResources().getString(R.string.people_camera_permission_needed));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CAMERA_PIC_REQUEST) {
            if (resultCode == RESULT_OK && photoFile != null && photoFile.exists()) {
                // The camera photo goes through the cropper too, so the document can be framed.
                CropImage.activity(FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", photoFile))
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .setAllowFlipping(false)
                        .setCropMenuCropButtonTitle(getResources().getString(R.string.done))
                        .start(this);
            }
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            if (resultCode == RESULT_OK && data != null) {
                CropImage.ActivityResult result = CropImage.getActivityResult(data);
                File file = null;
                try {
                    if (result != null && result.getUriContent() != null) {
                        file = AppUtils.getFile(this, result.getUriContent());
                        if (file != null)
                            file = AppUtils.saveBitmapToFile(file);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (file != null && file.exists()) {
                    documentFile = file;
                    binding.imageVerification.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
                    binding.verificationLayout.setVisibility(View.GONE);
                    binding.choosePicLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onSuccessDOBVerificationUpload(CommonSuccessModel commonResponse) {
        hideLoader();
        showToast(commonResponse.getMessage());
        binding.verificationLayout.setVisibility(View.GONE);
        binding.choosePicLayout.setVisibility(View.GONE);
        binding.verificationProcessing.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(String errorMessage) {
        hideLoader();
        showToast(errorMessage);
    }

    @Override
    public void onTokenChangeError(String errorMessage) {
        hideLoader();
        unAuthorizedUser(errorMessage);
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
    protected void onDestroy() {
        super.onDestroy();
        // Only the raw camera file is dropped, and only when the screen is left for good; the
        // uploaded copy is the app's own file.
        if (isFinishing() && photoFile != null && photoFile.exists())
            photoFile.delete();
    }
}
