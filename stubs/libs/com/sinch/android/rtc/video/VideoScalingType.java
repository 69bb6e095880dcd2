/* Stand-in for the Sinch Android RTC SDK (com.sinch.android.rtc), which no registry serves: only
   the members this app calls, over an in-process switchboard instead of the network. */
package com.sinch.android.rtc.video;

/**
 * How video is fitted into its view.
 */
public enum VideoScalingType {
    ASPECT_FILL
}
