package server;

import com.google.gson.JsonObject;

import java.util.Map;

/** One request: its path, the ACCESS-TOKEN, its parameters (query, JSON body or form fields) and uploads. */
final class Call {
    final String path;
    final String token;
    final Map<String, String> params;
    final Map<String, Upload> files;
    /** The user that the token names, set by {@link Routes} before an endpoint runs. */
    JsonObject user;

    Call(String path, String token, Map<String, String> params, Map<String, Upload> files) {
        this.path = path;
        this.token = token;
        this.params = params;
        this.files = files;
    }

    /** A parameter, or "" when absent. */
    String get(String key) {
        String v = params.get(key);
        return v == null ? "" : v;
    }

    String userId() {
        return user.get("user_id").getAsString();
    }

    static final class Upload {
        final String fileName;
        final byte[] bytes;

        Upload(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }
}
