/* Stand-in for the Sinch Android RTC SDK (com.sinch.android.rtc), which no registry serves: only
   the members this app calls, over an in-process switchboard instead of the network. */
package com.sinch.android.rtc;

import android.content.Context;

/**
 * Collects a client's settings; the user id and the context are required. The in-process
 * switchboard needs no application key, secret or host, so those are accepted and not used.
 */
public class SinchClientBuilder {

    private Context context;
    private String userId;

    SinchClientBuilder() {
    }

    public SinchClientBuilder context(Context context) {
        this.context = context;
        return this;
    }

    public SinchClientBuilder userId(String userId) {
        this.userId = userId;
        return this;
    }

    public SinchClientBuilder applicationKey(String applicationKey) {
        return this;
    }

    public SinchClientBuilder applicationSecret(String applicationSecret) {
        return this;
    }

    public SinchClientBuilder environmentHost(String environmentHost) {
        return this;
    }

    public SinchClient build() {
        if (context == null) {
            throw new IllegalStateException("A context must be set");
        }
        if (userId == null || userId.isEmpty()) {
            throw new IllegalStateException("A user id must be set");
        }
        return new LocalSinchClient(context, userId);
    }
}
