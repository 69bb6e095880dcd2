/* Stand-in for the Sinch Android RTC SDK (com.sinch.android.rtc), which no registry serves: only
   the members this app calls, over an in-process switchboard instead of the network. */
package com.sinch.android.rtc.video;

import com.sinch.android.rtc.calling.Call;
import com.sinch.android.rtc.calling.CallListener;

/**
 * A CallListener that also hears about the other side's video.
 */
public interface VideoCallListener extends CallListener {

    void onVideoTrackAdded(Call call);

    void onVideoTrackPaused(Call call);

    void onVideoTrackResumed(Call call);
}
