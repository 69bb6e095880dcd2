/*
 * Shows the ringing screen for an incoming call: plays a ringtone, bounces the answer and decline
 * buttons, and reads caller details from the launching intent. When onServiceConnected runs, the
 * call is fetched from the service by its id. If it has already ended, the screen closes;
 * otherwise the caller's name and photo are shown and a listener closes the screen when the call
 * ends. Answering needs a membership flag other than "0" and record permissions, then opens
 * ActiveCallActivity. The isDialogShow and isCallingEnd flags keep the membership dialog and the
 * call's end from each finishing the screen while the other is still in play.
 */
package com.alrenor.call_video;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.alrenor.R;
import com.alrenor.base.BaseActivity;
import com.alrenor.call_video.animaations.MyBounceInterpolator;
import com.alrenor.databinding.ActivityIncomingCallBinding;
import com.alrenor.preminum.MembershipActivity;
import com.alrenor.utility.AppSession;
import com.alrenor.utility.CommonFunction;
import com.sinch.android.rtc.PushPair;
import com.sinch.android.rtc.calling.Call;
import com.sinch.android.rtc.calling.CallEndCause;
import com.sinch.android.rtc.video.VideoCallListener;

import java.util.HashMap;
import java.util.List;

public class IncomingCallActivity extends BaseActivity {

