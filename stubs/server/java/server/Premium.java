package server;

/** Premium membership: order ids, purchases and the membership status. */
final class Premium {
    private final Store store;

    Premium(Store store) {
        this.store = store;
    }

    void register(Routes routes) {
    }
}
