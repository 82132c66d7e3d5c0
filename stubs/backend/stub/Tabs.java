package stub;

/**
 * New requests, duty status, weekly earnings and chat.
 */
class Tabs {

    static void register(BackendStub stub) {
    }
}
