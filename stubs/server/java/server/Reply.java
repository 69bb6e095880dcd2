package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

/** The {status, code, message, data} body that every endpoint answers with. */
final class Reply {
    private static final Gson GSON = new Gson();
    final int httpStatus;
    final JsonObject body = new JsonObject();

    private Reply(int httpStatus, String status, int code, String message, Object data) {
        this.httpStatus = httpStatus;
        body.addProperty("status", status);
        body.addProperty("code", code);
        body.addProperty("message", message);
        if (data != null) {
            body.add("data", GSON.toJsonTree(data));
        }
    }

    static Reply ok(String message, Object data) {
        return new Reply(200, "success", 200, message, data);
    }

    /** A refused request: the app shows the message (code 400 means the token is no longer valid). */
    static Reply fail(int code, String message) {
        return new Reply(200, "failure", code, message, null);
    }

    static Reply notFound(String path) {
        return new Reply(404, "failure", 404, "No endpoint " + path, null);
    }
}
