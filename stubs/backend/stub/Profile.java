package stub;

/**
 * Profile and hubs, attendance, customer registration, gate passes, shipping OTP and barcodes.
 */
class Profile {

    static void register(BackendStub stub) {
    }
}
