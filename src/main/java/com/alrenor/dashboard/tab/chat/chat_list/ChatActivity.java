/*
 * Runs a one-to-one chat screen, with MessageSendPresenter making every server call and answering
 * through the MessageSendView callbacks at the end. Each change ends in a fresh GetMessage, and
 * its callback rebuilds messageList, so the list follows the server rather than being appended to
 * locally. Those changes are a text sent, an image sent, and an incoming socket message. The
 * history reply also supplies otherUser, which the call buttons need, and fills otherFcm and
 * otherNotify where the intent left them empty. The socket is shared by the whole app; this screen
 * only adds and removes its own listener on it.
 */
package com.alrenor.dashboard.tab.chat.chat_list;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alrenor.R;
import com.alrenor.base.BaseActivity;
import com.alrenor.call_video.ActiveCallActivity2;
import com.alrenor.dashboard.tab.chat.MessageSendCallBackListener;
import com.alrenor.dashboard.tab.chat.MessageSendPresenter;
import com.alrenor.dashboard.tab.chat.chat_list.adapter.ChatMessageAdapter;
import com.alrenor.dashboard.tab.chat.chat_list.model.BlockUserResponse;
import com.alrenor.dashboard.tab.chat.chat_list.model.FileSendResponse;
import com.alrenor.dashboard.tab.chat.chat_list.model.GetMessageParameter;
import com.alrenor.dashboard.tab.chat.chat_list.model.GetMessageResponse;
import com.alrenor.dashboard.tab.chat.chat_list.model.MessageData;
import com.alrenor.dashboard.tab.chat.chat_list.model.MessageSendResponse;
import com.alrenor.dashboard.tab.chat.chat_list.model.MessageSentParameter;
import com.alrenor.dashboard.tab.home.model.GetAllUserData;
import com.alrenor.dashboard.tab.home.other_user_detail.OtherUserDetailActivity;
import com.alrenor.databinding.ActivityChatDetailBinding;
import com.alrenor.Login.model.User;
import com.alrenor.utility.AlreNorApplication;
import com.alrenor.utility.AppConstant;
import com.alrenor.utility.AppSession;
import com.alrenor.utility.CompressImage;
import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageView;
import com.github.nkzawa.emitter.Emitter;
import com.github.nkzawa.socketio.client.Socket;
import com.sinch.android.rtc.calling.Call;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Chat with one user: the history (GetMessage), text (SendMessage) and image (SendFiles) messages,
 * the other user's messages live from the socket event "pull_message", and audio/video calls.
 * Extras: other_user_id, and the other user's other_fcm and other_notify (may be empty; GetMessage
 * fills them in); WHERE_FROM is not needed here. While the screen is in front, AppSession
 * "chat_open_id" holds the other user's id so no push notification is shown for this chat. It
 * always answers RESULT_OK, so the recent chat list refreshes.
 */
public class ChatActivity extends BaseActivity implements MessageSendCallBackListener.MessageSendView {

    private ActivityChatDetailBinding binding;
    private MessageSendPresenter messageSendPresenter;
    private ChatMessageAdapter chatMessageAdapter;
    /**
     * The adapter holds this same list, so showMessages rebuilds it in place and it is never
     * reassigned. It mixes real messages with header entries marked by setDateSection(true).
     */
    private ArrayList<MessageData> messageList = new ArrayList<>();
    // The date header of the last message listed, to tell when a new header row is needed.
    private String lastSection;

    private String myUserId;
    private String otherUserId;
    private String otherFcm;
    private String otherNotify;
    // The other user as GetMessage returns it; null until the history has arrived.
    private GetAllUserData otherUser;

    private Socket socket;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChatDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The result is set once, up front, so every way out, whether the back arrow or system
        // back, returns RESULT_OK without setting it again.
        setResult(RESULT_OK);

        otherUserId = getIntent().getStringExtra(AppConstant.OTHER_USER_ID);
        otherFcm = getIntent().getStringExtra(AppConstant.OTHER_FCM);
        otherNotify = getIntent().getStringExtra(AppConstant.OTHER_NOTIFY);
        // The session must hold a user here; myUserId is also needed to filter socket events and
        // to build every outgoing message.
        myUserId = AppSession.getInstance(this).getUser().getUserId();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Stacking from the end keeps the newest messages at the bottom, next to the input, even
        // when the list is shorter than the screen.
        layoutManager.setStackFromEnd(true);
        binding.recyclerView.setLayoutManager(layoutManager);
        chatMessageAdapter = new ChatMessageAdapter(this, messageList, myUserId);
        binding.recyclerView.setAdapter(chatMessageAdapter);

