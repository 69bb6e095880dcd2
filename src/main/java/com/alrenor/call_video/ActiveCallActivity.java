/*
 * Runs the screen for one voice or video call carried by the Sinch SDK, and reports the call to
 * the chat backend when it ends. The call id, the peer's details and the sender's details come
 * from the launching intent. Once the service interface is available, the call is looked up and a
 * listener is attached for ringing, connection, ending and video track events. While the activity
 * is started, a timer ticks every 500 ms to refresh the duration label and, after connection, to
 * re-apply audio routing. Local hang-up and the listener's end callback both end in endCall.
 * endCall sends the duration as a type "3" message through CallSendPresenter and then closes the
 * screen.
 */
package com.alrenor.call_video;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.bumptech.glide.Glide;
import com.alrenor.R;
import com.alrenor.base.BaseActivity;
import com.alrenor.call_video.manager.CallSendCallBackListener;
import com.alrenor.call_video.manager.CallSendPresenter;
import com.alrenor.dashboard.tab.chat.chat_list.model.MessageSendResponse;
import com.alrenor.dashboard.tab.chat.chat_list.model.MessageSentParameter;
import com.alrenor.databinding.ActivityActiveCallBinding;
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

public class ActiveCallActivity extends BaseActivity implements CallSendCallBackListener.CallSendView {

    static final String TAG = ActiveCallActivity.class.getSimpleName();
    /**
     * Bundle keys shared by onSaveInstanceState and onRestoreInstanceState.
     */
    static final String CALL_START_TIME = "callStartTime";
    static final String CALL_ESTABLISHED = "callEstablished";

    private ActivityActiveCallBinding binding;
    private AudioPlayer mAudioPlayer;
    private Timer mTimer;
    private UpdateCallDurationTask mDurationTask;

    /**
     * Key for every getCall lookup; it stays empty until initView reads the "CALL_ID" extra.
     */
    private String mCallId = "";
    /**
     * Epoch milliseconds. It is set on first creation and set again in onCallEstablished. While it
     * is 0, updateCallDuration leaves the duration label untouched.
     */
    private long mCallStart = 0;
    private SinchCallListener mCallListener;
    /**
     * Set by the first endCall so that later calls return at once.
     */
    private boolean mCallEnded = false;
    /**
     * Stops addVideoViews from attaching the SDK views twice. removeVideoViews clears it in onStop
     * so that a later start can attach them again.
     */
    private boolean mVideoViewsAdded = false;
    private boolean isCallEstablished = false;
    /**
     * Local record of whether this side paused its video; flipped only when the call is still
     * found.
     */
    private boolean isVideoPause = false;
    private String callerName = "";
    private String callerProfile = "";
    private String otherUserId, senderId, otherFCM, otherNotify, senderName, senderProfile;
    /**
     * Maps a remote user id to a display name; updateUI uses it when no caller name came with the
     * intent.
     */
    private HashMap<String, String> flirtContactList;


    /**
     * Formats the current instant as text in UTC rather than in the device's time zone.
     */
    public static String localToGMT() {
        SimpleDateFormat sdf_gmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        sdf_gmt.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf_gmt.format(new Date());
    }

