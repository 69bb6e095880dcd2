/*
 * Runs the support chat screen: it shows the conversation in a bottom-anchored list and sends text
 * and cropped images through SupportPresenter, which answers on this activity's callbacks. Every
 * successful send triggers a full reload of the list instead of appending locally. Each load
 * rebuilds messageList and inserts a header row whenever the section key changes between
 * consecutive messages. The adapter shares messageList with the activity, so the list is only ever
 * changed in place.
 */
package com.alrenor.dashboard.tab.support;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alrenor.R;
import com.alrenor.base.BaseActivity;
import com.alrenor.dashboard.tab.chat.chat_list.model.BlockUserResponse;
import com.alrenor.dashboard.tab.chat.chat_list.model.FileSendResponse;
import com.alrenor.dashboard.tab.chat.chat_list.model.MessageSendResponse;
import com.alrenor.dashboard.tab.chat.chat_list.model.MessageSentParameter;
import com.alrenor.dashboard.tab.support.adapter.SupportAdapter;
import com.alrenor.dashboard.tab.support.manager.SupportCallBackListener;
import com.alrenor.dashboard.tab.support.manager.SupportPresenter;
import com.alrenor.dashboard.tab.support.model.SupportGetMessageResponse;
import com.alrenor.dashboard.tab.support.model.SupportMessageData;
import com.alrenor.databinding.ActivitySupportChatBinding;
import com.alrenor.Login.model.User;
import com.alrenor.rest.ServiceGenerator;
import com.alrenor.utility.AppSession;
import com.alrenor.utility.CompressImage;
import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Chat with the app's support team: the history (SupportGetMessages), text messages
 * (SupportSendMessage) and images (SupportSendImage). Opened with WHERE_FROM "chat", which it does
 * not need.
 */
public class SupportChatActivity extends BaseActivity implements SupportCallBackListener.MessageSendView {

    private ActivitySupportChatBinding binding;
    private SupportPresenter supportPresenter;
    private SupportAdapter supportAdapter;
    /**
     * Handed to SupportAdapter when it is created, so it must be cleared and refilled in place;
     * assigning a new list would leave the adapter showing the old one.
     */
    private ArrayList<SupportMessageData> messageList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySupportChatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Stacking from the end keeps a short conversation pressed to the bottom, next to the
        // input box.
        layoutManager.setStackFromEnd(true);
        binding.recyclerView.setLayoutManager(layoutManager);
        // SupportGetMessages gives an image message's msg as the bare name of the uploaded file,
        // which the server serves under "uploads/"; the adapter loads imgUrl + msg.
        supportAdapter = new SupportAdapter(this, messageList, ServiceGenerator.getBaseUrl() + "uploads/");
        binding.recyclerView.setAdapter(supportAdapter);

        binding.back.setOnClickListener(v -> finish());
        binding.layoutSend.setOnClickListener(v -> sendTextMessage());
        // Both buttons start the same crop flow, and its result comes back in onActivityResult.
        binding.camera.setOnClickListener(v -> openCropIntent());
        binding.gallery.setOnClickListener(v -> openCropIntent());
        binding.imageViewEmojiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emoji come from the keyboard, so the button only brings it up for the message.
                binding.etMessage.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.showSoftInput(binding.etMessage, InputMethodManager.SHOW_IMPLICIT);
            }
        });

        supportPresenter = new SupportPresenter(this, this);
        // The flag is true only for this first load; every reload after a send passes false.
        supportPresenter.callGetMessageList(true);
    }

    /**
     * A text message from this user to support; support has no receiver id, push token or
     * notification flag, so those keys are left out.
     */
    private void sendTextMessage() {
        // Trimmed, so a message of only spaces counts as empty and nothing is sent; the text stays
        // in the box.
        String msg = binding.etMessage.getText().toString().trim();
        if (msg.isEmpty()) {
            return;
        }
        User user = AppSession.getInstance(this).getUser();
        MessageSentParameter messageSentParameter = new MessageSentParameter();
        messageSentParameter.setSenderId(user.getUserId());
        messageSentParameter.setMsg(msg);
        // "1" marks text, the same value SupportMessageData reads as a text message.
        messageSentParameter.setMsgType("1");
        // The send time in milliseconds, turned into a decimal string, serves as the message id.
        messageSentParameter.setMsgId(Calendar.getInstance().getTimeInMillis() + "");
        messageSentParameter.setSenderName(user.getDisplayName());
        messageSentParameter.setSenderImage(user.getPic());
        supportPresenter.callMessageApi(messageSentParameter);
    }

    private void openCropIntent() {
        try {
            CropImage.activity()
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .setAllowFlipping(false)
                    .setCropMenuCropButtonTitle(getResources().getString(R.string.done))
                    .start(this);
        } catch (Exception e) {
            // A failure to start the cropper is only logged, and the screen stays as it was.
            e.printStackTrace();
        }
    }

    /**
     * The cropped image is compressed and sent as the part "image".
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled crops and results from other requests fall through without any upload.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            Uri resultUri = result.getUriContent();
            // If compression yields no file, or a file that does not exist, the image is dropped
            // without any message to the user.
            File file = CompressImage.compressImage(this, CompressImage.getRealPathFromURI(this, resultUri));
            if (file != null && file.exists()) {
                // The compressed file, not the cropped original, becomes the body of the part.
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                MultipartBody.Part image = MultipartBody.Part.createFormData("image", file.getName(), requestFile);
                supportPresenter.callSupportSendImage(image);
            }
        }
    }

    /*---------------------- CALLBACK OVERRIDE ---------------------------*/
    @Override
    public void onSuccessMessageFileSend(FileSendResponse fileSendResponse) {
        // Only the list is reloaded; the text box is left alone because an image send never used
        // it.
        supportPresenter.callGetMessageList(false);
    }

    /**
     * The message is on the server: the input is cleared and the list reloaded to show it.
     */
    @Override
    public void onSuccessMessageSend(MessageSendResponse messageSendResponse) {
        binding.etMessage.setText("");
        supportPresenter.callGetMessageList(false);
    }

    /**
     * Lists the messages again from scratch, with a date header row before each day.
     */
    @Override
    public void onSuccessGetMessage(SupportGetMessageResponse supportGetMessageResponse) {
        messageList.clear();
        String lastSection = null;
        if (supportGetMessageResponse.getData() != null) {
            for (SupportMessageData message : supportGetMessageResponse.getData()) {
                String section = getSectionDateNew(message.getCreatedAt());
                // Worked example: sections X, X, Y give header X, message, message, header Y,
                // message. A null section adds no header and leaves lastSection as it was.
                if (section != null && !section.equals(lastSection)) {
                    SupportMessageData header = new SupportMessageData();
                    header.setCreatedAt(section);
                    header.setDateSection(true);
                    messageList.add(header);
                    lastSection = section;
                }
                messageList.add(message);
            }
        }
        // Rows are rebuilt from scratch each time, so the whole set is announced as changed.
        supportAdapter.notifyDataSetChanged();
        if (!messageList.isEmpty()) {
            // Jumps to the last row, the newest message, so a message just sent is in view; an
            // empty list has no valid position, hence the check.
            binding.recyclerView.scrollToPosition(messageList.size() - 1);
        }
    }

    /**
     * No support call asks whether a user is blocked.
     */
    @Override
    public void onSuccessBlockUser(BlockUserResponse blockUserResponse) {
    }

    @Override
    public void onTokenChangeError(String message) {
        // A token that is no longer accepted goes to unAuthorizedUser instead of a toast.
        unAuthorizedUser(message);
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
    public void onError(String message) {
        showToast(message);
    }
}
