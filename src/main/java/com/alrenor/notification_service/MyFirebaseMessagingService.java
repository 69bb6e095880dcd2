/*
 * Receives Firebase Cloud Messaging data messages and turns each into either a Sinch call relay or
 * an ordinary notification. Sinch payloads go through a ServiceConnection that binds to
 * SinchService, starts its client for the session user if needed and hands the payload over once
 * the bind completes. Other payloads go to sendNotification, which copies the title, body, type,
 * sender and avatar into instance fields. doCommonNotification then builds the notification from
 * those fields and opens MainActivity on tap. The fields keep only the latest message, so
 * sendNotification must run before doCommonNotification.
 */
package com.alrenor.notification_service;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.alrenor.R;
import com.alrenor.call_video.sinch_service.SinchService;
import com.alrenor.dashboard.MainActivity;
import com.alrenor.utility.AppConstant;
import com.alrenor.utility.AppSession;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.sinch.android.rtc.NotificationResult;
import com.sinch.android.rtc.SinchHelpers;

import java.io.IOException;
import java.net.URL;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Channel for ordinary message notifications, separate from CHANNEL_ID, which
     * createNotificationChannel uses for Sinch pushes.
     */
    private static final String NOTIFICATION_CHANNEL_ID = "flirt-time-10001";

    public static String CHANNEL_ID = "Sinch Push Notification Channel AlreNor";
    private static final String TAG = MyFirebaseMessagingService.class.getSimpleName();
    /**
     * These fields carry one message's values from sendNotification to doCommonNotification, and
     * each message overwrites them.
     */
    String notify_type = "";
    String title = "";
    String messageBody = "";
    String notificationIcon = "";
    Bitmap bitmap_icon = null;
    /**
     * Set only for chat messages; other types keep whatever an earlier chat on this instance left
     * here, empty at first.
     */
    String REDIRECTION_ID = "";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
           Log.d("SMT-->", "NOTIFICATION: " + remoteMessage.getData().toString());
        // Sinch payloads are relayed to SinchService whether the app is in front or not; the service
        // opens the ringing screen, or in the background shows the call as a notification.
        if (SinchHelpers.isSinchPushPayload(remoteMessage.getData())) {
            System.out.println("sinch push ........");
                // A new connection is made for each Sinch push: relayMessageData runs at once, and
                // onServiceConnected runs later, once the bind completes.
                new ServiceConnection() {
                    // Holds the payload between the bind request and the connection.
                    private Map payload;

                    @Override
                    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                        // After a relay the payload is null, so a later reconnection on this same
                        // connection relays nothing.
                        if (payload != null) {
                            SinchService.SinchServiceInterface sinchService = (SinchService.SinchServiceInterface) iBinder;
                            if (sinchService != null) {
                                // A stopped client is first started under the session user's id.
                                // Any failure while reading the user or starting the client is
                                // printed, and the relay still goes ahead.
                                if (sinchService.isStarted() == false) {
                                    String userName = null;
                                    try {
                                        AppSession appSession = AppSession.getInstance(MyFirebaseMessagingService.this);
                                        userName = appSession.getUser().getUserId();
                                        sinchService.startClient(userName);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                NotificationResult result = sinchService.relayRemotePushNotificationPayload(payload);
                                if (result.isValid()) {
                                    result.isCall();
                                }
                            }

                        }
                        payload = null;
                    }

                    public void relayMessageData(Map<String, String> data) {
                        payload = data;
                        // The Sinch channel is registered at maximum importance before the bind is
                        // requested.
                        createNotificationChannel(NotificationManager.IMPORTANCE_MAX);
                        Intent intent = new Intent(getApplicationContext(), SinchService.class);
                        // BIND_AUTO_CREATE creates SinchService if it is not already running.
                        getApplicationContext().bindService(intent, this, Context.BIND_AUTO_CREATE);

                    }

                    @Override
                    public void onServiceDisconnected(ComponentName componentName) {

                    }
                }.relayMessageData(remoteMessage.getData());
        } else {
            sendNotification(remoteMessage.getData());
        }

    }

    /**
     * Does nothing below Android O. Re-creating an existing channel id is allowed, but Android
     * keeps the importance the channel was first created with.
     */
    private void createNotificationChannel(int importance) {
        Log.d(TAG, "queryPushNotificationPayload() ->createNotification ");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, "Sinch", importance);
            notificationChannel.setDescription("Incoming Sinch Push Notifications.");
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    /**
     * "body" wins over "message" and "type" wins over "notify_type"; a missing key leaves the
     * field null. Example: {"message":"Hi","notify_type":"like"} gives messageBody "Hi" and
     * notify_type "like".
     */
    private void sendNotification(Map<String, String> data) {
        if (data.containsKey("body")) {
            messageBody = data.get("body");
        } else {
            messageBody = data.get("message");
        }
        title = data.get("title");
        if (data.containsKey("type")) {
            notify_type = data.get("type");
        } else {
            notify_type = data.get("notify_type");
        }
        notificationIcon = data.get("avatar");
        if (notificationIcon != null) {
            try {
                // The avatar is downloaded on this thread before the notification is built. On
                // IOException it is logged and bitmap_icon keeps its earlier value, null at first.
                bitmap_icon = BitmapFactory.decodeStream(new URL(notificationIcon).openConnection().getInputStream());
            } catch (IOException e) {
                Log.e("SMT", "" + e.getMessage());
            }
        } else {
            // Without an avatar the large icon is the app logo.
            bitmap_icon = BitmapFactory.decodeResource(getResources(), R.drawable.launcher_logo);
        }
        // A missing type leaves notify_type null, which this comparison treats as not chat.
        if ("chat".equals(notify_type)) {
            REDIRECTION_ID = data.get("sender_id");
            AppSession mPrefs = AppSession.getInstance(this);
            // Skip the notification while the chat with this sender is open
            if (!mPrefs.getString("chat_open_id").equals(REDIRECTION_ID)) {
                doCommonNotification();
            }
        } else {
            doCommonNotification();
        }

    }

    private void doCommonNotification() {
        // Seconds since the epoch, reduced into int range. Example: getTime() 5,000,123 ms gives
        // id 5000. Messages arriving in the same second share an id, so the later one replaces the
        // earlier one on screen.
        int notificationId = (int) (new Date().getTime() / 1000 % Integer.MAX_VALUE);
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra(AppConstant.NOTIFY_REDIRECTION_ID, REDIRECTION_ID);
        intent.putExtra(AppConstant.NOTIFY_TYPE, notify_type);
        // NEW_TASK is needed to start an activity from a service context. CLEAR_TOP reuses an
        // existing MainActivity and clears the activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Each notification id has its own PendingIntent, which fires only once and carries this
        // message's extras even where an untapped earlier one had the same id.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
        // Alternates off and on durations in milliseconds, starting with a 200 ms wait before the
        // first vibration.
        long[] pattern = new long[]{200, 400, 500, 600, 800, 600, 500};
        // The O+ branch uses the default ringtone URI; the pre-O branch uses the default
        // notification sound.
        String soundUri = Settings.System.DEFAULT_RINGTONE_URI.toString();
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // From Android O on, the channel decides sound, vibration and importance, and the
        // builder's sound, vibrate and priority settings have no effect there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);
            notificationBuilder.setSmallIcon(R.drawable.launcher_logo)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setContentTitle(title)
                    .setContentText(messageBody)
                    .setAutoCancel(true).setVibrate(pattern)
                    .setSound(Uri.parse(soundUri))
                    .setContentIntent(pendingIntent)
                    .setLargeIcon(bitmap_icon)
                    .setTicker("Notification")
                    .setPriority(Notification.PRIORITY_HIGH)
                    .build();
            NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // The channel is rebuilt for every message. Its description becomes the latest message
            // body, but after first creation only the name and description can change.
            NotificationChannel mChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "flirt-time-channel", NotificationManager.IMPORTANCE_DEFAULT);
            mChannel.setDescription(messageBody);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.enableVibration(true);
            mChannel.setShowBadge(true);
            mChannel.setVibrationPattern(pattern);
            notificationBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);
            mNotificationManager.createNotificationChannel(mChannel);
            mNotificationManager.notify(notificationId, notificationBuilder.build());

        } else {
            // setDefaults(-1) turns on every default flag: sound, vibration and lights.
            Notification notification = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                    .setColor(R.drawable.launcher_logo)
                    .setSmallIcon(getNotificationIcon())
                    .setLargeIcon(bitmap_icon)
                    .setContentTitle(title)
                    .setContentText(messageBody)
                    .setContentIntent(pendingIntent)
                    .setSound(defaultSoundUri)
                    .setAutoCancel(true)
                    .setDefaults(-1)
                    .setTicker("Notification")
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .build();

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(notificationId, notification);
        }

    }

    /**
     * Returns launcher_logo on every Android version.
     */
    private int getNotificationIcon() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        }
        return R.drawable.launcher_logo;
    }

    /**
     * Returns false only when a foreground process lists this app's package; otherwise it returns
     * true.
     */
    private boolean isAppIsInBackground(Context context) {
        boolean isInBackground = true;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // API 21 and later check running processes; older versions check the top activity of the
        // most recent task.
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
            List<ActivityManager.RunningTaskInfo> taskInfo = null;
            try {
                // Any failure here, such as an empty task list, is printed and leaves the result
                // as true.
                taskInfo = Objects.requireNonNull(am).getRunningTasks(1);
                ComponentName componentInfo = taskInfo.get(0).topActivity;
                if (componentInfo.getPackageName().equals(context.getPackageName())) {
                    isInBackground = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        return isInBackground;
    }
}
