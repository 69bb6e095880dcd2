/*
 * Handles the Accept and Reject actions on the incoming-call notification. It stops the shared
 * ringtone and removes the notification. It then opens IncomingCallActivity, passing the caller
 * extras through unchanged and adding a CALL_HANDLE value that says which action was chosen.
 */
package com.alrenor.call_video.receiver_notification;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alrenor.call_video.IncomingCallActivity;
import com.alrenor.call_video.sinch_service.SinchService;

public class NotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // These keys match the extras SinchService puts on both action intents; a missing extra
        // arrives as null and is passed on as null.
        String callId = intent.getStringExtra("CALL_ID");
        String contact = intent.getStringExtra("contact");

        String CALLER_NAME = intent.getStringExtra("CALLER_NAME");
        String CALLER_PROFILE = intent.getStringExtra("CALLER_PROFILE");
        // Cleanup failures are only logged, so the activity still opens even if stopping the
        // ringtone or cancelling fails.
        try {
            if (SinchService.mAudioPlayer != null)
                SinchService.mAudioPlayer.stopRingtone();
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // 32123 is the id SinchService posts the call notification under; both places must use
            // the same id.
            notificationManager.cancel(32123);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each action intent from SinchService carries only its own key, so for that action the -1
        // default makes the other branch's test fail. Only one activity is started per tap.
        if (intent.getIntExtra(SinchService.KEY_INTENT_REJECT, -1) == SinchService.REQUEST_CODE_REJECT) {
            Intent intent1 = new Intent(context, IncomingCallActivity.class);
            intent1.putExtra("CALL_ID", callId);
            intent1.putExtra("CALLER_NAME", CALLER_NAME);
            intent1.putExtra("CALLER_PROFILE", CALLER_PROFILE);
            intent1.putExtra("contact", contact);
            intent1.putExtra("CALL_HANDLE", "CALL_REJECT");
            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent1);
        }
        if (intent.getIntExtra(SinchService.KEY_INTENT_ACCEPT, -1) == SinchService.REQUEST_CODE_ACCEPT) {
            Intent intent1 = new Intent(context, IncomingCallActivity.class);
            intent1.putExtra("CALL_ID", callId);
            intent1.putExtra("CALLER_NAME", CALLER_NAME);
            intent1.putExtra("CALLER_PROFILE", CALLER_PROFILE);
            intent1.putExtra("contact", contact);
            intent1.putExtra("CALL_HANDLE", "CALL_ACCEPT");
            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent1);
        }
    }
}
