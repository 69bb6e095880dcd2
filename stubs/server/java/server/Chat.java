package server;

/** Chat: conversations, recent chats and the support chat; new messages are pushed as pull_message. */
final class Chat {
    private final Store store;

    Chat(Store store) {
        this.store = store;
    }

    void register(Routes routes) {
    }
}
