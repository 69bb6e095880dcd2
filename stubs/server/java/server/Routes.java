package server;

import java.util.HashMap;
import java.util.Map;

/** The endpoints by path. Every endpoint but the sign-in ones needs a valid ACCESS-TOKEN. */
final class Routes {
    interface Endpoint {
        Reply answer(Call call);
    }

    private final Map<String, Endpoint> open = new HashMap<>();
    private final Map<String, Endpoint> signedIn = new HashMap<>();
    private final Store store;

    Routes(Store store) {
        this.store = store;
        new Accounts(store).register(this);
        new Home(store).register(this);
        new People(store).register(this);
        new Chat(store).register(this);
        new Moments(store).register(this);
        new Coins(store).register(this);
        new Profile(store).register(this);
        new Premium(store).register(this);
    }

    /** An endpoint that anyone may call. */
    void open(String path, Endpoint endpoint) {
        open.put(path, endpoint);
    }

    /** An endpoint for a signed-in user: an unknown token gets code 400. */
    void signedIn(String path, Endpoint endpoint) {
        signedIn.put(path, endpoint);
    }

    Reply answer(Call call) {
        Endpoint endpoint = open.get(call.path);
        if (endpoint != null) {
            return endpoint.answer(call);
        }
        endpoint = signedIn.get(call.path);
        if (endpoint == null) {
            return Reply.notFound(call.path);
        }
        call.user = store.userByToken(call.token);
        if (call.user == null) {
            return Reply.fail(400, "Your session has expired. Please sign in again.");
        }
        return endpoint.answer(call);
    }
}
