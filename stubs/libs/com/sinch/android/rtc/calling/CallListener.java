/* Stand-in for the Sinch Android RTC SDK (com.sinch.android.rtc), which no registry serves: only
   the members this app calls, over an in-process switchboard instead of the network. */
package com.sinch.android.rtc.calling;

import com.sinch.android.rtc.PushPair;

import java.util.List;

/**
 * Progress of one call, as seen from one side.
 */
public interface CallListener {

    void onCallProgressing(Call call);

    void onCallEstablished(Call call);

    void onCallEnded(Call call);

    void onShouldSendPushNotification(Call call, List<PushPair> pushPairs);
}
