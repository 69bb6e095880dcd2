package server;

/** Coins: balance, daily check-in, rewards, the lucky wheel, histories, and linking an e-mail, phone or Google account. */
final class Coins {
    private final Store store;

    Coins(Store store) {
        this.store = store;
    }

    void register(Routes routes) {
    }
}
