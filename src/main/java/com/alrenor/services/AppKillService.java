/*
 * Sends a last "offline" socket event when the task is swiped away. It then stops itself, whatever
 * happened.
 */
package com.alrenor.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.alrenor.Login.model.User;
import com.alrenor.utility.AlreNorApplication;
import com.alrenor.utility.AppSession;
import com.github.nkzawa.socketio.client.Socket;

import org.json.JSONObject;

/**
 * Started by MainActivity; when the user removes the app's task it tells the socket server that
 * the stored user went offline, as MainActivity.onDestroy does, and stops.
 */
public class AppKillService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only started.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // It only waits for the task removal, so it is not restarted after the process dies.
        return START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // The superclass call comes first. Everything after it sits in one try block, so no
        // failure can skip stopSelf.
        super.onTaskRemoved(rootIntent);
        try {
            User user = AppSession.getInstance(this).getUser();
            // Nothing is sent when no user is stored, for example after logout.
            if (user != null && user.getUserId() != null) {
                Socket socket = AlreNorApplication.getSocket();
                // Connects first if needed, so the emit has a connection to go out on.
                if (!socket.connected()) {
                    socket.connect();
                }
                JSONObject jsonObject = new JSONObject();
                // The server receives the id under the key "userid".
                jsonObject.put("userid", user.getUserId());
                socket.emit("offline", jsonObject);
                Log.v("SMT-->", "offline Emit on task removed " + jsonObject);
            }
        } catch (Exception e) {
            // Every failure, including a JSON error, is only printed.
            e.printStackTrace();
        }
        // Runs on every path, whether the event was sent, skipped or failed.
        stopSelf();
    }
}
