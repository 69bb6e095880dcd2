/*
 * Runs the screen for one ongoing voice or video call, built around a call object looked up by the
 * id passed in the intent. onCreate reads the intent extras, and once the call service reports it
 * is connected, the activity attaches a listener to the call and sets up the layout for either a
 * voice or a video call. While the activity is started, a timer refreshes the duration label every
 * 500 ms; once the call is established it also re-applies audio routing and enforces the
 * membership time check. When the call ends, a short delay lets the end label show, then a message
 * holding the call duration is sent through CallSendPresenter. The activity leaves only from that
 * presenter's success or error callback, either by finishing or by showing the membership dialog.
 */
package com.alrenor.call_video;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.alrenor.R;
import com.alrenor.base.BaseActivity;
import com.alrenor.call_video.manager.CallSendCallBackListener;
import com.alrenor.call_video.manager.CallSendPresenter;
import com.alrenor.dashboard.tab.chat.chat_list.model.MessageSendResponse;
import com.alrenor.dashboard.tab.chat.chat_list.model.MessageSentParameter;
import com.alrenor.databinding.ActivityActiveCallBinding;
import com.alrenor.preminum.MembershipActivity;
import com.alrenor.utility.AppSession;
import com.sinch.android.rtc.PushPair;
import com.sinch.android.rtc.calling.Call;
import com.sinch.android.rtc.calling.CallEndCause;
import com.sinch.android.rtc.calling.CallState;
import com.sinch.android.rtc.video.VideoCallListener;
import com.sinch.android.rtc.video.VideoController;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

public class ActiveCallActivity2 extends BaseActivity implements CallSendCallBackListener.CallSendView {
    static final String TAG = ActiveCallActivity2.class.getSimpleName();
    /**
     * Bundle key under which mCallStart survives activity recreation.
     */
    static final String CALL_START_TIME = "callStartTime";

    private String mCallId = "";
    /**
     * Wall-clock millis used as the duration origin. It is set when the activity is first created
     * and set again when the call is established, so the displayed time restarts from zero at
     * connection.
     */
    private long mCallStart = 0;
    /**
     * Guards addVideoViews so the controller's views are not added to the containers twice;
     * removeVideoViews clears it.
     */
    private boolean mVideoViewsAdded = false;
    private SinchCallListener mCallListener;
    private AudioPlayer mAudioPlayer;
    private Timer mTimer;
    private UpdateCallDurationTask mDurationTask;
    /**
     * Set only by onCallEstablished; gates audio routing, the membership check in the timer tick,
     * and whether callEndApi measures a duration.
     */
    private boolean isCallEstablished = false;
    private boolean isVideoPause = false;
    private String callerName = "";
    private String callerProfile = "";
    private boolean isVideoCall = false;
    /**
     * User's speaker choice for voice calls, on by default; video calls ignore it.
     */
    private boolean isSpeaker = true;

    private ActivityActiveCallBinding binding;
    /**
     * Set when the membership check hangs up the call; decides whether the presenter callback
     * shows the dialog or just finishes.
     */
    private boolean isDialogShow = false;

    /**
     * Ensures the call-end message is sent at most once per activity instance.
     */
    private boolean isEndApiCall = false;
    private CallSendPresenter callSendPresenter;
    private String otherUserId, otherFCM, otherNotify, senderId, senderName, senderProfile;
    /**
     * Maps a remote user id to a display name, used by updateUI when the service has no name for
     * the other user.
     */
    private HashMap<String, String> flirtContactList;


    /**
     * Formats the current moment in UTC as "yyyy-MM-dd HH:mm:ss". A new formatter is built on each
     * call, so no formatter is shared between threads.
     */
    public static String localToGMT() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.format(new Date());
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        // Only the start time is kept across recreation. The call id is
        // read again from the intent.
        savedInstanceState.putLong(CALL_START_TIME, mCallStart);
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Brings back the original start time, so a recreated activity keeps counting from the
        // first start rather than from its own creation.
        mCallStart = savedInstanceState.getLong(CALL_START_TIME);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityActiveCallBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        // Keeps the display awake for the whole time this activity's window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Only a fresh start stamps the time. On recreation the saved value arrives through
        // onRestoreInstanceState instead.
        if (savedInstanceState == null) {
            mCallStart = System.currentTimeMillis();
        }

