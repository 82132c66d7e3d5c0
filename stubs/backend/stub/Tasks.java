package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/**
 * Backend stand-in (see BackendStub).
 * Pickup and delivery tasks, trips, remarks, task media, time slots and re-route. Tasks live in
 * data "tasks" in TaskResponse's keys plus "user_id" (their driver), "otp" (the customer's code the
 * trip ends with) and, once worked, "payment", "reason"/"other_reason" and "media".
 */
class Tasks {

    static void register(BackendStub stub) {
        // The seed holds each task's day as an offset from today.
        for (JsonElement task : stub.array("tasks")) {
            JsonElement offset = task.getAsJsonObject().remove("day_offset");
            if (offset != null) {
                task.getAsJsonObject().addProperty("booking_date", LocalDate.now().plusDays(offset.getAsInt()).toString());
            }
        }
        // The app sends its date filter label in start_date and its status filter label in end_date.
        stub.route("api/task_list", form -> {
            JsonObject driver = stub.driver(form);
            String date = day(form.get("start_date"));
            return list(stub, t -> driver.get("user_id").equals(t.get("user_id"))
                    && any(form.get("task_type"), t.get("type").getAsString())
                    && date.equals(t.get("booking_date").getAsString())
                    && any(form.get("end_date"), t.get("booking_status").getAsString()));
        });
        // The task list rows carry the booking id, which the app sends as task_id here.
        stub.route("api/task_details", form -> {
            JsonObject task = task(stub, stub.driver(form), "booking_id", form.get("task_id"));
            if (task == null) {
                return BackendStub.fail("Task not found.");
            }
            JsonObject answer = BackendStub.ok("Task details.");
            answer.add("task_details", view(task));
            return answer;
        });
        stub.route("api/start_trip", form -> move(task(stub, stub.driver(form), "task_id", form.get("task_id")), "Pending", "Started", "start_time", "Trip started."));
        stub.route("api/end_trip", form -> {
            JsonObject task = task(stub, stub.driver(form), "task_id", form.get("task_id"));
            if (task != null && "Started".equals(task.get("booking_status").getAsString())
                    && !(task.has("otp") && task.get("otp").getAsString().equals(form.get("otp")))) {
                return BackendStub.fail("Invalid OTP. Please ask the customer for the OTP again.");
            }
            JsonObject answer = move(task, "Started", "Completed", "end_time", "Trip completed.");
            if ("success".equals(answer.get("Status").getAsString())) {
                task.add("remarkkkk", JsonParser.parseString(form.get("task_details")));
                task.addProperty("payment", form.get("remarks"));
                answer.addProperty("total_amount", task.get("amount").getAsDouble());
            }
            return answer;
        });
        stub.route("api/failed_trip", form -> fail(task(stub, stub.driver(form), "task_id", form.get("task_id"))));
        stub.route("api/fail_trip", form -> {
            JsonObject task = task(stub, stub.driver(form), "task_id", form.get("order_id"));
            JsonObject answer = fail(task);
            if ("success".equals(answer.get("Status").getAsString())) {
                task.addProperty("reason", form.get("reason"));
                task.addProperty("other_reason", form.get("other_reason"));
            }
            return answer;
        });
        stub.route("api/remarks", form -> {
            stub.driver(form);
            JsonObject answer = BackendStub.ok("Remarks.");
            answer.add("remarks_list", stub.array("task_remarks"));
            return answer;
        });
        stub.route("api/task_media", form -> {
            JsonObject task = task(stub, stub.driver(form), "task_id", form.get("task_id"));
            if (task == null) {
                return BackendStub.fail("Task not found.");
            }
            JsonObject media = new JsonObject();
            media.addProperty("size", form.get("size"));
            media.addProperty("media_data", form.get("media_data"));
            if (!task.has("media")) {
                task.add("media", new JsonArray());
            }
            task.getAsJsonArray("media").add(media);
            return BackendStub.ok("Photo uploaded.");
        });
        stub.route("api/time_slots", form -> {
            stub.driver(form);
            JsonObject answer = BackendStub.ok("Time slots.");
            answer.add("time_slots", stub.array("time_slots"));
            return answer;
        });
        stub.route("api/time_slot_tasks", form -> {
            JsonObject driver = stub.driver(form);
            JsonObject slot = find(stub.array("time_slots"), "id", form.get("slot_id"));
            if (slot == null) {
                return BackendStub.fail("Time slot not found.");
            }
            return list(stub, t -> driver.get("user_id").equals(t.get("user_id"))
                    && form.get("date").equals(t.get("booking_date").getAsString())
                    && any(form.get("task_type"), t.get("type").getAsString())
                    && form.get("zone_id").equals(zone(stub, t))
                    && t.get("scheduled_start_time").getAsString().compareTo(slot.get("start").getAsString()) >= 0
                    && t.get("scheduled_start_time").getAsString().compareTo(slot.get("end").getAsString()) < 0);
        });
        // Re-route carries no session: the fleet id is the driver's user_id. The hub's open tasks
        // of the day come back in the order to visit them.
        stub.route("api/reroute", form -> {
            JsonObject hub = find(stub.array("hubs"), "hid", form.get("hub_id"));
            if (hub == null) {
                return BackendStub.fail("Hub not found.");
            }
            return list(stub, t -> t.get("user_id").getAsString().equals(form.get("fleet_id"))
                    && hub.get("hub_code").equals(t.get("hub_code"))
                    && t.get("booking_date").getAsString().equals(form.get("date"))
                    && t.get("booking_status").getAsString().matches("Pending|Started"));
        });
    }

