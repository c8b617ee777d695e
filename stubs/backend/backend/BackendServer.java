// Stands in for the app's backend at ApiConfig.baseUrl (served nowhere): a local HTTP server that
// answers the two API calls from its data file and serves the policy pages that file names.
package backend;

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
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class BackendServer {

    private static HttpServer server;

    /**
     * Starts on 127.0.0.1 (port 0: any free port) with the data file named by the system property
     * "backend.data" (default stubs/backend/backend.json); returns the base URL
     * http://127.0.0.1:PORT/m/.
     */
    public static String start(int port) throws IOException {
        Path data = Paths.get(System.getProperty("backend.data", "stubs/backend/backend.json"));
        JsonObject json = JsonParser.parseString(new String(Files.readAllBytes(data), UTF_8)).getAsJsonObject();
        JsonObject policy = json.getAsJsonObject("policy");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/m/api/queryAdIdByPackage", ex -> answer(ex, json.getAsJsonObject("adConfig"), "packageName"));
        server.createContext("/m/api/getPolicyInfo", ex -> answer(ex, policy, "umengid"));
        for (Map.Entry<String, JsonElement> e : policy.entrySet()) {
            String page = e.getValue().getAsJsonObject().getAsJsonObject("obj").get("pageUrl").getAsString();
            Path file = data.resolveSibling(page);
            server.createContext("/m/" + page, ex -> send(ex, 200, "text/html; charset=utf-8", Files.readAllBytes(file)));
        }
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/m/";
    }

    public static void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
    }

    /** The entry of the table under the form field keyName; an unknown key gets code 0. */
    private static void answer(HttpExchange ex, JsonObject table, String keyName) throws IOException {
        if (!"POST".equals(ex.getRequestMethod())) {
            send(ex, 405, "text/plain", new byte[0]);
            return;
        }
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(ex.getRequestBody().readAllBytes(), UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) form.put(URLDecoder.decode(pair.substring(0, eq), UTF_8), URLDecoder.decode(pair.substring(eq + 1), UTF_8));
        }
        String key = form.get(keyName);
        JsonElement entry = key == null ? null : table.get(key);
        if (entry == null) {
            JsonObject unknown = new JsonObject();
            unknown.addProperty("code", 0);
            unknown.addProperty("msg", "no data for " + keyName + " " + key);
            entry = unknown;
        }
        send(ex, 200, "application/json; charset=utf-8", entry.toString().getBytes(UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
