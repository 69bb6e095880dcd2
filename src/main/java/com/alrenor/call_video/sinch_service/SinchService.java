/*
 * Android bound service that owns a single Sinch client for audio and video calls and presents
 * incoming calls. A bound component gets SinchServiceInterface, calls startClient with the user
 * id, and then places calls or fetches controllers through it; a StartFailedListener learns
 * whether the start worked. For incoming calls, relaying a push payload stores the caller headers
 * in customHeaders. onIncomingCall then either opens IncomingCallActivity directly or posts a
 * ringing notification whose Accept and Reject actions go to NotificationReceiver. The ringtone
 * player is a static field shared with that receiver.
 */
package com.alrenor.call_video.sinch_service;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.alrenor.R;
import com.alrenor.call_video.AudioPlayer;
import com.alrenor.call_video.IncomingCallActivity;
import com.alrenor.call_video.receiver_notification.NotificationReceiver;
import com.alrenor.notification_service.MyFirebaseMessagingService;
import com.sinch.android.rtc.AudioController;
import com.sinch.android.rtc.Beta;
import com.sinch.android.rtc.ClientRegistration;
import com.sinch.android.rtc.ManagedPush;
import com.sinch.android.rtc.NotificationResult;
import com.sinch.android.rtc.PushPair;
import com.sinch.android.rtc.Sinch;
import com.sinch.android.rtc.SinchClient;
import com.sinch.android.rtc.SinchClientListener;
import com.sinch.android.rtc.SinchError;
import com.sinch.android.rtc.calling.Call;
import com.sinch.android.rtc.calling.CallClient;
import com.sinch.android.rtc.calling.CallClientListener;
import com.sinch.android.rtc.calling.CallEndCause;
import com.sinch.android.rtc.calling.CallNotificationResult;
import com.sinch.android.rtc.video.VideoCallListener;
import com.sinch.android.rtc.video.VideoController;
import com.sinch.android.rtc.video.VideoScalingType;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public class SinchService extends Service {

    static final String TAG = SinchService.class.getSimpleName();

    public static final String APP_KEY = "YOUR_SINCH_APP_KEY";
    public static final String APP_SECRET = "YOUR_SINCH_APP_SECRET";
    public static final String ENVIRONMENT = "sandbox.sinch.com";


    /**
     * These extra keys are shared with IncomingCallActivity and NotificationReceiver. The receiver
     * reads the same literal strings, so the values must not change on one side only.
     */
    public static final String CALL_ID = "CALL_ID";

    public static final String CALLER_NAME = "CALLER_NAME";

    public static final String CALLER_PROFILE = "CALLER_PROFILE";
    public static final String KEY_INTENT_ACCEPT = "key_intent_accept";
    public static final String KEY_INTENT_REJECT = "key_intent_reject";
    /**
     * These serve both as PendingIntent request codes, which keep the Accept and Reject broadcasts
     * distinct (extras alone do not distinguish PendingIntents), and as the extra values the
     * receiver compares against.
     */
    public static final int REQUEST_CODE_REJECT = 101;
    public static final int REQUEST_CODE_ACCEPT = 100;


    /**
     * The same binder instance is returned to every bind.
     */
    private SinchServiceInterface mSinchServiceInterface = new SinchServiceInterface();
    /**
     * Null until startClient, and null again after stopClient or a client failure. callUser,
     * callUserVideo, getCall, getManagedPush and relayRemotePushNotificationPayload all require it
     * to be non-null.
     */
    private SinchClient mSinchClient;
    private String mUserId;
    /**
     * Held only for the binder's getters and setters; nothing else in the service reads these two
     * fields.
     */
    private String callerName;

    private String callerProfile;

    /**
     * Static so that NotificationReceiver can stop the ringtone. It is replaced by a new player
     * each time a call notification is posted.
     */
    public static AudioPlayer mAudioPlayer;
    /**
     * Set through setStartListener; when it is null, start results are not reported to anyone.
     */
    private StartFailedListener mListener;
    private boolean mPushTokenIsRegistered = false;

    /**
     * Filled only by relayRemotePushNotificationPayload; null until a push has been relayed and
     * cleared again once the incoming call has been handled.
     */
    private Map<String, String> customHeaders;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        // Only a client that has actually started is terminated when the service is destroyed.
        if (mSinchClient != null && mSinchClient.isStarted()) {
            mSinchClient.terminate();
        }
        super.onDestroy();
    }

    private void start(String userName) {
        // Does nothing while a client exists: a second call, even with a different user name, is
        // ignored until stop or a failure clears mSinchClient. Success or failure arrives later
        // through MySinchClientListener.
        if (mSinchClient == null) {
            mUserId = userName;
            mSinchClient = Sinch.getSinchClientBuilder().context(getApplicationContext())
                    .userId(userName)
                    .applicationKey(APP_KEY)
                    .applicationSecret(APP_SECRET)
                    .environmentHost(ENVIRONMENT)
                    .build();

            // Capabilities and listeners are configured before start() so that the client's first
            // events reach them.
            mSinchClient.setSupportCalling(true);
            mSinchClient.setSupportManagedPush(true);
            mSinchClient.addSinchClientListener(new MySinchClientListener());
            mSinchClient.getCallClient().setRespectNativeCalls(false);
            mSinchClient.getCallClient().addCallClientListener(new SinchCallClientListener());
            mSinchClient.getVideoController().setResizeBehaviour(VideoScalingType.ASPECT_FILL);

            mSinchClient.start();
        }
    }

    /**
     * Clearing the reference lets the next startClient build a fresh client, possibly for a
     * different user.
     */
    private void stop() {
        if (mSinchClient != null) {
            mSinchClient.terminate();
            mSinchClient = null;
        }
    }

    private boolean isStarted() {
        return (mSinchClient != null && mSinchClient.isStarted());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mSinchServiceInterface;
    }

    /**
     * Returns false only when a process with foreground importance lists this package. For
     * example, while one of the app's activities is visible, its process is IMPORTANCE_FOREGROUND
     * and contains the package name. On API 20 and below it checks the top task instead, and stays
     * true if that lookup throws.
     */
    private boolean isAppIsInBackground(Context context) {
        boolean isInBackground = true;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
            List<ActivityManager.RunningAppProcessInfo> runningProcesses = Objects.requireNonNull(am).getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
                if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    for (String activeProcess : processInfo.pkgList) {
                        if (activeProcess.equals(context.getPackageName())) {
                            isInBackground = false;
                        }
                    }
                }
            }
        } else {
            try {
                isInBackground = !Objects.requireNonNull(am).getRunningTasks(1).get(0).topActivity.getPackageName().equals(context.getPackageName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return isInBackground;
    }

    /**
     * Posts a high-priority call notification under id 32123 while the ringtone plays. The
     * notification has a full-screen intent to IncomingCallActivity plus Accept and Reject
     * broadcast actions. Caller data comes from customHeaders, so this must run before
     * onIncomingCall clears them.
     */
    public void notificationAcceptReject(Call call) {

        Intent notificationIntent = null;

        // Replaces the shared player, so the receiver and cancelNotification stop this call's
        // ringtone rather than an earlier one.
        mAudioPlayer = new AudioPlayer(SinchService.this);
        mAudioPlayer.playRingtone();
        notificationIntent = new Intent(SinchService.this, IncomingCallActivity.class);
        notificationIntent.putExtra(CALL_ID, call.getCallId());

        // These defaults are shown and sent when the headers, or a single key in them, are
        // missing: contact "Unknown", empty name and empty profile.
        String contact = "Unknown";
        String CALLER_NAME = "";
        String CALLER_PROFILE = "";
        if (customHeaders != null && customHeaders.containsKey(SinchService.CALLER_NAME)) {
            CALLER_NAME = customHeaders.get(SinchService.CALLER_NAME);
            notificationIntent.putExtra(SinchService.CALLER_NAME, customHeaders.get(SinchService.CALLER_NAME));
        }

        if (customHeaders != null && customHeaders.containsKey(SinchService.CALLER_PROFILE)) {
            CALLER_PROFILE = customHeaders.get(SinchService.CALLER_PROFILE);
            notificationIntent.putExtra(SinchService.CALLER_PROFILE, customHeaders.get(SinchService.CALLER_PROFILE));
        }
        if (customHeaders != null && customHeaders.containsKey("contact")) {
            contact = customHeaders.get("contact");
            notificationIntent.putExtra("contact", customHeaders.get("contact"));
        }


        // This listener lets an ended call remove the ringtone and notification even if neither
        // action was tapped.
        call.addCallListener(new SinchCallListener());
        String REJECT = "Reject";
        String Accept = "Accept";

        // FLAG_ONE_SHOT lets each action fire once; FLAG_UPDATE_CURRENT gives an action left unused
        // by an earlier call this call's extras.
        PendingIntent pendingIntent1 = PendingIntent.getBroadcast(this, REQUEST_CODE_ACCEPT, new Intent(this, NotificationReceiver.class)
                .putExtra(SinchService.CALL_ID, call.getCallId()).putExtra("contact", contact)
                .putExtra(SinchService.CALLER_NAME, CALLER_NAME)
                .putExtra(SinchService.CALLER_PROFILE, CALLER_PROFILE)
                .putExtra(SinchService.KEY_INTENT_ACCEPT, REQUEST_CODE_ACCEPT), PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);


        PendingIntent pendingIntent2 = PendingIntent.getBroadcast(this, REQUEST_CODE_REJECT, new Intent(this, NotificationReceiver.class).putExtra(SinchService.CALL_ID, call.getCallId()).putExtra("contact", contact)
                .putExtra(SinchService.CALLER_NAME, CALLER_NAME)
                .putExtra(SinchService.CALLER_PROFILE, CALLER_PROFILE)

                .putExtra(SinchService.KEY_INTENT_REJECT, REQUEST_CODE_REJECT), PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        // Opens IncomingCallActivity with the extras gathered above but without CALL_HANDLE,
        // unlike the receiver's launches.
        PendingIntent fullScreenIntent = PendingIntent.getActivity(SinchService.this, 0, notificationIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
        Uri alarmSound = Uri.parse(Settings.System.DEFAULT_RINGTONE_URI.toString());
        Notification notification = new NotificationCompat.Builder(this, MyFirebaseMessagingService.CHANNEL_ID)

                .setSmallIcon(R.drawable.launcher_logo)
                .setContentTitle("AlreNor Incoming call")
                .setContentText(contact)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setSound(alarmSound)
                .addAction(android.R.drawable.sym_action_call, Accept, pendingIntent1)
                .addAction(android.R.drawable.sym_call_missed, REJECT, pendingIntent2)
                .setOngoing(true)
                .setAutoCancel(true)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(contact))
                .setFullScreenIntent(fullScreenIntent, true)
                .build();

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // This id must match the one used by cancelNotification and NotificationReceiver, or the
        // notification stays posted.
        notificationManager.notify(32123, notification);
    }

    /**
     * Cleanup for an ended call: stops the static ringtone if one exists and removes the call
     * notification. Errors are only logged.
     */
    private void cancelNotification() {
        try {
            if (mAudioPlayer != null)
                mAudioPlayer.stopRingtone();
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(32123);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports the asynchronous result of startClient. Set it before starting, or the callback is
     * missed.
     */
    public interface StartFailedListener {
        void onStarted();

        void onStartFailed(SinchError error);
    }

    private class MySinchClientListener implements SinchClientListener {

        /**
         * After a failure the client is terminated and cleared, so a later startClient can build a
         * new one.
         */
        @Override
        public void onClientFailed(SinchClient client, SinchError error) {
            if (mListener != null) {
                mListener.onStartFailed(error);
            }
            mSinchClient.terminate();
            mSinchClient = null;
        }

        @Override
        public void onClientStarted(SinchClient client) {
            Log.d(TAG, "Sinch Client started");
            if (mListener != null) {
                mListener.onStarted();
            }
        }

        @Override
        public void onClientStopped(SinchClient client) {
            Log.d(TAG, "Sinch Client stopped");
        }

        @Override
        public void onLogMessage(int level, String area, String message) {
            // Forwards SDK log lines at the matching Android level; levels other than these five
            // are dropped.
            switch (level) {
                case Log.DEBUG:
                    Log.d(area, message);
                    break;
                case Log.ERROR:
                    Log.e(area, message);
                    break;
                case Log.INFO:
                    Log.i(area, message);
                    break;
                case Log.VERBOSE:
                    Log.v(area, message);
                    break;
                case Log.WARN:
                    Log.w(area, message);
                    break;
            }
        }

        @Override
        public void onRegistrationCredentialsRequired(SinchClient client, ClientRegistration registrationCallback) {

        }
    }

    /**
     * Attached only to calls that went through notificationAcceptReject, so its one real job is
     * clearing that notification and ringtone.
     */
    private class SinchCallListener implements VideoCallListener {

        @Override
        public void onCallEnded(Call call) {
            CallEndCause cause = call.getDetails().getEndCause();

            System.out.println("1 listener ");
            Log.d(TAG, "Call ended: " + cause);
            // Any end cause removes the ringtone and notification.
            cancelNotification();
        }


        @Override
        public void onCallEstablished(Call call) {
            Log.d(TAG, "Call established");
        }

        @Override
        public void onCallProgressing(Call call) {
            Log.d(TAG, "Call progressing");
        }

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

    private class SinchCallClientListener implements CallClientListener {

        /**
         * On API 28 (Android 9) and above, a background app gets the notification path and a
         * foreground app opens the activity. Below API 28 the activity always opens directly. For
         * example, API 30 with the app not in the foreground rings through the notification, while
         * API 26 opens IncomingCallActivity either way. Header keys that are missing are simply
         * not added as extras.
         */
        @Override
        public void onIncomingCall(CallClient callClient, Call call) {

            Log.d(TAG, "queryPushNotificationPayload() ss-> Sinch headers: " + customHeaders);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                if (isAppIsInBackground(SinchService.this)) {
                    notificationAcceptReject(call);
                } else {
                    Intent intent = new Intent(SinchService.this, IncomingCallActivity.class);
                    intent.putExtra(CALL_ID, call.getCallId());
                    if (customHeaders != null && customHeaders.containsKey("contact"))
                        intent.putExtra("contact", customHeaders.get("contact"));


                    if (customHeaders != null && customHeaders.containsKey(CALLER_NAME))
                        intent.putExtra(CALLER_NAME, customHeaders.get(CALLER_NAME));

                    if (customHeaders != null && customHeaders.containsKey(CALLER_PROFILE))
                        intent.putExtra(CALLER_PROFILE, customHeaders.get(CALLER_PROFILE));

                    // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from a
                    // service context rather than from an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            } else {
                Intent intent = new Intent(SinchService.this, IncomingCallActivity.class);
                intent.putExtra(CALL_ID, call.getCallId());
                if (customHeaders != null && customHeaders.containsKey("contact"))
                    intent.putExtra("contact", customHeaders.get("contact"));

                if (customHeaders != null && customHeaders.containsKey(CALLER_NAME))
                    intent.putExtra(CALLER_NAME, customHeaders.get(CALLER_NAME));

                if (customHeaders != null && customHeaders.containsKey(CALLER_PROFILE))
                    intent.putExtra(CALLER_PROFILE, customHeaders.get(CALLER_PROFILE));

                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
            // Headers belong to this call only.
            customHeaders = null;

        }


    }

    /**
     * The binder returned from onBind. Bound components reach the client and the caller-info
     * fields only through it.
     */
    public class SinchServiceInterface extends Binder {


        /**
         * Requires a started client. Keys such as CALLER_NAME, CALLER_PROFILE and "contact" are
         * the ones the receiving side reads from customHeaders to fill its screen.
         */
        public Call callUserVideo(String userId, Map<String, String> headers) {
            return mSinchClient.getCallClient().callUserVideo(userId, headers);
        }

        public Call callUser(String userId, Map<String, String> headers) {
            return mSinchClient.getCallClient().callUser(userId, headers);
        }


        public String getOtherUserName() {
            return callerName;
        }

        public void setOtherUserName(String other) {
            callerName = other;
        }

        public String getOtherUserProfile() {
            return callerProfile;
        }

        public void setOtherUserProfile(String other) {
            callerProfile = other;
        }

        public String getUserName() {
            return mUserId;
        }

        public boolean isStarted() {
            return SinchService.this.isStarted();
        }

        /**
         * Start runs asynchronously; check isStarted or use the start listener before relying on
         * the client.
         */
        public void startClient(String userName) {


            SinchService.this.start(userName);

        }

        public void stopClient() {
            SinchService.this.stop();
        }

        public void setStartListener(StartFailedListener listener) {
            mListener = listener;
        }

        public Call getCall(String callID) {
            return mSinchClient.getCallClient().getCall(callID);
        }

        /**
         * Returns null until the client reports started, so callers must handle null.
         */
        public VideoController getVideoController() {
            if (!isStarted()) {
                return null;
            }
            return mSinchClient.getVideoController();
        }

        public AudioController getAudioController() {
            if (!isStarted()) {
                return null;
            }
            return mSinchClient.getAudioController();
        }


        /**
         * Needs a non-null client, so call this only after startClient.
         */
        public ManagedPush getManagedPush(String userId) {
            return Beta.createManagedPush(mSinchClient);
        }

        /**
         * Passes a push payload to the client and keeps its call headers for the onIncomingCall
         * that follows, then returns the full result. Requires a non-null client and a payload
         * that carries a call result.
         */
        public NotificationResult relayRemotePushNotificationPayload(Map<String, String> data) {

            final SinchClient client = mSinchClient;
            NotificationResult result = mSinchClient.relayRemotePushNotificationPayload(data);
            final CallNotificationResult callResult = result.getCallResult();
            customHeaders = callResult.getHeaders();
            return result;
        }

    }
}
