package com.alrenor.utility;

import android.app.Application;

import com.alrenor.rest.ServiceGenerator;
import com.github.nkzawa.socketio.client.IO;
import com.github.nkzawa.socketio.client.Socket;

import java.net.URISyntaxException;

/**
 * The app's Application: holds the run-wide flags and the one socket.io connection that the
 * screens share.
 */
public class AlreNorApplication extends Application {

    /**
     * Whether ads are shown at all; non-members still see them only where the membership check
     * allows.
     */
    public static boolean isShowAd = true;

    /**
     * Whether HomeFragment may still show the verification prompt in this run; it clears the flag
     * once the prompt is shown.
     */
    public static boolean isShowVerification = true;

    // The shared socket and the server URL it was built for.
    private static Socket socket;
    private static String socketUrl;

    /**
     * Returns the shared socket for the app's server setting (ServiceGenerator's base URL). It is
     * built on first use, so a host that sets the setting after start-up still gets it, and built
     * again when the setting changes, as ServiceGenerator rebuilds its Retrofit. Callers connect it.
     */
    public static synchronized Socket getSocket() {
        String url = ServiceGenerator.getBaseUrl();
        if (socket == null || !url.equals(socketUrl)) {
            if (socket != null) {
                // The old server is no longer the app's, so its connection is closed.
                socket.disconnect();
            }
            try {
                socket = IO.socket(url);
            } catch (URISyntaxException e) {
                throw new IllegalStateException("Invalid server URL: " + url, e);
            }
            socketUrl = url;
        }
        return socket;
    }
}
