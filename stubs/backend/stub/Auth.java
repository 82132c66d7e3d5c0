/*
 * Registers three form handlers on the given server: send_otp stores a random four-digit OTP on
 * the driver found by phone and prints it, verify_otp swaps a matching OTP for a new auth code,
 * and logout removes that code.
 */
package stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Map;

/**
 * Backend stand-in (see BackendStub).
 * Sign-in calls: an OTP for a driver's phone number, its check, and logout. The OTP is printed on
 * the stand-in's output, which is how a user here learns it.
 */
class Auth {
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(BackendStub stub) {
        stub.route("api/send_otp", form -> {
            if (!stub.connectionId().equals(form.get("c_id"))) {
                return BackendStub.fail("Unknown connection.");
            }
            JsonObject driver = byPhone(stub, form.get("mobile"));
            if (driver == null) {
                return BackendStub.fail("This number is not registered as a driver.");
            }
            String otp = String.valueOf(1000 + RANDOM.nextInt(9000));
            driver.addProperty("otp", otp);
            System.out.println("Backend stand-in: OTP for " + form.get("mobile") + " is " + otp);
            return BackendStub.ok("OTP sent to " + form.get("mobile") + ".");
        });
        stub.route("api/verify_otp", form -> {
            JsonObject driver = byPhone(stub, form.get("mobile"));
            if (!stub.connectionId().equals(form.get("c_id")) || driver == null || !driver.has("otp")
                    || !driver.get("otp").getAsString().equals(form.get("otp"))) {
                return BackendStub.fail("The OTP is not correct.");
            }
            driver.remove("otp");
            driver.addProperty("auth_code", BackendStub.newCode());
            driver.addProperty("fcm_token", form.get("fcm_token"));
            JsonObject answer = BackendStub.ok("Signed in.");
            JsonObject user = driver.deepCopy();
            user.remove("fcm_token");
            answer.add("user_data", user);
            return answer;
        });
        stub.route("api/logout", form -> {
            stub.driver(form).remove("auth_code");
            return BackendStub.ok("Signed out.");
        });
    }

    private static JsonObject byPhone(BackendStub stub, String phone) {
        for (JsonElement driver : stub.data.getAsJsonArray("drivers")) {
            if (driver.getAsJsonObject().get("user_phone").getAsString().equals(phone)) {
                return driver.getAsJsonObject();
            }
        }
        return null;
    }
}