    static final String TAG = IncomingCallActivity.class.getSimpleName();
    private AudioPlayer mAudioPlayer;
    /**
     * Only the id is kept; every step fetches the Call again from the service, so a null lookup
     * means the call is gone.
     */
    private String mCallId;
    private Animation animBounce, animUpDown;
    private ActivityIncomingCallBinding binding;
    /**
     * Checked through CommonFunction.hasRecordPermissions before a tap on answer may go ahead.
     */
    String[] PERMISSIONS_RECORD = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO
    };
    /**
     * callerName is set from "contact", then overwritten by "CALLER_NAME" and later by the saved
     * contact list, so the last source found wins.
     */
    private String callerName, callerProfile;
    /**
     * True while the membership dialog is open; declineClicked then leaves finishing to the
     * dialog's handlers.
     */
    private boolean isDialogShow = false;
    /**
     * Set once declineClicked runs, so a dialog closed later knows it should finish the screen.
     */
    private boolean isCallingEnd = false;
    /**
     * Starts as "" so the equals checks in onServiceConnected do nothing when the extra is absent.
     */
    private String callHandle = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIncomingCallBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        initView();
    }

    private void initView() {
        initAnimationss();
        // Uses the main looper so the delayed animation touches views on the UI thread, one second
        // after setup.
        Handler handler = new Handler(getMainLooper());
        handler.postDelayed(new Runnable() {
            public void run() {
                binding.answerButton.startAnimation(animBounce);
                binding. declineButton.startAnimation(animBounce);
            }
        }, 1000);

        binding.answerButton.setOnClickListener(view1 -> {
            // The flag is compared ignoring case; "0" opens the membership dialog instead of
            // answering, and the call keeps ringing.
            if (AppSession.getInstance(IncomingCallActivity.this).getUser().getIsMembership()
                    .equalsIgnoreCase("0")) {
                membershipDialog();
            } else if (CommonFunction.hasRecordPermissions(IncomingCallActivity.this, PERMISSIONS_RECORD, IncomingCallActivity.this)) {
                answerClicked();
            }
        });

        binding.declineButton.setOnClickListener(view12 -> declineClicked());
        binding.rippleImg.startRippleAnimation();

        // Ringing starts before the call is looked up; answerClicked, declineClicked and onDestroy
        // each stop it.
        mAudioPlayer = new AudioPlayer(this);
        mAudioPlayer.playRingtone();
        mCallId = getIntent().getStringExtra("CALL_ID");

        if (getIntent().getExtras().containsKey("contact")) {
            callerName = getIntent().getStringExtra("contact");
        }

        // Read after "contact", so CALLER_NAME wins when both extras are present.
        if (getIntent().getExtras().containsKey("CALLER_NAME")) {
            callerName = getIntent().getStringExtra("CALLER_NAME");
        }

        if (getIntent().getExtras().containsKey("CALLER_PROFILE")) {
            callerProfile = getIntent().getStringExtra("CALLER_PROFILE");
        }

        if (getIntent().getExtras().containsKey("CALL_HANDLE")) {
            callHandle = getIntent().getStringExtra("CALL_HANDLE");
        }

        Log.d(TAG, "queryPushNotificationPayload() ->callerName Sinch headers: " + callerName);
    }

    private void initAnimationss() {
        // Only animBounce gets the custom interpolator; animUpDown is loaded without one.
        animBounce = AnimationUtils.loadAnimation(this, R.anim.bounce);
        MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
        animBounce.setInterpolator(interpolator);
        animUpDown = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up_down);
    }

    @Override
    protected void onServiceConnected() {
        Log.d(TAG, "queryPushNotificationPayload, onServiceConnected: " );
        // A null result means the id matches no call, which leads to finish() in the else branch.
        Call call = getSinchServiceInterface().getCall(mCallId);
        if (call != null) {
            CallEndCause callEndCause = call.getDetails().getEndCause();
            // A call that ended for any of these six causes before the service connected closes
            // the screen at once.
            if (callEndCause != null && (callEndCause.equals(CallEndCause.TIMEOUT) || callEndCause.equals(CallEndCause.DENIED) ||
                    callEndCause.equals(CallEndCause.NO_ANSWER) || callEndCause.equals(CallEndCause.FAILURE) ||
                    callEndCause.equals(CallEndCause.HUNG_UP) || callEndCause.equals(CallEndCause.CANCELED))) {
                declineClicked();
                return;
            }
            // The answer icon shows whether the caller offered video.
            if (call.getDetails().isVideoOffered()) {
                binding.answerButton.setImageResource(R.drawable.ic_call_accept_video);
            } else {
                binding.answerButton.setImageResource(R.drawable.ic_call_accept);
            }
            // Attached after the end-cause check, so a call that ends later still closes the
            // screen through onCallEnded.
            call.addCallListener(new SinchCallListener());
            // An exception while reading the saved map leaves this empty map, so the intent's name
            // is kept.
            HashMap<String, String> getContactName = new HashMap<>();
            try {
                 getContactName = AppSession.getInstance(IncomingCallActivity.this)
                        .getHashMapContact("flirtUserContactList");
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (getContactName != null && getContactName.containsKey(call.getRemoteUserId())) {
                callerName = getContactName.get(call.getRemoteUserId());
            }
            // With no usable name, the remote user id is shown instead.
            if (callerName != null && !callerName.equals("")){
                binding.remoteUser.setText(callerName);
            } else {
                binding.remoteUser.setText(call.getRemoteUserId());
            }

            try {
                // No load is made for a missing or empty photo URL; the placeholder shows while a
                // load is pending.
                if(callerProfile != null && !callerProfile.equals("")){
                    Glide.with(this).load(callerProfile).
                            placeholder(R.drawable.user_icon).into(binding.ivUserImage);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // An action passed in CALL_HANDLE answers or rejects directly, without the membership
            // and permission checks the answer button applies.
            if (callHandle.equals("CALL_ACCEPT")) {
                answerClicked();
            } else  if (callHandle.equals("CALL_REJECT")) {
                declineClicked();
            }

            try {
                if (callHandle != null && !callHandle.equals("")) {
                    // Closes system dialogs once an action arrived through the intent.
                    Intent closeDialog = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
                    sendBroadcast(closeDialog);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Log.e(TAG, "Started with invalid callId, aborting");
            finish();
        }
    }

    private void answerClicked() {
        // The ringtone stops before the lookup, so it is silent even when the call is gone and the
        // screen finishes.
        mAudioPlayer.stopRingtone();
        Call call = getSinchServiceInterface().getCall(mCallId);
        if (call != null) {
            call.answer();
            // The call id goes on to ActiveCallActivity, which fetches the call itself; the name
            // is added only if non-empty.
            Intent intent = new Intent(this, ActiveCallActivity.class);
            intent.putExtra("CALL_ID", mCallId);
            if (callerName != null && !callerName.equals("")) {
                intent.putExtra("contact", callerName);
            }
            Log.v("answerClicked" , " mCallId> " + mCallId + " callerName> " + callerName);
            startActivity(intent);
        } else {
            finish();
        }
    }

    private void declineClicked() {
        // Set before anything else so dialog handlers that run later see that the call has ended.
        isCallingEnd = true;
        mAudioPlayer.stopRingtone();
        Call call = getSinchServiceInterface().getCall(mCallId);
        if (call != null) {
            call.hangup();
        }
        // While the dialog is open, finishing waits for its close button, back key or membership
        // button.
        if (!isDialogShow) {
            finish();
        }
    }

    private class SinchCallListener implements VideoCallListener {
        @Override
        public void onCallEnded(Call call) {
            System.out.println("2 listener ");
            // Uses the same six causes as onServiceConnected; any other cause leaves the screen
            // open.
            CallEndCause cause = call.getDetails().getEndCause();
            if (cause != null && (cause.equals(CallEndCause.TIMEOUT) || cause.equals(CallEndCause.DENIED) ||
                    cause.equals(CallEndCause.NO_ANSWER)
                    || cause.equals(CallEndCause.FAILURE) || cause.equals(CallEndCause.HUNG_UP)
                    || cause.equals(CallEndCause.CANCELED))) {
                declineClicked();
            }
        }

        @Override
        public void onCallEstablished(Call call) {
            Log.d(TAG, "Call established");
        }

        @Override
        public void onCallProgressing(Call call) {
            Log.d(TAG, "Call progressing");
        }

        /**
         * These callbacks have empty bodies; only the end of the call changes this screen.
         */
        @Override
        public void onShouldSendPushNotification(Call call, List<PushPair> pushPairs) {
        }

        @Override
        public void onVideoTrackAdded(Call call) {
        }

        @Override
        public void onVideoTrackPaused(Call call) {
        }

        @Override
        public void onVideoTrackResumed(Call call) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try{
            // An exception from stopping the ringtone is caught so it cannot escape onDestroy.
            mAudioPlayer.stopRingtone();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void membershipDialog() {
        // Set before the dialog is built so a call ending meanwhile leaves the screen open.
        isDialogShow = true;
        final Dialog dialog = new Dialog(IncomingCallActivity.this, R.style.DialogThemeNoFull);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.dialog_watch_video);
        // Outside touches are ignored. The back key cancels the dialog like its close button.
        dialog.setCanceledOnTouchOutside(false);
        // The back key cancels the dialog and runs this listener; the screen finishes only if the
        // call has already ended.
        dialog.setOnCancelListener(d -> {
            isDialogShow = false;
            if (isCallingEnd) {
                finish();
            }
        });
        // Any exception while wiring the views is caught, and the dialog is still shown at the
        // end.
        try {
            TextView textViewLabel = dialog.findViewById(R.id.textViewLabel);
            TextView buttonWatch = dialog.findViewById(R.id.buttonWatch);
            TextView buttonMembership = dialog.findViewById(R.id.buttonMembership);
            ImageView ivCloseDialog = dialog.findViewById(R.id.ivCloseDialog);
            textViewLabel.setText(getResources().getString(R.string.membership_for_call_picker));
            buttonWatch.setVisibility(View.GONE);
            buttonMembership.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isDialogShow = false;
                    Intent intent = new Intent(IncomingCallActivity.this, MembershipActivity.class);
                    // isDialogShow is already false here, so declineClicked hangs up and finishes
                    // the screen itself. Either branch opens MembershipActivity and closes this
                    // screen.
                    if (!isCallingEnd) {
                        declineClicked();
                        startActivity(intent);
                        dialog.dismiss();
                    } else {
                        startActivity(intent);
                        dialog.dismiss();
                        finish();
                    }
                }
            });

            ivCloseDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // dismiss() does not run the cancel listener, so this handler repeats its
                    // logic; if the call still rings, the screen stays for decline.
                    dialog.dismiss();
                    isDialogShow = false;
                    if (isCallingEnd) {
                        finish();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.show();
    }
}
