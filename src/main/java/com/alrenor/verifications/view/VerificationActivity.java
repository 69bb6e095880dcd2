/*
 * Holds no state besides the last list the server sent. onResume asks VerificationManager for it,
 * and the answer replaces verificationList and the adapter. A row click looks up the type in that
 * same list to choose the next screen. Because the fetch sits in onResume, it runs on the first
 * show as well. Answers arrive through VerifyManagerCallback, and each one hides the loader shown
 * before the call.
 */
package com.alrenor.verifications.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alrenor.R;
import com.alrenor.base.BaseActivity;
import com.alrenor.databinding.ActivityVerificationBinding;
import com.alrenor.user_image_verification.PhotoUploadVerifyActivity;
import com.alrenor.verifications.adapter.VerificationAdapter;
import com.alrenor.verifications.listener.VerifyApiCallBackListener;
import com.alrenor.verifications.manager.VerificationManager;
import com.alrenor.verifications.model.VerificationListData;
import com.alrenor.verifications.model.VerificationListResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the kinds of verification (photo, date of birth, video) with their state from
 * VerificationList. Upload opens the screen for that kind; the list is reloaded whenever this
 * screen comes back to the front, so a finished upload shows its new state.
 */
public class VerificationActivity extends BaseActivity implements VerifyApiCallBackListener.VerifyManagerCallback,
        VerificationAdapter.VerificationItemClickListener {

    private ActivityVerificationBinding binding;
    /**
     * Starts empty, and no adapter is set until the first answer, so no row can be clicked before
     * then.
     */
    private List<VerificationListData> verificationList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVerificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.rvVerificationList.setLayoutManager(new LinearLayoutManager(this));
        binding.back.setOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from an upload screen makes another request.
        callVerificationList();
    }

    private void callVerificationList() {
        if (isInternetConnected()) {
            // VerificationManager leaves the loader to its caller.
            showLoader();
            new VerificationManager(this, this).callVerificationList();
        } else {
            // Without a connection only a toast appears, and the list keeps what the last answer
            // left.
            showToast(getResources().getString(R.string.no_internet_connection));
        }
    }

    @Override
    public void onSuccessGetVerifyList(VerificationListResponse commonResponse) {
        hideLoader();
        // A new list rather than a cleared one, because the current adapter still holds the old
        // list until setAdapter below replaces it.
        verificationList = new ArrayList<>();
        if (commonResponse.getData() != null) {
            verificationList.addAll(commonResponse.getData());
        }
        // The adapter reports clicks by position in this same list.
        binding.rvVerificationList.setAdapter(new VerificationAdapter(this, verificationList, this));
    }

    @Override
    public void onClickVerificationItem(int position) {
        // position must be valid in verificationList, which is the same list the current adapter
        // was given.
        String type = verificationList.get(position).getType();
        // A null or unknown type matches no branch and the click is ignored; calling
        // equalsIgnoreCase on the literal accepts a null type without throwing.
        if ("photo".equalsIgnoreCase(type)) {
            startActivity(new Intent(this, PhotoUploadVerifyActivity.class));
        } else if ("dob".equalsIgnoreCase(type)) {
            startActivity(new Intent(this, DOBVerificationActivity.class));
        } else if ("video".equalsIgnoreCase(type)) {
            startActivity(new Intent(this, VideoVerificationActivity.class));
        }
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
}