    /**
     * "Today", "Yesterday" and "Tomorrow" as the server's dates; any other value is taken as a date.
     */
    private static String day(String label) {
        switch (String.valueOf(label)) {
            case "Yesterday":
                return LocalDate.now().minusDays(1).toString();
            case "Today":
                return LocalDate.now().toString();
            case "Tomorrow":
                return LocalDate.now().plusDays(1).toString();
            default:
                return String.valueOf(label);
        }
    }

    /**
     * A filter that is empty or "All" lets every value through.
     */
    private static boolean any(String filter, String value) {
        return filter == null || filter.isEmpty() || "All".equalsIgnoreCase(filter) || filter.equalsIgnoreCase(value);
    }

    private static JsonObject find(JsonArray items, String key, String value) {
        for (JsonElement item : items) {
            if (item.getAsJsonObject().has(key) && item.getAsJsonObject().get(key).getAsString().equals(value)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject task(BackendStub stub, JsonObject driver, String key, String value) {
        JsonObject task = find(stub.array("tasks"), key, value);
        return task != null && driver.get("user_id").equals(task.get("user_id")) ? task : null;
    }

    /**
     * A task as the app gets it: without the customer's OTP and the photos.
     */
    private static JsonObject view(JsonObject task) {
        JsonObject view = task.deepCopy();
        view.remove("otp");
        view.remove("media");
        return view;
    }

    private static String zone(BackendStub stub, JsonObject task) {
        JsonObject hub = task.has("hub_code") ? find(stub.array("hubs"), "hub_code", task.get("hub_code").getAsString()) : null;
        return hub == null ? null : hub.get("zone_id").getAsString();
    }

    /**
     * The tasks the filter lets through, by day and start time.
     */
    private static JsonObject list(BackendStub stub, Predicate<JsonObject> filter) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement task : stub.array("tasks")) {
            if (filter.test(task.getAsJsonObject())) {
                found.add(task.getAsJsonObject());
            }
        }
        found.sort(Comparator.comparing(t -> t.get("booking_date").getAsString() + t.get("scheduled_start_time").getAsString()));
        JsonArray tasks = new JsonArray();
        found.forEach(task -> tasks.add(view(task)));
        JsonObject answer = BackendStub.ok(tasks.size() + " tasks.");
        answer.add("task_list", tasks);
        return answer;
    }

    /**
     * Moves the task from one status to the next, noting the time in timeKey.
     */
    private static JsonObject move(JsonObject task, String from, String to, String timeKey, String message) {
        if (task == null) {
            return BackendStub.fail("Task not found.");
        }
        if (!from.equals(task.get("booking_status").getAsString())) {
            return BackendStub.fail("This task is " + task.get("booking_status").getAsString() + ".");
        }
        task.addProperty("booking_status", to);
        task.addProperty(timeKey, LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        JsonObject answer = BackendStub.ok(message);
        answer.addProperty("booking_status", to);
        return answer;
    }

    /**
     * A pending or started task can fail.
     */
    private static JsonObject fail(JsonObject task) {
        return move(task, task != null && "Started".equals(task.get("booking_status").getAsString()) ? "Started" : "Pending",
                "Failed", "end_time", "Task marked as failed.");
    }
}
