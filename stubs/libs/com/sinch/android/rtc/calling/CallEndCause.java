/* Stand-in for the Sinch Android RTC SDK (com.sinch.android.rtc), which no registry serves: only
   the members this app calls, over an in-process switchboard instead of the network. */
package com.sinch.android.rtc.calling;

/**
 * Why a call ended.
 */
public enum CallEndCause {
    /** The callee was never reached before the ring timeout. */
    TIMEOUT,
    /** The callee hung up before answering. */
    DENIED,
    /** The callee rang until the ring timeout without answering. */
    NO_ANSWER,
    /** The call broke down. */
    FAILURE,
    /** Either side hung up after the call was answered. */
    HUNG_UP,
    /** The caller hung up before the callee answered. */
    CANCELED
}
