/*
 * STAND-IN, not the real server: a small stand-in for the SDK's own backend, which can't be had
 * here. It is started on this machine, and the adsdk.server JVM system property points the SDK at
 * it. Its answers are computed from one JSON data file written by the person running it:
 *   {"apps": {"<appId>": <the init data object>, ...},
 *    "probability": [{"adsId": "...", "isLoad": true, "time": 1}, ...]}
 * Track and error-log bodies are recorded in memory and printed one line each to standard output.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StandInServer {
    private final HttpServer server;
    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    private final JSONObject apps;
    private final JSONArray probability;
    private final List<JSONObject> tracks = new CopyOnWriteArrayList<>();
    private final List<JSONObject> logs = new CopyOnWriteArrayList<>();

    private StandInServer(int port, JSONObject data) throws IOException, JSONException {
        apps = data.getJSONObject("apps");
        probability = data.getJSONArray("probability");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
    }

    public static StandInServer start(int port, Path dataFile) throws IOException {
        try {
            JSONObject data = new JSONObject(Files.readString(dataFile));
            StandInServer standIn = new StandInServer(port, data);
            standIn.server.start();
            return standIn;
        } catch (JSONException e) {
            throw new IOException("bad data file " + dataFile + ": " + e.getMessage(), e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The track bodies recorded so far, as a copy that later records leave alone. */
    public List<JSONObject> tracks() {
        return List.copyOf(tracks);
    }

    /** The error-log bodies recorded so far, as a copy. */
    public List<JSONObject> logs() {
        return List.copyOf(logs);
    }

    public void stop() {
        server.stop(0);
        executor.shutdown();
    }

    public static void main(String[] args) throws IOException {
        StandInServer standIn = start(Integer.parseInt(args[0]), Paths.get(args[1]));
        System.out.println(standIn.url());
    }

    private void handle(HttpExchange exchange) throws IOException {
        // The SDK posts the error log to "//sylas/...", which the JDK reads as an authority.
        String target = exchange.getRequestURI().toString();
        int query = target.indexOf('?');
        String path = (query < 0 ? target : target.substring(0, query)).replaceAll("/+", "/");
        try {
            switch (path) {
                case "/sylas/sdk/init" -> answer(exchange, init(body(exchange)));
                case "/sylas/sdk/probability" -> answer(exchange, probability(body(exchange)));
                case "/sylas/sdk/track" -> answer(exchange, record("track", tracks, body(exchange)));
                case "/sylas/sdk/app/log/add" -> answer(exchange, record("log", logs, body(exchange)));
                default -> {
                    exchange.sendResponseHeaders(404, -1);
                    exchange.close();
                }
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private JSONObject init(JSONObject request) throws JSONException {
        JSONObject app = apps.optJSONObject(request.optString("appId"));
        if (app == null) {
            return new JSONObject().put("code", 0).put("msg", "unknown appId");
        }
        return new JSONObject().put("code", 1).put("msg", "success").put("data", app);
    }

    private JSONObject probability(JSONObject request) throws JSONException {
        String adsId = request.optString("adsId");
        for (int i = 0; i < probability.length(); i++) {
            JSONObject entry = probability.getJSONObject(i);
            if (entry.getString("adsId").equals(adsId)) {
                JSONObject data = new JSONObject()
                        .put("adsId", adsId)
                        .put("isLoad", entry.getBoolean("isLoad"))
                        .put("time", entry.getInt("time"));
                return new JSONObject().put("code", 1).put("msg", "success").put("data", data);
            }
        }
        return new JSONObject().put("code", 0).put("msg", "unknown adsId");
    }

    private static JSONObject record(String prefix, List<JSONObject> list, JSONObject body)
            throws JSONException {
        list.add(body);
        System.out.println(prefix + " " + body);
        return new JSONObject().put("code", 1).put("msg", "success");
    }

    private static JSONObject body(HttpExchange exchange) throws IOException, JSONException {
        byte[] bytes = exchange.getRequestBody().readAllBytes();
        return new JSONObject(new String(bytes, StandardCharsets.UTF_8));
    }

    private static void answer(HttpExchange exchange, JSONObject json) throws IOException {
        byte[] bytes = json.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
