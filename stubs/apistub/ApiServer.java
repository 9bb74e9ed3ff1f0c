// Stand-in for the app's API server: answers the app's requests from the topics in
// stubs/apistub/topics.json. Tests and the start command run it in-process on the port of the
// api_base_url setting.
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
import java.nio.file.Paths;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ApiServer {
    public final JsonArray topics;
    /** The ids of the topics submitted as favourites. */
    public final Set<Integer> favorites = ConcurrentHashMap.newKeySet();
    private final HttpServer server;

    public ApiServer(int port) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get("stubs/apistub/topics.json"), StandardCharsets.UTF_8)) {
            topics = new Gson().fromJson(reader, JsonArray.class);
        }
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/topics", this::handle);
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
        byte[] body = (answer == null ? "{\"error\":\"not found\"}" : new Gson().toJson(answer)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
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
