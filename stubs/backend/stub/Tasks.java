package stub;

/**
 * Pickup and delivery tasks, trips, remarks, task media, time slots and re-route.
 */
class Tasks {

    static void register(BackendStub stub) {
    }
}
