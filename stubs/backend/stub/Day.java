package stub;

/**
 * Start and End Day, location updates and the online state.
 */
class Day {

    static void register(BackendStub stub) {
    }
}
