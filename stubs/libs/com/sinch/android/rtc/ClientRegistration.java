/* Stand-in for the Sinch Android RTC SDK (com.sinch.android.rtc), which no registry serves: only
   the members this app calls, over an in-process switchboard instead of the network. */
package com.sinch.android.rtc;

/**
 * Lets a client pass registration credentials when asked; the switchboard never asks.
 */
public interface ClientRegistration {
}
