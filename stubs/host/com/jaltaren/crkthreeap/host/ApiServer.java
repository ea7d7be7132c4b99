// Stand-in for the app's API server (the hosts in Util/SeverLinkChorShahebSalamNIbenAmar can't be
// had): serves a data file of videos on this machine, and points Java's http.proxyHost and
// http.proxyPort at itself so that the app reaches it with its URLs unchanged.
package com.jaltaren.crkthreeap.host;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Answers every request on a host's root or on a ".../api.php" path by its query, from the data
 * file, read anew each time: "latest=N" the N videos with the highest ids, "cat_id=X" that
 * category's videos, neither the category list; each as {"YourVideosChannel": [...]}. A data file
 * that can't be read answers 500, any other path (a thumbnail, say) 404. Each request's URL is
 * kept in requests.
 */
public class ApiServer implements HttpHandler {

    private final Path data;
    private final HttpServer server;
    public final List<String> requests = new CopyOnWriteArrayList<>();

    public ApiServer(Path data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this);
    }

    public void start() {
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    public void stop() {
        server.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        requests.add(exchange.getRequestURI().toString());
        int status = 404;
        String body = "";
        String path = exchange.getRequestURI().getPath();
        if (path.equals("/") || path.endsWith("/api.php")) {
            try {
                body = answer(exchange.getRequestURI().getQuery());
                status = 200;
            } catch (RuntimeException | IOException e) {
                status = 500;
            }
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String answer(String query) throws IOException {
        Map<String, String> params = new HashMap<>();
        for (String part : query == null ? new String[0] : query.split("&")) {
            if (!part.isEmpty()) {
                String[] pair = part.split("=", 2);
                params.put(pair[0], pair.length > 1 ? pair[1] : "");
            }
        }
        JsonArray videos;
        try (Reader reader = Files.newBufferedReader(data, StandardCharsets.UTF_8)) {
            videos = new JsonParser().parse(reader).getAsJsonArray();
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement video : videos) {
            list.add(video.getAsJsonObject());
        }
        JsonArray result = new JsonArray();
        if (params.containsKey("latest")) {
            list.sort(Comparator.comparingLong((JsonObject v) -> v.get("id").getAsLong()).reversed());
            for (JsonObject video : list.subList(0, Math.min(Integer.parseInt(params.get("latest")), list.size()))) {
                result.add(video);
            }
        } else if (params.containsKey("cat_id")) {
            for (JsonObject video : list) {
                if (video.get("cat_id").getAsString().equals(params.get("cat_id"))) {
                    result.add(video);
                }
            }
        } else {
            Map<String, JsonObject> categories = new LinkedHashMap<>();
            for (JsonObject video : list) {
                JsonObject category = new JsonObject();
                category.add("cid", video.get("cat_id"));
                category.add("category_name", video.get("category_name"));
                categories.putIfAbsent(category.get("cid").getAsString(), category);
            }
            categories.values().forEach(result::add);
        }
        JsonObject answer = new JsonObject();
        answer.add("YourVideosChannel", result);
        return answer.toString();
    }
}
