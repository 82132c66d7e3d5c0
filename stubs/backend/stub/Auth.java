package stub;

/**
 * Sign-in calls: OTP by phone number, its check, and logout.
 */
class Auth {

    static void register(BackendStub stub) {
    }
}
