package server;

/** Moments: the posts feed, likes, comments, new posts and deleting them. */
final class Moments {
    private final Store store;

    Moments(Store store) {
        this.store = store;
    }

    void register(Routes routes) {
    }
}
