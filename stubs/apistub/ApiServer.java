// Stand-in for the app's API server: answers the app's requests from the topics in
// stubs/apistub/topics.json, and serves the topics' images from stubs/apistub/images. Tests and the
// start command run it in-process on the port of the api_base_url setting.
package apistub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ApiServer {
    public final JsonArray topics;
    /** The ids of the topics submitted as favourites. */
    public final Set<Integer> favorites = ConcurrentHashMap.newKeySet();
    private static final String NOT_FOUND = "{\"error\":\"not found\"}";
    private final HttpServer server;

    public ApiServer(int port) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get("stubs/apistub/topics.json"), StandardCharsets.UTF_8)) {
            topics = new Gson().fromJson(reader, JsonArray.class);
        }
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/topics", this::handle);
        server.createContext("/images/", this::image);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** GET /topics, GET /topics/{id}/sub-topics, POST /topics/{id}/favorite. */
    private void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/");
        String method = exchange.getRequestMethod();
        Object answer = null;
        if (path.length == 2 && method.equals("GET")) {
            answer = topics;
        } else if (path.length == 4 && path[2].matches("\\d+")) {
            JsonObject topic = find(Integer.parseInt(path[2]));
            if (path[3].equals("sub-topics") && method.equals("GET")) {
                JsonArray subTopics = new JsonArray();
                for (int n = 0; topic != null && n < topics.size(); n++) {
                    JsonObject other = topics.get(n).getAsJsonObject();
                    if (other != topic && other.get("categoryId").equals(topic.get("categoryId"))) {
                        subTopics.add(other);
                    }
                }
                answer = subTopics;
            } else if (path[3].equals("favorite") && method.equals("POST") && topic != null) {
                favorites.add(topic.get("id").getAsInt());
                JsonObject favorite = new JsonObject();
                favorite.add("topicId", topic.get("id"));
                answer = favorite;
            }
        }
        byte[] body = (answer == null ? NOT_FOUND : new Gson().toJson(answer)).getBytes(StandardCharsets.UTF_8);
        send(exchange, answer == null ? 404 : 200, "application/json; charset=utf-8", body);
    }

    /** GET /images/{name}: the file of that name in stubs/apistub/images, as image/png. */
    private void image(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/images/".length());
        boolean plainName = !name.contains("/") && !name.contains("\\") && !name.contains("..");
        Path file = Paths.get("stubs/apistub/images", name);
        if (plainName && Files.isRegularFile(file)) {
            send(exchange, 200, "image/png", Files.readAllBytes(file));
        } else {
            send(exchange, 404, "application/json; charset=utf-8", NOT_FOUND.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonObject find(int id) {
        for (int n = 0; n < topics.size(); n++) {
            if (topics.get(n).getAsJsonObject().get("id").getAsInt() == id) {
                return topics.get(n).getAsJsonObject();
            }
        }
        return null;
    }
}
