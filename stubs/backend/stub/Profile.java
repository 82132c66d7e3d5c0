package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Backend stand-in (see BackendStub).
 * Profile and hubs, attendance, customer registration, gate passes, shipping OTP and barcodes.
 */
class Profile {
    private static final SecureRandom RANDOM = new SecureRandom();
    /** The app's date picker sends unpadded dates ("2026-3-5"); this reads both forms. */
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("y-M-d");

    static void register(BackendStub stub) {
        // The driver's days (kept by Start/End Day) whose date lies between the two yyyyMMdd numbers.
        stub.route("api/attendance", form -> {
            String userId = stub.driver(form).get("user_id").getAsString();
            int from = Integer.parseInt(form.get("start_index"));
            int to = Integer.parseInt(form.get("end_index"));
            JsonArray days = new JsonArray();
            for (JsonElement element : stub.array("days")) {
                JsonObject day = element.getAsJsonObject();
                int date = Integer.parseInt(day.get("date").getAsString().replace("-", ""));
                if (userId.equals(day.get("user_id").getAsString()) && date >= from && date <= to) {
                    days.add(day);
                }
            }
            JsonObject answer = BackendStub.ok(days.size() + " days.");
            answer.add("attendance_list", days);
            return answer;
        });

        stub.route("api/customer_registration", form -> {
            JsonObject driver = stub.driver(form);
            String name = form.getOrDefault("customer_name", "").trim();
            String mobile = form.getOrDefault("mobile_number", "");
            if (name.isEmpty()) {
                return BackendStub.fail("Enter the customer's name.");
            }
            if (!mobile.matches("\\d{10}")) {
                return BackendStub.fail("Enter a 10-digit mobile number.");
            }
            JsonObject customer = new JsonObject();
            customer.addProperty("customer_name", name);
            customer.addProperty("mobile_number", mobile);
            customer.add("registered_by", driver.get("user_id"));
            stub.array("customers").add(customer);
            return BackendStub.ok("Registration link sent to " + name + " on WhatsApp.");
        });

        stub.route("api/hub_list", form -> {
            stub.driver(form);
            JsonArray hubs = new JsonArray();
            for (JsonElement element : stub.array("hubs")) {
                JsonObject hub = element.getAsJsonObject();
                if (hub.get("zone_id").getAsString().equals(form.get("zone_id"))) {
                    JsonObject item = new JsonObject();
                    item.add("hid", hub.get("hid"));
                    item.add("name", hub.get("name"));
                    item.add("hub_code", hub.get("hub_code"));
                    hubs.add(item);
                }
            }
            JsonObject answer = BackendStub.ok(hubs.size() + " hubs.");
            answer.add("hub_list", hubs);
            return answer;
        });

        // The gate passes of the driver's hubs dated from from_date to to_date.
        stub.route("api/gatepass_list", form -> {
            JsonArray hubIds = stub.driver(form).getAsJsonArray("hub_id");
            LocalDate from = LocalDate.parse(form.get("from_date"), DAY);
            LocalDate to = LocalDate.parse(form.get("to_date"), DAY);
            JsonArray passes = new JsonArray();
            for (JsonElement element : stub.array("gatepasses")) {
                JsonObject pass = element.getAsJsonObject();
                LocalDate date = LocalDate.parse(pass.get("date").getAsString(), DAY);
                if (hubIds.contains(pass.get("hub_id")) && !date.isBefore(from) && !date.isAfter(to)) {
                    passes.add(pass);
                }
            }
            if (passes.size() == 0) {
                return BackendStub.fail("No gate passes.");
            }
            JsonObject answer = BackendStub.ok(passes.size() + " gate passes.");
            answer.add("Gatepass_list", passes);
            return answer;
        });

        stub.route("api/gatepass_details", form -> {
            stub.driver(form);
            JsonObject pass = gatePass(stub, form.get("token"));
            if (pass == null) {
                return BackendStub.fail("No such gate pass.");
            }
            JsonObject answer = BackendStub.ok("Gate pass " + form.get("token") + ".");
            answer.add("Gatepass_details", pass);
            return answer;
        });

        stub.route("api/gatepass_media", form -> {
            stub.driver(form);
            JsonObject pass = gatePass(stub, form.get("token"));
            if (pass == null || form.getOrDefault("media_data", "").isEmpty()) {
                return BackendStub.fail("No such gate pass or no photo.");
            }
            JsonObject media = new JsonObject();
            media.addProperty("media_data", form.get("media_data"));
            media.addProperty("lat", Double.parseDouble(form.get("lat")));
            media.addProperty("lng", Double.parseDouble(form.get("lng")));
            pass.add("media", media);
            return BackendStub.ok("Photo of gate pass " + form.get("token") + " saved.");
        });

        // token "1" makes a new OTP for the hub, "2" shows the current one; the hub id comes in
        // ezetap_device_serial and its code in customer_mobile.
        stub.route("api/shipping_otp", form -> {
            stub.driver(form);
            JsonObject hub = null;
            for (JsonElement element : stub.array("hubs")) {
                JsonObject candidate = element.getAsJsonObject();
                if (candidate.get("hid").getAsString().equals(form.get("ezetap_device_serial"))
                        && candidate.get("hub_code").getAsString().equals(form.get("customer_mobile"))) {
                    hub = candidate;
                }
            }
            if (hub == null) {
                return BackendStub.fail("No such hub.");
            }
            if ("1".equals(form.get("token"))) {
                hub.addProperty("shipping_otp", String.valueOf(1000 + RANDOM.nextInt(9000)));
                hub.addProperty("shipping_otp_updated_at",
                        LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            } else if (!"2".equals(form.get("token"))) {
                return BackendStub.fail("Unknown request.");
            }
            JsonObject answer = BackendStub.ok("Shipping OTP.");
            answer.add("shipping_otp", hub.get("shipping_otp"));
            answer.add("shipping_otp_updated_at", hub.get("shipping_otp_updated_at"));
            return answer;
        });

        // The app sends its list as "[A, B]". Every code must be a known one; all are then kept.
        stub.route("api/check_scan_barcode", form -> {
            stub.driver(form);
            String list = form.getOrDefault("barcodes", "").replaceAll("^\\[|]$", "").trim();
            if (list.isEmpty()) {
                return BackendStub.fail("No barcodes.");
            }
            JsonArray known = stub.array("barcodes");
            for (String code : list.split(",\\s*")) {
                if (!known.contains(new JsonPrimitive(code))) {
                    return BackendStub.fail("Unknown barcode " + code + ".");
                }
            }
            for (String code : list.split(",\\s*")) {
                stub.array("scanned_barcodes").add(code);
            }
            return BackendStub.ok(list.split(",\\s*").length + " barcodes synced.");
        });
    }

    private static JsonObject gatePass(BackendStub stub, String number) {
        for (JsonElement element : stub.array("gatepasses")) {
            if (element.getAsJsonObject().get("gatepass_number").getAsString().equals(number)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }
}
