/* Stand-in for the Sinch Android RTC SDK (com.sinch.android.rtc), which no registry serves: only
   the members this app calls, over an in-process switchboard instead of the network. */
package com.sinch.android.rtc;

import com.sinch.android.rtc.calling.CallClient;
import com.sinch.android.rtc.video.VideoController;

import java.util.Map;

/**
 * One user's connection to the switchboard.
 */
public interface SinchClient {

    boolean isStarted();

    void start();

    void terminate();

    void setSupportCalling(boolean supportCalling);

    void setSupportManagedPush(boolean supportManagedPush);

    void addSinchClientListener(SinchClientListener listener);

    CallClient getCallClient();

    VideoController getVideoController();

    AudioController getAudioController();

    NotificationResult relayRemotePushNotificationPayload(Map<String, String> payload);
}