    private CallSendPresenter callSendPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityActiveCallBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Keeps the display awake for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Only a fresh start takes the current time here; a recreated activity takes its saved
        // value in onRestoreInstanceState.
        if (savedInstanceState == null) {
            mCallStart = System.currentTimeMillis();
        }
        initView();
    }

    private boolean isVideoCall;
    private boolean isSpeaker = true;

    /**
     * Prepares the controls and reads the intent before the call itself is reachable; the
     * call-specific setup waits for onServiceConnected.
     */
    private void initView() {
        binding.rippleImg.startRippleAnimation();
        mAudioPlayer = new AudioPlayer(this);
        Button endCallButton = findViewById(R.id.hangupButton);

        // Mute, video pause and camera rotate stay disabled until onCallEstablished enables them;
        // the two video buttons stay hidden unless onServiceConnected finds video offered.
        binding.btnVideoPauseResume.setEnabled(false);
        binding.btnMuteUnmute.setEnabled(false);
        binding.callCameraRotate.setEnabled(false);

        binding.btnVideoPauseResume.setVisibility(View.GONE);
        binding.callCameraRotate.setVisibility(View.GONE);

        endCallButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hanging up through Sinch also fires onCallEnded, which calls endCall again after
                // its delay; endCall only runs its work once per activity.
                Call call = getSinchServiceInterface().getCall(mCallId);
                if (call != null) {
                    call.hangup();
                }
                endCall();
            }
        });

        // An empty map is the fallback if reading the stored contacts throws; updateUI still
        // checks for null before using it.
        flirtContactList = new HashMap<>();
        try {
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

        callSendPresenter = new CallSendPresenter(this, this);
        mCallId = getIntent().getStringExtra("CALL_ID");

        // "CALLER_NAME" is read after "contact", so it wins when the intent carries both.
        if (getIntent().getExtras().containsKey("contact")) {
            callerName = getIntent().getStringExtra("contact");
        }
        if (getIntent().getExtras().containsKey("CALLER_NAME")) {
            callerName = getIntent().getStringExtra("CALLER_NAME");
        }
        if (getIntent().getExtras().containsKey("CALLER_PROFILE")) {
            callerProfile = getIntent().getStringExtra("CALLER_PROFILE");
        }

        // Flips the global microphone mute state and swaps the icon to match. The audio mode is
        // switched to MODE_IN_COMMUNICATION only while toggling and the previous mode is restored
        // afterwards. Any exception is printed and the icon is left as it was.
        binding.btnMuteUnmute.setOnClickListener(v -> {
            try {
                AudioManager aManager = (AudioManager) getSystemService(AUDIO_SERVICE);
                int oldMode = aManager.getMode();
                aManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                boolean isMute = isMicrophoneMuted();
                if (isMute) {
                    aManager.setMicrophoneMute(false);
                    binding.btnMuteUnmute.setImageResource(R.drawable.ic_call_unmute);
                } else {
                    aManager.setMicrophoneMute(true);
                    binding.btnMuteUnmute.setImageResource(R.drawable.ic_call_mute);
                }
                aManager.setMode(oldMode);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Toggles between pauseVideo and resumeVideo on the live call; nothing happens if the call
        // can no longer be found.
        binding.btnVideoPauseResume.setOnClickListener(v -> {
            Call call = getSinchServiceInterface().getCall(mCallId);
            if (call != null) {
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
        });

        // Only records the preference and applies it at once; a connected headset still overrides
        // it, and the timer re-applies it on every tick after connection.
        binding.btnSpeaker.setOnClickListener(view -> {
            isSpeaker = !isSpeaker;
            setSpeakerAudioCall();
        });
    }

    @Override
    public void onServiceConnected() {
        try {
            // isVideoCall is set only here, so before the service connects every tick treats the
            // call as audio.
            Call call = getSinchServiceInterface().getCall(mCallId);
            if (call != null) {
                //is video call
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

                // Guards against adding a second listener when the service reconnects; the
                // listener is removed in onDestroy, so a recreated activity attaches its own.
                if (mCallListener == null) {
                    mCallListener = new SinchCallListener();
                    call.addCallListener(mCallListener);
                }
            } else {
                // An unknown id closes the screen; updateUI still runs below but finds no call and
                // does nothing.
                Log.e(TAG, "Started with invalid callId, aborting.");
                finish();
            }
            updateUI();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from onStart and onServiceConnected and returns early while the service interface is
     * null. It is also how a video call that is already connected gets its views back after the
     * activity restarts.
     */
    private void updateUI() {
        if (getSinchServiceInterface() == null) {
            return;
        }
        Call call = getSinchServiceInterface().getCall(mCallId);
        if (call != null) {

            // An answered call: the service's name is the last user this phone called, so it is
            // not used. Name lookup order: the caller's name from the ringing screen, then the
            // saved contact map, then the raw remote user id, so the label is never left empty.
            if (callerName == null || callerName.equals("")) {
                if (flirtContactList != null && flirtContactList.containsKey(call.getRemoteUserId())) {
                    callerName = flirtContactList.get(call.getRemoteUserId());
                }
                if (callerName == null || callerName.equals("")) {
                    callerName = call.getRemoteUserId();
                }
            }

            binding.remoteUser.setText(callerName);

            try {
                // The image is loaded only for a non-empty URL; the placeholder shows while
                // loading and otherwise stays as laid out.
                if (callerProfile != null && !callerProfile.equals("")) {
                    Glide.with(this).load(callerProfile).placeholder(R.drawable.user_icon).into(binding.ivUserImage);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Video views are attached here only for a call that is already connected; for a new
            // call onVideoTrackAdded does it.
            if (call.getState() == CallState.ESTABLISHED && isVideoCall) {
                addVideoViews();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        mDurationTask.cancel();
        mTimer.cancel();
        if (isVideoCall) {
            removeVideoViews();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // A fresh Timer is needed on each start because a cancelled java.util.Timer cannot
        // schedule new tasks; the first tick runs at once, then every 500 ms.
        mTimer = new Timer();
        mDurationTask = new UpdateCallDurationTask();
        mTimer.schedule(mDurationTask, 0, 500);
        // Reset on every start; the listener's callbacks overwrite it as the call moves on.
        binding.callState.setText("Calling");
        updateUI();
    }

    @Override
    public void onBackPressed() {
    }

    /**
     * The order matters: the tone stops and the volume stream is reset before the call record is
     * sent and the screen closes.
     */
    private void endCall() {
        if (mCallEnded) {
            return;
        }
        mCallEnded = true;
        mAudioPlayer.stopProgressTone();
        setVolumeControlStream(AudioManager.USE_DEFAULT_STREAM_TYPE);
        callEndApi();
        System.out.println("end call called");
        finish();
    }

    /**
     * Truncates to whole seconds and does not wrap minutes at 60. For example, 3,725,400 ms gives
     * 3725 s, which is 62 min 5 s and prints as "62:05".
     */
    private String formatTimespan(long timespan) {
        long totalSeconds = timespan / 1000;
        long minutes = totalSeconds / 60;
        long seconds = totalSeconds % 60;
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    /**
     * Runs on the main thread through UpdateCallDurationTask. After connection, routing is
     * re-applied on every tick, so plugging in or removing a headset takes effect within about 500
     * ms.
     */
    private void updateCallDuration() {
        if (mCallStart > 0) {
            final long span = System.currentTimeMillis() - mCallStart;
            binding.callDuration.setText(formatTimespan(span));
        }
        if (isCallEstablished) {
            if (isVideoCall) {
                setSpeaker();
            } else {
                setSpeakerAudioCall();
            }
        }
    }

    /**
     * Video calls ignore isSpeaker: the loudspeaker is on unless a headset is detected.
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
     * A headset forces the loudspeaker off and shows the off icon whatever isSpeaker says;
     * otherwise the icon and routing follow isSpeaker.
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
     * Returns false when the audio service is unavailable. Before API 23 it uses the old wired and
     * Bluetooth flags; from API 23 it scans the output devices for wired headphones or headset, or
     * Bluetooth A2DP or SCO.
     */
    private boolean isHeadsetOn() {
        AudioManager audioManager = ((AudioManager) getSystemService(Context.AUDIO_SERVICE));
        if (audioManager == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT < 23) {
            return audioManager.isWiredHeadsetOn() || audioManager.isBluetoothScoOn() || audioManager.isBluetoothA2dpOn();
        } else {
            AudioDeviceInfo[] devices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
            for (int i = 0; i < devices.length; i++) {
                AudioDeviceInfo device = devices[i];
                if (device.getType() == AudioDeviceInfo.TYPE_WIRED_HEADPHONES || device.getType() == AudioDeviceInfo.TYPE_WIRED_HEADSET || device.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP || device.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Reached from onVideoTrackAdded and updateUI. If the controller is null the flag stays false,
     * so a later call can try again. The rotate button's listener is set here because it needs the
     * controller.
     */
    private void addVideoViews() {
        if (mVideoViewsAdded || getSinchServiceInterface() == null) {
            showToast("mVideoViewsAdded--> " + mVideoViewsAdded + "\nsinchService--> " + getSinchServiceInterface());
            return;
        }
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

    private void callStartApi() {
    }

    /**
     * Detaches the same SDK views that addVideoViews attached and clears the flag so they can be
     * attached again.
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
     * Listener for callbacks from sinch when definite call related events happen
     * like beginning, ending of calls, video being added etc.
     */
    private class SinchCallListener implements VideoCallListener {
        @Override
        public void onCallEnded(Call call) {
            CallEndCause cause = call.getDetails().getEndCause();
            mAudioPlayer.stopProgressTone();
            setVolumeControlStream(AudioManager.USE_DEFAULT_STREAM_TYPE);
            System.out.println("Cause> " + cause.toString());
            int delay = 1000;

            // Matches on the cause's text form, so an unlisted cause falls through to the default
            // branch.
            switch (cause.toString()) {
                case "HUNG_UP":
                    binding.callState.setText("Call Disconnected");
                    break;
                case "OTHER_DEVICE_ANSWERED":
                    binding.callState.setText("On Another call");
                    break;
                case "NO_ANSWER":
                    binding.callState.setText("No Answer");
                    delay = 2000;
                    break;
                case "CANCELED":
                case "DENIED":
                    binding.callState.setText("Call Declined");
                    delay = 2000;
                    break;
                case "TIMEOUT":
                case "FAILURE":
                    binding.callState.setText("Not Connected");
                    break;
                default:
                    binding.callState.setText(cause.toString());
                    delay = 500;
                    break;
            }
            // Posted to the main looper because endCall updates the UI and finishes the activity.
            new Handler(getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    endCall();
                }
            }, delay);

        }

        @Override
        public void onCallEstablished(Call call) {
            isCallEstablished = true;
            binding.btnVideoPauseResume.setEnabled(true);
            binding.btnMuteUnmute.setEnabled(true);
            binding.callCameraRotate.setEnabled(true);

            binding.callState.setText("Connected");
            mAudioPlayer.stopProgressTone();

            if (isVideoCall) {
                binding.statusLayout.setVisibility(View.GONE);
                binding.rippleImg.setVisibility(View.GONE);
                setSpeaker();
            } else {
                binding.statusLayout.setVisibility(View.VISIBLE);
                binding.rippleImg.setVisibility(View.VISIBLE);
                setSpeakerAudioCall();
            }

            mCallStart = System.currentTimeMillis();
            callStartApi();

        }

        @Override
        public void onCallProgressing(Call call) {
            binding.callState.setText("Ringing");
            mAudioPlayer.playProgressTone();
        }

        @Override
        public void onShouldSendPushNotification(Call call, List<PushPair> pushPairs) {
        }

        @Override
        public void onVideoTrackAdded(Call call) {
            Log.d(TAG, "Video track added");
            addVideoViews();
        }

        @Override
        public void onVideoTrackPaused(Call call) {
            binding.tvVideoPaused.setVisibility(View.VISIBLE);
        }

        @Override
        public void onVideoTrackResumed(Call call) {
            binding.tvVideoPaused.setVisibility(View.GONE);
        }
    }

    /**
     * The duration stays 0 unless the call connected, so an unanswered call is reported as
     * "00:00". For example, a call connected for 95,000 ms is sent as "01:35".
     */
    private void callEndApi() {
        long callTime = 0;
        try {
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

        // The message id is the current epoch millisecond count written as a decimal string.
        String msgId = Calendar.getInstance().getTimeInMillis() + "";

        MessageSentParameter messageSendParameters = new MessageSentParameter();
        messageSendParameters.setMsg(callDurationTime);
        messageSendParameters.setMsgId(msgId);
        messageSendParameters.setMsgType("3");
        // The receiver and sender fields come straight from the intent extras and may be null if
        // the caller did not supply them.
        messageSendParameters.setReceiverId(otherUserId);
        messageSendParameters.setFcmToken(otherFCM);
        messageSendParameters.setNotifyMessages(otherNotify);
        messageSendParameters.setSenderId(senderId);
        messageSendParameters.setSenderName(senderName);
        messageSendParameters.setSenderImage(senderProfile);

        callSendPresenter.callMessageApi(messageSendParameters);
    }

    /**
     * Timer runs this on its own background thread, so the work is posted to the UI thread because
     * updateCallDuration changes views.
     */
    private class UpdateCallDurationTask extends TimerTask {

        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    updateCallDuration();
                }
            });
        }
    }

    /**
     * Reads the device-wide microphone mute flag from AudioManager rather than any per-call state.
     */
    public boolean isMicrophoneMuted() {
        AudioManager audioManager =
                (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        return audioManager.isMicrophoneMute();
    }

    private String getDuration(long seconds) {
        String hms = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(seconds),
                TimeUnit.MILLISECONDS.toMinutes(seconds) % TimeUnit.HOURS.toMinutes(1),
                TimeUnit.MILLISECONDS.toSeconds(seconds) % TimeUnit.MINUTES.toSeconds(1));
        return hms;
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
    public void onSuccessMessageSend(MessageSendResponse messageSendResponse) {

    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onTokenChangeError(String error) {

    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        // The start time and the connected state are saved so that the timer and the call
        // record survive the activity being recreated.
        savedInstanceState.putLong(CALL_START_TIME, mCallStart);
        savedInstanceState.putBoolean(CALL_ESTABLISHED, isCallEstablished);
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Detaches the listener only if it was attached and the service interface is still
        // available, so later events on the call no longer reach this instance.
        if (mCallListener != null && getSinchServiceInterface() != null) {
            Call call = getSinchServiceInterface().getCall(mCallId);
            if (call != null) {
                call.removeCallListener(mCallListener);
            }
        }
        super.onDestroy();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Runs after onStart, so the 500 ms timer started there may read the fresh mCallStart
        // taken in onCreate before these saved values replace it; the next tick corrects the
        // display. Each instance attaches its own SinchCallListener in onServiceConnected.
        mCallStart = savedInstanceState.getLong(CALL_START_TIME);
        isCallEstablished = savedInstanceState.getBoolean(CALL_ESTABLISHED);
    }

}
