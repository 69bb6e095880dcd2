package com.alrenor.verifications.view;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import com.alrenor.databinding.ActivityVideoVerificationBinding;
import com.alrenor.rest.CommonSuccessModel;
import com.alrenor.verifications.listener.VerifyApiCallBackListener;
import com.alrenor.verifications.manager.VideoVerificationManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Video verification: the user records a short video of themselves with the camera app, watches
 * it back, and uploads it to UserVideoVerification as the file part "video". After the upload the
 * screen closes with the "being processed" message, and the verification list shows the new state.
 */
public class VideoVerificationActivity extends BaseActivity implements VerifyApiCallBackListener.VideoVerifyManagerCallback {

    private static final int VIDEO_CAPTURE_REQUEST = 3;
    /**
     * Longest recording asked of the camera app, in seconds.
     */
    private static final int VIDEO_DURATION_LIMIT = 15;

    private ActivityVideoVerificationBinding binding;
    /**
     * The recording shown and uploaded, and the one the camera app is writing now; both in the
     * cache dir that the FileProvider serves.
     */
    private File videoFile, captureFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoVerificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.back.setOnClickListener(v -> onBackPressed());
        binding.takeVideoLayout.setOnClickListener(v -> openCamera());
        binding.tvTakeVideo.setOnClickListener(v -> openCamera());
        binding.tvUploadVideo.setOnClickListener(v -> callApi());
        // A tap on the preview plays it again from the start.
        binding.videoView.setOnClickListener(v -> {
            binding.videoView.seekTo(0);
            binding.videoView.start();
        });
        // A recreated screen (rotation, or the process restarted while the camera app was open)
        // takes back its recording and the file the camera app is writing.
        if (savedInstanceState != null) {
            String video = savedInstanceState.getString("videoFile"), capture = savedInstanceState.getString("captureFile");
            captureFile = capture == null ? null : new File(capture);
            if (video != null) {
                videoFile = new File(video);
                binding.videoLayout.setVisibility(View.VISIBLE);
                binding.videoView.setVideoURI(Uri.fromFile(videoFile));
            }
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (videoFile != null)
            outState.putString("videoFile", videoFile.getPath());
        if (captureFile != null)
            outState.putString("captureFile", captureFile.getPath());
    }

    private void openCamera() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            videoIntent();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST_CODE);
        }
    }

    private void videoIntent() {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        captureFile = new File(getCacheDir(), "VID_" + timeStamp + ".mp4");
        Uri videoURI = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", captureFile);
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, videoURI);
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, VIDEO_DURATION_LIMIT);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, VIDEO_CAPTURE_REQUEST);
    }

    private void callApi() {
        if (videoFile == null || !videoFile.exists())
            return;
        if (isInternetConnected()) {
            binding.videoView.stopPlayback();
            RequestBody requestFile = RequestBody.create(MediaType.parse("video/mp4"), videoFile);
            MultipartBody.Part video = MultipartBody.Part.createFormData("video", videoFile.getName(), requestFile);
            // VideoVerificationManager leaves the loader to its caller.
            showLoader();
            new VideoVerificationManager(this, this).callUserVideoVerification(video);
        } else {
            showToast(getResources().getString(R.string.no_internet_connection));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                videoIntent();
            } else {
                showToast(getResources().getString(R.string.people_camera_permission_needed));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == VIDEO_CAPTURE_REQUEST) {
            // An empty file means the camera app wrote nothing there; the earlier recording, if
            // any, stays.
            if (resultCode == RESULT_OK && captureFile != null && captureFile.exists() && captureFile.length() > 0) {
                if (videoFile != null)
                    videoFile.delete();
                videoFile = captureFile;
                binding.videoLayout.setVisibility(View.VISIBLE);
                binding.videoView.setVideoURI(Uri.fromFile(videoFile));
                binding.videoView.start();
            } else if (captureFile != null) {
                captureFile.delete();
            }
            captureFile = null;
        }
    }

    @Override
    public void onSuccessVideoVerificationUpload(CommonSuccessModel response) {
        hideLoader();
        showToast(getResources().getString(R.string.lbl_your_verification_is_being_processed));
        finish();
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
        binding.videoView.stopPlayback();
        // A screen that is only recreated keeps its files for the new one.
        if (!isFinishing())
            return;
        if (videoFile != null)
            videoFile.delete();
        if (captureFile != null)
            captureFile.delete();
    }
}
