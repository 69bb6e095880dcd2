/* Stand-in for the Sinch Android RTC SDK (com.sinch.android.rtc), which no registry serves: only
   the members this app calls, over an in-process switchboard instead of the network. */
package com.sinch.android.rtc;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Push payloads of calls. A call to a user with no started client, or with a client on managed
 * push, waits for a push: the payload that the push would carry comes from
 * {@link #createPushPayload(String)}, and the callee's
 * SinchClient.relayRemotePushNotificationPayload turns it into the incoming call.
 */
public final class SinchHelpers {

    static final String KEY_CALL_ID = "sinch_call_id";
    static final String KEY_CALLER_ID = "sinch_caller_id";
    static final String KEY_CALLEE_ID = "sinch_callee_id";
    static final String KEY_VIDEO = "sinch_video";
    static final String KEY_HEADERS = "sinch_headers";

    private SinchHelpers() {
    }

    /**
     * Whether a push's data map is a call payload from createPushPayload.
     */
    public static boolean isSinchPushPayload(Map<?, ?> payload) {
        return payload != null && payload.get(KEY_CALL_ID) instanceof String
                && payload.get(KEY_CALLER_ID) instanceof String
                && payload.get(KEY_CALLEE_ID) instanceof String;
    }

    /**
     * The data map of the push for the call with this id (call id, caller, callee, video offered,
     * headers as JSON), or null when there is no such call.
     */
    public static Map<String, String> createPushPayload(String callId) {
        CallSession session = callId == null ? null : Switchboard.CALLS.get(callId);
        if (session == null) {
            return null;
        }
        Map<String, String> payload = new HashMap<>();
        payload.put(KEY_CALL_ID, session.callId);
        payload.put(KEY_CALLER_ID, session.callerId);
        payload.put(KEY_CALLEE_ID, session.calleeId);
        payload.put(KEY_VIDEO, String.valueOf(session.videoOffered));
        payload.put(KEY_HEADERS, new JSONObject(session.headers).toString());
        return payload;
    }

    /** The headers of a payload, or null when they are missing or not a JSON object. */
    static Map<String, String> headersOf(Map<String, String> payload) {
        String json = payload.get(KEY_HEADERS);
        if (json == null) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            Map<String, String> headers = new HashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                headers.put(key, object.isNull(key) ? null : object.getString(key));
            }
            return headers;
        } catch (JSONException e) {
            return null;
        }
    }
}
