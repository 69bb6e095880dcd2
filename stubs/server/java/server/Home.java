package server;

/** The home deck: the users for a filter, likes, favourites (paid in coins), the location, rating feedback. */
final class Home {
    private final Store store;

    Home(Store store) {
        this.store = store;
    }

    void register(Routes routes) {
    }
}
