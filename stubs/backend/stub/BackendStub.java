package stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the app's server, which can't be had here: a small HTTP server on this machine's
 * loopback that answers the form posts of the app's ApiInterface from state held in memory,
 * seeded from data.json beside this file. Each group of calls registers its paths from a class of
 * its own in this folder.
 */
public class BackendStub {
    public static final int PORT = 8089;
    public static final String SESSION_EXPIRED = "90001";

    /**
     * Answers one call from its form fields.
     */
    public interface Handler {
        JsonObject handle(Map<String, String> form);
    }

    /**
     * Thrown by a handler for a call whose connection id or auth code the server doesn't accept.
     */
    static class SessionExpired extends RuntimeException {
    }

    /**
     * The server's state, seeded from data.json; handlers read and change it.
     */
    public final JsonObject data;
    private final Map<String, Handler> routes = new HashMap<>();
    private HttpServer server;

    public BackendStub(JsonObject data) {
        this.data = data;
        Connection.register(this);
        Auth.register(this);
        Day.register(this);
        Tasks.register(this);
        Tabs.register(this);
        Profile.register(this);
    }

    public static JsonObject seed() {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/backend/data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("stubs/backend/data.json can't be read from " + Paths.get("").toAbsolutePath(), e);
        }
    }

    public static void main(String[] args) throws IOException {
        new BackendStub(seed()).start();
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + PORT + "/");
    }

    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    public BackendStub start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        server.createContext("/", this::serve);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void serve(HttpExchange exchange) throws IOException {
        Handler handler = routes.get(exchange.getRequestURI().getPath().substring(1));
        JsonObject answer;
        int code = 200;
        if (handler == null) {
            code = 404;
            answer = fail("No such call: " + exchange.getRequestURI().getPath());
        } else {
            try {
                answer = handler.handle(parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            } catch (SessionExpired e) {
                answer = fail("Your session has expired. Please sign in again.");
                answer.addProperty("Error", SESSION_EXPIRED);
            }
        }
        byte[] body = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            form.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return form;
    }

    public static JsonObject ok(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("Status", "success");
        answer.addProperty("Message", message);
        return answer;
    }

    public static JsonObject fail(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("Status", "failure");
        answer.addProperty("Message", message);
        return answer;
    }

    /**
     * The connection id of the company, which every call but getConnection must send.
     */
    String connectionId() {
        return data.getAsJsonObject("company").get("c_id").getAsString();
    }

    /**
     * The signed-in driver whose connection id and auth code the call carries.
     */
    public JsonObject driver(Map<String, String> form) {
        String authCode = form.get("auth_code");
        if (connectionId().equals(form.get("c_id")) && authCode != null && !authCode.isEmpty()) {
            for (JsonElement driver : data.getAsJsonArray("drivers")) {
                JsonElement code = driver.getAsJsonObject().get("auth_code");
                if (code != null && authCode.equals(code.getAsString())) {
                    return driver.getAsJsonObject();
                }
            }
        }
        throw new SessionExpired();
    }

    public static String newCode() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public JsonArray array(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }
}