        initView();
    }

    private void initView() {
        binding.rippleImg.startRippleAnimation();
        mAudioPlayer = new AudioPlayer(this);
        Button endCallButton = findViewById(R.id.hangupButton);

        // Call controls stay disabled until onCallEstablished enables them. The video controls
        // stay hidden until onServiceConnected finds that video was offered.
        binding.btnVideoPauseResume.setEnabled(false);
        binding.btnMuteUnmute.setEnabled(false);
        binding.callCameraRotate.setEnabled(false);

        binding.btnVideoPauseResume.setVisibility(View.GONE);
        binding.callCameraRotate.setVisibility(View.GONE);

        endCallButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hanging up does not close the screen here. The end flow continues in
                // SinchCallListener.onCallEnded. If the id no longer resolves to a call, the click
                // does nothing.
                Call call = getSinchServiceInterface().getCall(mCallId);
                if (call != null) {
                    call.hangup();
                }
            }
        });

        flirtContactList = new HashMap<>();
        try {
            // On failure the empty map created above is kept, so later lookups just miss.
            flirtContactList = AppSession.getInstance(this).getHashMapContact("flirtUserContactList");
        } catch (Exception e) {
            e.printStackTrace();
        }

        mCallId = getIntent().getStringExtra("CALL_ID");
        try {
            otherUserId = getIntent().getStringExtra("otherUserId");
            otherFCM = getIntent().getStringExtra("otherFCM");
            otherNotify = getIntent().getStringExtra("otherNotify");
            senderId = getIntent().getStringExtra("senderId");
            senderName = getIntent().getStringExtra("senderName");
            senderProfile = getIntent().getStringExtra("senderProfile");
        } catch (Exception e) {
            e.printStackTrace();
        }

        callSendPresenter = new CallSendPresenter(this, ActiveCallActivity2.this);
        mCallId = getIntent().getStringExtra("CALL_ID");

        if (getIntent().getExtras().containsKey("contact")) {
            callerName = getIntent().getStringExtra("contact");
        }
        // Checked after "contact", so CALLER_NAME wins when both extras are present.
        if (getIntent().getExtras().containsKey("CALLER_NAME")) {
            callerName = getIntent().getStringExtra("CALLER_NAME");
        }
        if (getIntent().getExtras().containsKey("CALLER_PROFILE")) {
            callerProfile = getIntent().getStringExtra("CALLER_PROFILE");
        }

        binding.btnMuteUnmute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                    int audioMode = audioManager.getMode();
                    // Switches to communication mode only while the mute flag is flipped, then
                    // restores the previous mode.
                    audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);

                    // The icon is set to match the new state, e.g. muting shows ic_call_mute.
                    if (isMicrophoneMuted()) {
                        audioManager.setMicrophoneMute(false);
                        binding.btnMuteUnmute.setImageResource(R.drawable.ic_call_unmute);
                    } else {
                        audioManager.setMicrophoneMute(true);
                        binding.btnMuteUnmute.setImageResource(R.drawable.ic_call_mute);
                    }
                    audioManager.setMode(audioMode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        binding.btnVideoPauseResume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Call call = getSinchServiceInterface().getCall(mCallId);
                if (call != null) {
                    // isVideoPause mirrors the last local action. The icon swaps to offer the
                    // opposite action next time.
                    if (isVideoPause) {
                        call.resumeVideo();
                        binding.btnVideoPauseResume.setImageResource(R.drawable.ic_call_hide_video);
                        isVideoPause = false;
                    } else {
                        binding.btnVideoPauseResume.setImageResource(R.drawable.ic_call_show_video);
                        call.pauseVideo();
                        isVideoPause = true;
                    }
                }
            }
        });

        binding.btnSpeaker.setOnClickListener(view -> {
            // Applies the new choice at once, without waiting for the next timer tick.
            isSpeaker = !isSpeaker;
            setSpeakerAudioCall();
        });
    }

    @Override
    public void onServiceConnected() {
        try {
            Call call = getSinchServiceInterface().getCall(mCallId);
            if (call != null) {
                // A video call shows the pause and camera-rotate buttons and hides the speaker
                // button. A voice call does the reverse.
                if (call.getDetails().isVideoOffered()) {
                    isVideoCall = true;
                    binding.btnVideoPauseResume.setVisibility(View.VISIBLE);
                    binding.callCameraRotate.setVisibility(View.VISIBLE);
                    binding.btnSpeaker.setVisibility(View.GONE);
                } else {
                    binding.btnVideoPauseResume.setVisibility(View.GONE);
                    binding.callCameraRotate.setVisibility(View.GONE);
                    binding.btnSpeaker.setVisibility(View.VISIBLE);
                }
                // Each instance attaches its own listener once. The old instance removes its
                // listener in onDestroy, so a rotated activity does not leave a second listener on
                // the same call.
                if (mCallListener == null) {
                    mCallListener = new SinchCallListener();
                    call.addCallListener(mCallListener);
                }
                updateUI();
            } else {
                // An id with no matching call makes the screen close straight away.
                Log.e(TAG, "Started with invalid callId, aborting.");
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resolves the display name in this order: the service's other-user name if non-empty, else
     * the contact map entry for the remote id, else the remote id itself. For example, with no
     * service name and no map entry, a remote id "u42" is shown as "u42".
     */
    private void updateUI() {
        // Returns early while the service is not bound yet; onServiceConnected calls this again
        // later.
        if (getSinchServiceInterface() == null) {
            return;
        }

        Call call = getSinchServiceInterface().getCall(mCallId);
        if (call != null) {
            if (getSinchServiceInterface().getOtherUserName() != null && !getSinchServiceInterface().getOtherUserName().equals("")) {
                callerName = getSinchServiceInterface().getOtherUserName();
            } else {
                if (flirtContactList != null && flirtContactList.containsKey(call.getRemoteUserId())) {
                    callerName = flirtContactList.get(call.getRemoteUserId());
                }

                if (this.callerName == null || this.callerName.equals("")) {
                    this.callerName = call.getRemoteUserId();
                }
            }

            binding.remoteUser.setText(this.callerName);
            try {
                if (callerProfile != null && !callerProfile.equals("")) {
                    Glide.with(this).load(callerProfile).placeholder(R.drawable.user_icon).into(binding.ivUserImage);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Covers an activity that starts or restarts while a video call is already connected,
            // where onVideoTrackAdded will not fire again.
            if (call.getState() == CallState.ESTABLISHED && isVideoCall) {
                addVideoViews();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // A cancelled java.util.Timer cannot schedule again, which is why onStart builds a new
        // Timer and task each time.
        mDurationTask.cancel();
        mTimer.cancel();
        if (isVideoCall) {
            // The views are detached so they can be re-attached by updateUI or onVideoTrackAdded
            // after the next start.
            removeVideoViews();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        mTimer = new Timer();
        mDurationTask = new UpdateCallDurationTask();
        // First tick runs right away, then every 500 ms on the timer's thread.
        mTimer.schedule(mDurationTask, 0, 500);
        binding.callState.setText("Calling");
        updateUI();
    }

    @Override
    protected void onDestroy() {
        // Needs both the listener and the service. Without the service the call cannot be looked
        // up to detach the listener.
        if (mCallListener != null && getSinchServiceInterface() != null) {
            Call call = getSinchServiceInterface().getCall(mCallId);
            if (call != null) {
                call.removeCallListener(mCallListener);
            }
        }
        super.onDestroy();
    }

    /**
     * Not calling super is what stops the default back behaviour from finishing the activity.
     */
    @Override
    public void onBackPressed() {
        // User should exit activity by ending call, not by going back.
    }

    /**
     * Reached from the delayed post in onCallEnded. It only stops the tone, restores the volume
     * stream and sends the end message; finishing happens in the presenter callbacks.
     */
    private void endCall() {
        mAudioPlayer.stopProgressTone();
        setVolumeControlStream(AudioManager.USE_DEFAULT_STREAM_TYPE);

        if (!isEndApiCall) {
            callEndApi();
        }

        System.out.println("end call called");
    }

    /**
     * Dialog offered after a non-member's call is cut off. Both choices finish this activity; the
     * membership button first opens MembershipActivity. Touching outside does not dismiss it, and
     * the watch button is hidden.
     */
    private void membershipDialog() {
        Dialog dialog = new Dialog(this, R.style.DialogThemeNoFull);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.dialog_watch_video);
        dialog.setCanceledOnTouchOutside(false);
        try {
            TextView textViewLabel = dialog.findViewById(R.id.textViewLabel);
            TextView buttonWatch = dialog.findViewById(R.id.buttonWatch);
            TextView buttonMembership = dialog.findViewById(R.id.buttonMembership);
            ImageView ivCloseDialog = dialog.findViewById(R.id.ivCloseDialog);
            textViewLabel.setText(getResources().getString(R.string.membership_for_call));
            buttonWatch.setVisibility(View.GONE);
            buttonMembership.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(ActiveCallActivity2.this, MembershipActivity.class);
                    startActivity(intent);
                    dialog.dismiss();
                    finish();
                }
            });
            ivCloseDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    finish();
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.show();
    }

    /**
     * Gives mm:ss with minutes not wrapped into hours and partial seconds dropped, e.g. 3,725,900
     * ms gives 3725 s, then "62:05".
     */
    private String formatTimespan(long timespan) {
        long totalSeconds = timespan / 1000;
        long minutes = totalSeconds / 60;
        long seconds = totalSeconds % 60;
        return String.format(Locale.US, "%02d:%02d",
                minutes, seconds);
    }

    /**
     * Returns only the seconds within the current minute, e.g. 95,000 ms gives 95 s, so 35 is
     * returned.
     */
    private long getSec(long timespan) {
        long totalSeconds = timespan / 1000;
        long minutes = totalSeconds / 60;
        long seconds = totalSeconds % 60;

        return seconds;
    }

    /**
     * Runs on the UI thread for every timer tick. Before connection it shows time since creation;
     * after onCallEstablished resets mCallStart, it shows time since connection.
     */
    private void updateCallDuration() {
        if (mCallStart > 0) {
            Log.v("UpdateCallDur", " mCallStart> " + getSec(System.currentTimeMillis() - mCallStart));
            String duration = formatTimespan(System.currentTimeMillis() - mCallStart);
            binding.callDuration.setText(duration);
        }

        // Routing is re-applied every tick, so plugging in or removing a headset takes effect
        // within about half a second.
        if (isCallEstablished) {
            if (isVideoCall) {
                setSpeaker();
            } else {
                setSpeakerAudioCall();
            }

            // Non-members are cut off after 30 seconds of talk time
            if (AppSession.getInstance(this).getUser().getIsMembership().equalsIgnoreCase("0")) {

                if (getSec(System.currentTimeMillis() - mCallStart) >= 30) {
                    Call call = getSinchServiceInterface().getCall(mCallId);
                    if (call != null) {
                        call.hangup();
                    }
                    isDialogShow = true;
                }
            }
        }
    }

    /**
     * Used for video calls: speakerphone whenever no headset is detected, no matter what isSpeaker
     * holds.
     */
    private void setSpeaker() {
        try {
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

            if (isHeadsetOn()) {
                audioManager.setSpeakerphoneOn(false);
            } else {
                audioManager.setSpeakerphoneOn(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Used for voice calls: a headset always forces the speaker off; otherwise isSpeaker decides.
     * The button icon is updated to match either way.
     */
    private void setSpeakerAudioCall() {
        try {
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

            if (isHeadsetOn()) {
                audioManager.setSpeakerphoneOn(false);
                binding.btnSpeaker.setImageResource(R.drawable.ic_call_speaker_off);
            } else {

                if (isSpeaker) {
                    binding.btnSpeaker.setImageResource(R.drawable.ic_call_speaker);
                    audioManager.setSpeakerphoneOn(true);
                } else {
                    binding.btnSpeaker.setImageResource(R.drawable.ic_call_speaker_off);
                    audioManager.setSpeakerphoneOn(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Below API 23 it checks the legacy wired and Bluetooth flags. From API 23 it scans the output
     * devices for Bluetooth SCO or A2DP, a wired headset or wired headphones, and returns false
     * when none match.
     */
    private boolean isHeadsetOn() {
        AudioManager audioManager =
                (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) {
            return false;
        }

        if (Build.VERSION.SDK_INT < 23) {
            return
                    audioManager.isWiredHeadsetOn() ||
                            audioManager.isBluetoothScoOn() ||
                            audioManager.isBluetoothA2dpOn();
        } else {

            AudioDeviceInfo audioDevices[] = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
            for (int i = 0; i < audioDevices.length; i++) {
                AudioDeviceInfo deviceInfo = audioDevices[i];
                if (deviceInfo.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_SCO
                        || deviceInfo.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP
                        || deviceInfo.getType() == AudioDeviceInfo.TYPE_WIRED_HEADSET
                        || deviceInfo.getType() == AudioDeviceInfo.TYPE_WIRED_HEADPHONES) {
                    return true;
                }

            }
            return false;
        }
    }

    /**
     * When skipped, a toast shows the guard values. The camera-rotate listener is bound here
     * because it needs the controller.
     */
    private void addVideoViews() {
        if (mVideoViewsAdded || getSinchServiceInterface() == null) {
            showToast("mVideoViewsAdded--> " + mVideoViewsAdded + "\nsinchService--> " + getSinchServiceInterface());
            return;
        }

        // If there is no controller, nothing is added and the flag stays false, so a later call
        // can try again.
        final VideoController vc = getSinchServiceInterface().getVideoController();
        if (vc != null) {
            binding.remoteVideo.addView(vc.getRemoteView());
            binding.localVideo.addView(vc.getLocalView());
            binding.callCameraRotate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    vc.toggleCaptureDevicePosition();
                }
            });
            mVideoViewsAdded = true;
        }
    }

    /**
     * Clearing the flag lets the next addVideoViews attach the views again.
     */
    private void removeVideoViews() {
        if (getSinchServiceInterface() == null) {
            return;
        }

        VideoController vc = getSinchServiceInterface().getVideoController();
        if (vc != null) {
            binding.remoteVideo.removeView(vc.getRemoteView());
            binding.localVideo.removeView(vc.getLocalView());
            mVideoViewsAdded = false;
        }
    }

    /**
     * Receives call events for the call found in onServiceConnected and drives the screen's state
     * changes.
     */
    private class SinchCallListener implements VideoCallListener {

        @Override
        public void onCallEnded(Call call) {
            CallEndCause cause = call.getDetails().getEndCause();
            mAudioPlayer.stopProgressTone();
            setVolumeControlStream(AudioManager.USE_DEFAULT_STREAM_TYPE);
            int duration = 2000;
            System.out.println("Cause> " + cause.toString());
            // Matches the end cause by its string name. Denied and canceled show "Call Declined"
            // and no answer shows "No Answer", both with the 2000 ms default delay. Hung up,
            // timeout, failure and other device answered use 1000 ms. Any other cause shows its
            // raw name for 500 ms.
            switch (cause.toString()) {
                case "DENIED":
                case "CANCELED":
                    binding.callState.setText("Call Declined");
                    break;
                case "NO_ANSWER":
                    binding.callState.setText("No Answer");
                    break;
                case "HUNG_UP":
                    binding.callState.setText("Call Disconnected");
                    duration = 1000;
                    break;
                case "TIMEOUT":
                case "FAILURE":
                    binding.callState.setText("Not Connected");
                    duration = 1000;
                    break;
                case "OTHER_DEVICE_ANSWERED":
                    binding.callState.setText("On Another call");
                    duration = 1000;
                    break;
                default:
                    binding.callState.setText(cause.toString());
                    duration = 500;
                    break;
            }

            // Copied into a local that is never reassigned, because the anonymous Runnable can
            // only capture effectively final locals.
            int finalDuration = duration;
            // The delay keeps the end label visible before endCall sends the message that leads to
            // the activity closing.
            new Handler(getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    endCall();
                }
            }, finalDuration);
        }


        @Override
        public void onCallEstablished(Call call) {
            // Besides enabling the controls, this flag starts the per-tick routing and membership
            // checks in updateCallDuration.
            isCallEstablished = true;
            binding.btnVideoPauseResume.setEnabled(true);
            binding.btnMuteUnmute.setEnabled(true);
            binding.callCameraRotate.setEnabled(true);
            binding.callState.setText("Connected");
            mAudioPlayer.stopProgressTone();
            if (isVideoCall) {
                // Video calls hide the status block and ripple so the video views are not covered.
                binding.statusLayout.setVisibility(View.GONE);
                binding.rippleImg.setVisibility(View.GONE);
                setSpeaker();
            } else {
                binding.statusLayout.setVisibility(View.VISIBLE);
                binding.rippleImg.setVisibility(View.VISIBLE);
                setSpeakerAudioCall();
            }

            // Restarts the duration origin at connection, so the shown time, the membership check
            // and the sent duration all count talk time only.
            mCallStart = System.currentTimeMillis();
            callStartApi();
        }

        @Override
        public void onCallProgressing(Call call) {
            binding.callState.setText("Ringing");
            // Stopped again in onCallEstablished, onCallEnded and endCall.
            mAudioPlayer.playProgressTone();
        }

        @Override
        public void onShouldSendPushNotification(Call call, List<PushPair> pushPairs) {
        }

        @Override
        public void onVideoTrackAdded(Call call) {
            Log.d(TAG, "Video track added");
            // The guard in addVideoViews keeps a repeated event from adding the views twice.
            addVideoViews();
        }

        @Override
        public void onVideoTrackPaused(Call call) {
            // Shows the paused notice when the call reports a paused video track, and
            // onVideoTrackResumed hides it.
            binding.tvVideoPaused.setVisibility(View.VISIBLE);
        }

        @Override
        public void onVideoTrackResumed(Call call) {
            binding.tvVideoPaused.setVisibility(View.GONE);
        }
    }

    private void callStartApi() {
    }


    /**
     * The timer thread must not touch views, so each tick re-posts the work onto the UI thread.
     */
    private class UpdateCallDurationTask extends TimerTask {

        @Override
        public void run() {
            ActiveCallActivity2.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    updateCallDuration();
                }
            });
        }
    }

    private void callEndApi() {
        // Set before sending, so a later endCall on this instance does not send a second message.
        isEndApiCall = true;
        long callTime = 0;
        try {
            // A call that never connected reports zero, which formats as "00:00".
            if (isCallEstablished) {
                Log.v("TAG", "mCallStart-> " + mCallStart);
                callTime = System.currentTimeMillis() - mCallStart;
                Log.v("TAG", "callTime-> " + callTime);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        String callDurationTime = formatTimespan(callTime);
        Log.v("TAG", "callDurationTime-> " + callDurationTime);

        // The current epoch millis as text serve as the message id.
        String msgId = Calendar.getInstance().getTimeInMillis() + "";

        MessageSentParameter messageSentParameter = new MessageSentParameter();
        messageSentParameter.setMsg(callDurationTime);
        messageSentParameter.setMsgId(msgId);
        // Recipient and sender fields come from the intent extras read in initView and stay null
        // if those extras were absent.
        messageSentParameter.setMsgType("3");
        messageSentParameter.setReceiverId(otherUserId);
        messageSentParameter.setFcmToken(otherFCM);
        messageSentParameter.setNotifyMessages(otherNotify);
        messageSentParameter.setSenderId(senderId);
        messageSentParameter.setSenderName(senderName);
        messageSentParameter.setSenderImage(senderProfile);

        callSendPresenter.callMessageApi2(messageSentParameter);
    }

    /**
     * Reads the device-wide microphone mute flag rather than any per-call state.
     */
    public boolean isMicrophoneMuted() {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        return audioManager.isMicrophoneMute();
    }

    /**
     * Formats hh:mm:ss using the default locale, e.g. 3,725,000 ms gives 1 h, 62 % 60 = 2 min and
     * 3725 % 60 = 5 s, so "01:02:05".
     */
    private String getDuration(long value) {
        return String.format("%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(value),
                TimeUnit.MILLISECONDS.toMinutes(value) % TimeUnit.HOURS.toMinutes(1),
                TimeUnit.MILLISECONDS.toSeconds(value) % TimeUnit.MINUTES.toSeconds(1));
    }

    /**
     * The call-end message has been accepted (or refused, through onError), and only now does the
     * activity leave. The timer is cancelled again in case onStop has not run yet. Cancelling a
     * Timer or TimerTask twice has no effect.
     */
    @Override
    public void onSuccessMessageSend(MessageSendResponse data) {
        // data is never read, which lets onError pass null here.
        Log.v("UpdateCallDur", "isDialogShow-> " + isDialogShow);
        try {
            mDurationTask.cancel();
            mTimer.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Shows the dialog when the membership check ended the call; otherwise the activity just
        // closes.
        if (isDialogShow) {
            membershipDialog();
        } else {
            finish();
        }
    }

    @Override
    public void onError(String message) {
        // After showing the error, it leaves the screen the same way as a successful send, so a
        // failed send never strands the user on the call screen.
        showToast(message);
        onSuccessMessageSend(null);
    }

    @Override
    public void onTokenChangeError(String message) {
        // Hands the token problem to the base activity's unauthorized-user handling.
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
}
