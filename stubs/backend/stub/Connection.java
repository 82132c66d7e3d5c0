/*
 * Registers two handlers: connection returns the company's c_id for a matching api_key, and
 * app_version compares version_code with min_version_code.
 */
package stub;

import com.google.gson.JsonObject;

/**
 * Backend stand-in (see BackendStub).
 * Start-up calls: the connection id for the company's key, and whether this app version is still
 * accepted.
 */
class Connection {

    static void register(BackendStub stub) {
        stub.route("api/connection", form -> {
            JsonObject company = stub.data.getAsJsonObject("company");
            if (!company.get("api_key").getAsString().equals(form.get("api_key"))) {
                return BackendStub.fail("Unknown connection key.");
            }
            JsonObject answer = BackendStub.ok("Connected to " + company.get("name").getAsString() + ".");
            answer.addProperty("c_id", stub.connectionId());
            return answer;
        });
        stub.route("api/app_version", form -> {
            if (!stub.connectionId().equals(form.get("c_id"))) {
                return BackendStub.fail("Unknown connection.");
            }
            boolean supported = Integer.parseInt(form.get("version_code")) >= stub.data.get("min_version_code").getAsInt();
            JsonObject answer = supported ? BackendStub.ok("This version is supported.")
                    : BackendStub.fail("This version of the app is no longer supported. Please update the app.");
            answer.addProperty("is_supported", supported);
            return answer;
        });
    }
}
