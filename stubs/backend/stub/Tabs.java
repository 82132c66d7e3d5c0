package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;

/**
 * Backend stand-in (see BackendStub).
 * New requests, duty status, weekly earnings and chat.
 */
class Tabs {

    static void register(BackendStub stub) {
        // The seed holds each request's day as an offset from today.
        for (JsonElement request : stub.array("new_requests")) {
            JsonElement offset = request.getAsJsonObject().remove("day_offset");
            if (offset != null) {
                request.getAsJsonObject().addProperty("booking_date", LocalDate.now().plusDays(offset.getAsInt()).toString());
            }
        }
        stub.route("api/new_requests", form -> {
            JsonArray list = mineOf(stub.array("new_requests"), stub.driver(form));
            JsonObject answer = BackendStub.ok(list.size() + " new requests.");
            answer.add("request_list", list);
            return answer;
        });
        // An accepted request leaves the list and becomes the driver's pending pickup task.
        stub.route("api/accept_request", form -> {
            JsonObject driver = stub.driver(form);
            for (JsonElement request : stub.array("new_requests")) {
                JsonObject found = request.getAsJsonObject();
                if (mine(driver, found) && found.get("request_id").getAsString().equals(form.get("request_id"))) {
                    stub.array("new_requests").remove(request);
                    JsonObject task = found.deepCopy();
                    task.addProperty("task_id", found.get("request_id").getAsString());
                    task.addProperty("booking_id", "BK" + found.get("request_id").getAsString());
                    task.addProperty("type", "pickup");
                    task.addProperty("booking_status", "Pending");
                    stub.array("tasks").add(task);
                    return BackendStub.ok("Request accepted. It is now in your pickups.");
                }
            }
            return BackendStub.fail("This request is no longer available.");
        });

        // The current duty status is the driver's last one set, kept with its location and time.
        stub.route("api/driver_status", form -> {
            JsonObject status = find(stub.array("duty_statuses"), stub.driver(form));
            return status == null ? BackendStub.fail("No duty status set yet.") : BackendStub.ok(status.get("status").getAsString());
        });
        stub.route("api/update_driver_status", form -> {
            JsonObject driver = stub.driver(form);
            String name = form.get("status");
            if (name == null || name.isEmpty()) {
                return BackendStub.fail("Please choose a status.");
            }
            stub.array("duty_statuses").remove(find(stub.array("duty_statuses"), driver));
            JsonObject status = new JsonObject();
            status.add("user_id", driver.get("user_id"));
            for (String key : new String[]{"status", "lat", "lng", "accuracy", "speed", "heading", "start_time", "is_location_timestamp_server"}) {
                status.addProperty(key, form.get(key));
            }
            status.addProperty("updated_at", System.currentTimeMillis());
            stub.array("duty_statuses").add(status);
            return BackendStub.ok("Status changed to " + name + ".");
        });

        // The week's earnings: the driver's completed tasks of each day from from_date to to_date.
        stub.route("api/weekly_details", form -> {
            JsonObject driver = stub.driver(form);
            BigDecimal total = BigDecimal.ZERO;
            JsonObject daily = new JsonObject();
            for (LocalDate day = LocalDate.parse(form.get("from_date")); !day.isAfter(LocalDate.parse(form.get("to_date"))); day = day.plusDays(1)) {
                BigDecimal dayTotal = BigDecimal.ZERO;
                int trips = 0;
                for (JsonElement element : stub.array("tasks")) {
                    JsonObject task = element.getAsJsonObject();
                    if (mine(driver, task) && "Completed".equals(task.get("booking_status").getAsString())
                            && day.toString().equals(task.get("booking_date").getAsString())) {
                        dayTotal = dayTotal.add(task.get("amount").getAsBigDecimal());
                        trips++;
                    }
                }
                JsonObject figures = new JsonObject();
                figures.addProperty("total", dayTotal.toPlainString());
                figures.addProperty("trip", String.valueOf(trips));
                daily.add(day.toString(), figures);
                total = total.add(dayTotal);
            }
            JsonObject weekly = new JsonObject();
            weekly.addProperty("wtotal", total.toPlainString());
            weekly.addProperty("earning", total.toPlainString());
            weekly.addProperty("payout", "0");
            weekly.add("daily", daily);
            JsonObject answer = BackendStub.ok("Weekly earnings.");
            answer.add("weekly", weekly);
            return answer;
        });

        // The chat is kept per driver; each sent message gets the next id.
        stub.route("api/chats", form -> {
            JsonArray list = mineOf(stub.array("chats"), stub.driver(form));
            JsonObject answer = BackendStub.ok(list.size() + " messages.");
            answer.add("chatModelList", list);
            return answer;
        });
        stub.route("api/send_chat", form -> {
            JsonObject driver = stub.driver(form);
            if (form.get("message") == null || form.get("message").trim().isEmpty()) {
                return BackendStub.fail("Please enter a message.");
            }
            JsonObject message = new JsonObject();
            message.addProperty("msg_id", stub.array("chats").size() + 1);
            message.addProperty("msg_temp_id", Long.parseLong(form.get("msg_temp_id")));
            message.addProperty("message", form.get("message"));
            message.addProperty("message_type", form.get("message_type"));
            message.addProperty("message_status", form.get("status"));
            message.add("from_user", driver.get("user_id"));
            message.addProperty("to_user", form.get("to_user_id"));
            message.addProperty("time_stamp", Long.parseLong(form.get("time_stamp")));
            message.add("user_id", driver.get("user_id"));
            stub.array("chats").add(message);
            JsonObject response = new JsonObject();
            response.add("msg_temp_id", message.get("msg_temp_id"));
            response.add("msg_id", message.get("msg_id"));
            JsonObject answer = BackendStub.ok("Message sent.");
            answer.add("response", response);
            return answer;
        });
    }

    private static boolean mine(JsonObject driver, JsonElement item) {
        return driver.get("user_id").equals(item.getAsJsonObject().get("user_id"));
    }

    private static JsonArray mineOf(JsonArray items, JsonObject driver) {
        JsonArray list = new JsonArray();
        for (JsonElement item : items) {
            if (mine(driver, item)) {
                list.add(item);
            }
        }
        return list;
    }

    private static JsonObject find(JsonArray items, JsonObject driver) {
        for (JsonElement item : items) {
            if (mine(driver, item)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }
}