        binding.back.setOnClickListener(v -> finish());
        binding.layoutSend.setOnClickListener(v -> sendTextMessage());
        binding.camera.setOnClickListener(v -> openCropIntent());
        // Both buttons start the same cropper flow, and the cropped image comes back in
        // onActivityResult.
        binding.gallery.setOnClickListener(v -> openCropIntent());
        binding.ivAudioCall.setOnClickListener(v -> startCall(false));
        binding.ivVideoCall.setOnClickListener(v -> startCall(true));
        binding.imageViewEmojiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emoji come from the keyboard, so the button only brings it up for the message.
                binding.etMessage.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.showSoftInput(binding.etMessage, InputMethodManager.SHOW_IMPLICIT);
            }
        });
        // The header and the menu open the other user's profile, where block and report are.
        View.OnClickListener openProfile = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ChatActivity.this, OtherUserDetailActivity.class);
                intent.putExtra("id", otherUserId);
                intent.putExtra(AppConstant.WHERE_FROM, AppConstant.Chat);
                startActivity(intent);
            }
        };
        binding.layoutProfile.setOnClickListener(openProfile);
        binding.ivMenu.setOnClickListener(openProfile);

        // Block status and history are requested together. onSuccessBlockUser only hides views and
        // onSuccessGetMessage only fills them, so neither depends on the other arriving first.
        messageSendPresenter = new MessageSendPresenter(this, this);
        messageSendPresenter.callBlockUserList(otherUserId);
        // Only this first load passes true; every later reload in this class passes false.
        callGetMessageList(true);

        socket = AlreNorApplication.getSocket();
        // The socket is connected here and again in onResume, which covers a socket that dropped
        // while the screen was away. In both places the connect call is skipped when the socket is
        // already connected.
        if (!socket.connected()) {
            socket.connect();
        }
        // The same listener object is passed to off in onDestroy, which it needs in order to
        // remove exactly this registration.
        socket.on("pull_message", handleIncomingMessages);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set on every resume rather than once in onCreate, because onPause clears it each time
        // the screen leaves the front.
        AppSession.getInstance(this).setString(AppConstant.CHAT_OPEN_ID, otherUserId);
        try {
            if (socket != null && !socket.connected()) {
                socket.connect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Out of sight the chat counts as closed, so its notifications show again.
        AppSession.getInstance(this).setString(AppConstant.CHAT_OPEN_ID, "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Only this screen's listener goes; the shared socket stays connected.
            socket.off("pull_message", handleIncomingMessages);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void callGetMessageList(boolean isProgress) {
        GetMessageParameter getMessageParameter = new GetMessageParameter();
        // Only the other user's id is sent. The reply carries both the message history and that
        // user's profile, which onSuccessGetMessage reads.
        getMessageParameter.setReceiverId(otherUserId);
        messageSendPresenter.callGetMessageList(getMessageParameter, isProgress);
    }

    /**
     * A message from this user to the other, with msg_id the epoch milliseconds as the call screens
     * send it.
     */
    private MessageSentParameter getMessageParameter(String msgType) {
        User user = AppSession.getInstance(this).getUser();
        MessageSentParameter messageSentParameter = new MessageSentParameter();
        messageSentParameter.setSenderId(myUserId);
        messageSentParameter.setReceiverId(otherUserId);
        messageSentParameter.setMsgType(msgType);
        messageSentParameter.setMsgId(Calendar.getInstance().getTimeInMillis() + "");
        messageSentParameter.setSenderName(user.getDisplayName());
        messageSentParameter.setSenderImage(user.getPic());
        // otherFcm and otherNotify are passed as they stand, so they are still empty if GetMessage
        // has not yet filled them in.
        messageSentParameter.setFcmToken(otherFcm);
        messageSentParameter.setNotifyMessages(otherNotify);
        return messageSentParameter;
    }

    private void sendTextMessage() {
        String msg = binding.etMessage.getText().toString().trim();
        // Blank input is dropped silently. The text box is cleared only in onSuccessMessageSend,
        // so a failed send keeps the text for another try.
        if (msg.isEmpty()) {
            return;
        }
        MessageSentParameter messageSentParameter = getMessageParameter("1");
        messageSentParameter.setMsg(msg);
        messageSendPresenter.callMessageApi(messageSentParameter);
    }

    /**
     * Sends the image through SendFiles: the same fields as a text message as form parts (msg_type
     * "2", no msg) and the image as the part "file".
     */
    private void sendImage(File file) {
        // Each field becomes its own form part through getRequestBody; the keys match those of a
        // text message, with msg_type fixed at "2".
        Map<String, RequestBody> info = new HashMap<>();
        info.put("sender_id", getRequestBody(myUserId));
        info.put("receiver_id", getRequestBody(otherUserId));
        info.put("msg_type", getRequestBody("2"));
        info.put("msg_id", getRequestBody(Calendar.getInstance().getTimeInMillis() + ""));
        // textOf turns a missing value into "", so every form part gets a body even when the
        // session or intent left a field null.
        info.put("sender_name", getRequestBody(textOf(AppSession.getInstance(this).getUser().getDisplayName())));
        info.put("sender_image", getRequestBody(textOf(AppSession.getInstance(this).getUser().getPic())));
        info.put("fcm_token", getRequestBody(textOf(otherFcm)));
        info.put("notify_messages", getRequestBody(textOf(otherNotify)));
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        messageSendPresenter.callSendFile(info, part);
    }

    private static String textOf(String value) {
        return value == null ? "" : value;
    }

    private void openCropIntent() {
        try {
            // Any exception from starting the cropper is only logged, and the screen stays as it
            // was.
            CropImage.activity()
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .setAllowFlipping(false)
                    .setCropMenuCropButtonTitle(getResources().getString(R.string.done))
                    .start(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled crops, other request codes and results without data fall through, and nothing
        // is sent.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            Uri resultUri = result.getUriContent();
            // The cropped content Uri is first resolved to a path and then compressed into a new
            // file; only a compressed file that exists is sent.
            File file = CompressImage.compressImage(this, CompressImage.getRealPathFromURI(this, resultUri));
            if (file != null && file.exists()) {
                sendImage(file);
            }
        }
    }

    /**
     * Starts an outgoing Sinch call to the other user and opens the call screen, as
     * MainActivity.startAudioCall/startVideoCall do; any failure shows "unable to connect". Nothing
     * happens before GetMessage has brought the other user's name and picture.
     */
    private void startCall(boolean isVideo) {
        // A tap that comes before the history has arrived is ignored without any message, since
        // the call screen needs the other user's name and picture.
        if (otherUser == null) {
            return;
        }
        try {
            User user = AppSession.getInstance(this).getUser();
            Map<String, String> headers = new HashMap<>();
            // These headers go out with the call and describe this user, the caller: phone,
            // display name and picture.
            headers.put("contact", user.getPhone());
            headers.put("CALLER_NAME", user.getDisplayName());
            headers.put("CALLER_PROFILE", user.getPic());
            Call call = isVideo ? getSinchServiceInterface().callUserVideo(otherUserId, headers)
                    : getSinchServiceInterface().callUser(otherUserId, headers);
            getSinchServiceInterface().setOtherUserName(otherUser.getDisplayName());
            getSinchServiceInterface().setOtherUserProfile(otherUser.getPic());
            Intent callScreen = new Intent(this, ActiveCallActivity2.class);
            // The call id links the call screen to the call started above; the other extras let
            // that screen know both sides of the call.
            callScreen.putExtra("CALL_ID", call.getCallId());
            callScreen.putExtra("CALLER_PROFILE", otherUser.getPic());
            callScreen.putExtra("CALL_TYPE", isVideo ? "video" : "audio");
            callScreen.putExtra("otherUserId", otherUserId);
            callScreen.putExtra("otherFCM", otherFcm);
            callScreen.putExtra("otherNotify", otherNotify);
            callScreen.putExtra("senderId", myUserId);
            callScreen.putExtra("senderName", user.getDisplayName());
            callScreen.putExtra("senderProfile", user.getPic());
            startActivity(callScreen);
        } catch (Exception e) {
            e.printStackTrace();
            showToast(getResources().getString(R.string.chat_unable_to_connect));
        }
    }

    /**
     * Lists the messages again from scratch, with a date header row before each day.
     */
    private void showMessages(List<MessageData> messages) {
        // Both the list and lastSection are reset, so a reload never duplicates rows and each day
        // gets exactly one header.
        messageList.clear();
        lastSection = null;
        if (messages != null) {
            for (MessageData message : messages) {
                addMessage(message);
            }
        }
        chatMessageAdapter.notifyDataSetChanged();
        scrollToLastMessage();
    }

    /**
     * Appends the message, after a date header row when its day differs from the last one listed.
     */
    private void addMessage(MessageData message) {
        // For example, messages dated day A, day A and day B produce: header A, message, message,
        // header B, message. When getSectionDateNew returns null, the message is added without a
        // header and lastSection stays as it was.
        String section = getSectionDateNew(message.getCreatedAt());
        if (section != null && !section.equals(lastSection)) {
            MessageData header = new MessageData();
            header.setCreatedAt(section);
            // The header entry carries only the section text in createdAt and the section flag; it
            // is never sent anywhere.
            header.setDateSection(true);
            messageList.add(header);
            lastSection = section;
        }
        messageList.add(message);
    }

    private void scrollToLastMessage() {
        if (!messageList.isEmpty()) {
            // size - 1 is always a real message, because addMessage adds every header directly
            // ahead of the message that caused it.
            binding.recyclerView.scrollToPosition(messageList.size() - 1);
        }
    }

    // A message that the other user of this chat sends to this user while the chat is open: the
    // history is listed again, which also marks it read on the server, as opening the chat does
    private Emitter.Listener handleIncomingMessages = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            // Socket callbacks arrive off the main thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The payload is read as a JSONObject. Any other shape throws, the catch
                        // below takes it, and the event is ignored.
                        JSONObject data = (JSONObject) args[0];
                        // Only a message from this chat's other user to this user triggers a
                        // reload; messages from other chats, and this user's own sends, are
                        // ignored. optString gives "" for a missing key, so such events never
                        // match.
                        if (otherUserId != null && otherUserId.equals(data.optString("sender_id"))
                                && myUserId.equals(data.optString("receiver_id"))) {
                            callGetMessageList(false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    };

    /*---------------------- CALLBACK OVERRIDE ---------------------------*/
    @Override
    public void onSuccessMessageFileSend(FileSendResponse fileSendResponse) {
        // The image shows up only after the reload, not from the upload reply itself.
        callGetMessageList(false);
    }

    /**
     * The message is on the server: the input is cleared and the list reloaded to show it.
     */
    @Override
    public void onSuccessMessageSend(MessageSendResponse messageSendResponse) {
        binding.etMessage.setText("");
        callGetMessageList(false);
    }

    @Override
    public void onSuccessGetMessage(GetMessageResponse getMessageResponse) {
        // A reply without data leaves the header and the list exactly as they were.
        GetMessageResponse.Data data = getMessageResponse.getData();
        if (data == null) {
            return;
        }
        if (data.getUser() != null) {
            otherUser = data.getUser();
            binding.tvHeaderName.setText(otherUser.getDisplayName());
            // Only "1" counts as online; any other value, including null, shows offline.
            binding.tvStatus.setText("1".equals(otherUser.getIsOnline()) ? R.string.lbl_online : R.string.lbl_offline);
            // Screens that open the chat without the token or the flag leave them empty.
            if (otherFcm == null || otherFcm.isEmpty()) {
                otherFcm = otherUser.getFcmToken();
            }
            if (otherNotify == null || otherNotify.isEmpty()) {
                otherNotify = otherUser.getNotifyMessages();
            }
        }
        showMessages(data.getMessages());
    }

    /**
     * is_block "1" means one of the two users has blocked the other: the input bar gives way to
     * the reason, and the call buttons go.
     */
    @Override
    public void onSuccessBlockUser(BlockUserResponse blockUserResponse) {
        // Any other value, or a reply without data, leaves the input bar and call buttons as they
        // are. Nothing in this class shows them again once hidden.
        if (blockUserResponse.getData() != null && "1".equals(blockUserResponse.getData().getIsBlock())) {
            binding.bottomChatLayout.setVisibility(View.GONE);
            binding.bottomWaitLayout.setVisibility(View.VISIBLE);
            binding.tvMessage.setText(R.string.chat_blocked_message);
            binding.ivAudioCall.setVisibility(View.GONE);
            binding.ivVideoCall.setVisibility(View.GONE);
        }
    }

    @Override
    public void onTokenChangeError(String message) {
        // Token errors go to the base screen's shared handler instead of a toast.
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
        // Every other error appears as a toast with the presenter's text.
        showToast(message);
    }
}
