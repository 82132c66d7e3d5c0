package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Backend stand-in (see BackendStub).
 * Start and End Day, location updates and the online state. The days are kept in "days", the
 * meter photos in "day_images".
 */
class Day {

    static void register(BackendStub stub) {
        stub.route("api/upload_image", form -> {
            stub.driver(form);
            String image = form.get("image");
            if (image == null || image.isEmpty()) {
                return BackendStub.fail("No picture received.");
            }
            JsonArray images = stub.array("day_images");
            JsonObject stored = new JsonObject();
            stored.addProperty("path", "day_images/" + (images.size() + 1) + ".jpg");
            stored.addProperty("image", image);
            images.add(stored);
            JsonObject answer = BackendStub.ok("Picture uploaded.");
            answer.addProperty("day_image", stored.get("path").getAsString());
            return answer;
        });
        // The meter reading comes as vehicle_id, the uploaded photo's path as device_id.
        stub.route("api/go_online", form -> {
            JsonObject driver = stub.driver(form);
            String now = now();
            for (JsonElement day : stub.array("days")) {
                if (isDriversDay(driver, day) && day.getAsJsonObject().get("date").getAsString().equals(now.substring(0, 10))) {
                    return BackendStub.fail("You have already started a day today.");
                }
            }
            if (!hasHub(driver, form.get("hub_id"))) {
                return BackendStub.fail("Please choose one of your hubs.");
            }
            JsonObject day = new JsonObject();
            day.addProperty("user_id", driver.get("user_id").getAsString());
            day.addProperty("hub_id", form.get("hub_id"));
            day.addProperty("date", now.substring(0, 10));
            day.addProperty("start_time", now);
            day.addProperty("end_time", "");
            day.addProperty("start_meter_reading", form.get("vehicle_id"));
            day.addProperty("end_meter_reading", "");
            day.addProperty("start_image", form.get("device_id"));
            day.addProperty("start_lat", form.get("lat"));
            day.addProperty("start_lng", form.get("lng"));
            stub.array("days").add(day);
            return BackendStub.ok("Your day has started.");
        });
        stub.route("api/go_offline", form -> {
            JsonObject day = openDay(stub, stub.driver(form));
            if (day == null) {
                return BackendStub.fail("Your day has not started.");
            }
            day.addProperty("end_time", now());
            day.addProperty("end_meter_reading", form.get("vehicle_id"));
            day.addProperty("end_image", form.get("device_id"));
            day.addProperty("end_lat", form.get("lat"));
            day.addProperty("end_lng", form.get("lng"));
            return BackendStub.ok("Your day has ended.");
        });
        stub.route("api/check_online", form -> {
            JsonObject answer = BackendStub.ok("Online state.");
            answer.addProperty("online", openDay(stub, stub.driver(form)) == null ? "0" : "1");
            return answer;
        });
        stub.route("api/location", form -> {
            JsonObject driver = stub.driver(form);
            JsonObject location = new JsonObject();
            for (String key : new String[]{"lat", "lng", "accuracy", "speed", "bearing", "time_stamp", "battery", "motion", "signal_strength"}) {
                location.addProperty(key, form.get(key));
            }
            driver.add("last_location", location);
            return BackendStub.ok("Location updated.");
        });
        stub.route("api/profile", form -> {
            JsonObject driver = stub.driver(form);
            JsonObject profile = new JsonObject();
            for (String key : new String[]{"user_first_name", "user_last_name", "user_email", "user_phone", "user_photo"}) {
                profile.add(key, driver.get(key));
            }
            JsonArray hubs = new JsonArray();
            for (JsonElement hub : stub.data.getAsJsonArray("hubs")) {
                if (hasHub(driver, hub.getAsJsonObject().get("hid").getAsString())) {
                    hubs.add(hub);
                }
            }
            profile.add("hubs", hubs);
            JsonObject answer = BackendStub.ok("Profile.");
            answer.add("data", profile);
            return answer;
        });
    }

    private static boolean hasHub(JsonObject driver, String hubId) {
        for (JsonElement id : driver.getAsJsonArray("hub_id")) {
            if (id.getAsString().equals(hubId)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isDriversDay(JsonObject driver, JsonElement day) {
        return day.getAsJsonObject().get("user_id").getAsString().equals(driver.get("user_id").getAsString());
    }

    /**
     * The driver's day that has started and not ended, if any.
     */
    private static JsonObject openDay(BackendStub stub, JsonObject driver) {
        for (JsonElement day : stub.array("days")) {
            if (isDriversDay(driver, day) && day.getAsJsonObject().get("end_time").getAsString().isEmpty()) {
                return day.getAsJsonObject();
            }
        }
        return null;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
