package server;

/** The user's own photos and the verifications. */
final class Profile {
    private final Store store;

    Profile(Store store) {
        this.store = store;
    }

    void register(Routes routes) {
    }
}
