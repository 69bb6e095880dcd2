/* Stand-in for the Sinch Android RTC SDK (com.sinch.android.rtc), which no registry serves: only
   the members this app calls, over an in-process switchboard instead of the network. */
package com.sinch.android.rtc.video;

import android.view.View;

/**
 * The views of a client's video calls.
 */
public interface VideoController {

    /** The view showing the other side's video. */
    View getRemoteView();

    /** The view showing this side's camera. */
    View getLocalView();

    /** Switches between the front and the back camera. */
    void toggleCaptureDevicePosition();

    void setResizeBehaviour(VideoScalingType scalingType);
}
