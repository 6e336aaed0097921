// Stand-in for the maker's resource service (getTagResourceList): serves stubs/data/resources.json by tag, paged.
package resserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ResourceServer {

    private static final String LIST_PATH = "/api/tag/getTagResourceList/";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer server;
    /** Tag id to its items (name, url, thumbUrl, createAt; url and thumbUrl as paths). */
    private final Map<String, List<Map<String, String>>> tags;
    /** Page path to its item name. */
    private final Map<String, String> pageNames = new HashMap<>();
    private final byte[] thumb;

    private ResourceServer(int port) throws IOException {
        Path data = Paths.get(System.getProperty("stk.res.data", "stubs/data/resources.json"));
        tags = GSON.fromJson(Files.readString(data),
                new TypeToken<Map<String, List<Map<String, String>>>>() { }.getType());
        for (List<Map<String, String>> items : tags.values()) {
            for (Map<String, String> item : items) pageNames.put(item.get("url"), item.get("name"));
        }
        thumb = Files.readAllBytes(data.resolveSibling("thumb.png"));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server on 127.0.0.1; port 0 takes any free port. */
    public static ResourceServer start(int port) throws IOException {
        return new ResourceServer(port);
    }

    public String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith(LIST_PATH)) {
            list(exchange, path.substring(LIST_PATH.length()));
        } else if (path.matches("/thumb/\\d+\\.png")) {
            send(exchange, 200, "image/png", thumb);
        } else if (pageNames.containsKey(path)) {
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + pageNames.get(path)
                    + "</title></head><body><h1>" + pageNames.get(path) + "</h1></body></html>";
            send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        } else {
            sendJson(exchange, 404, error(404, "not found: " + path));
        }
    }

    private void list(HttpExchange exchange, String tagId) throws IOException {
        List<Map<String, String>> items = tags.get(tagId);
        if (items == null) {
            sendJson(exchange, 404, error(404, "unknown tag: " + tagId));
            return;
        }
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) query.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        int page = Math.max(1, intParam(query.get("page"), 1));
        int size = Math.max(1, intParam(query.get("size"), 10));
        List<Map<String, String>> out = new ArrayList<>();
        long from = (long) (page - 1) * size;
        for (long i = from; i < Math.min(items.size(), from + size); i++) {
            Map<String, String> item = items.get((int) i);
            Map<String, String> bean = new LinkedHashMap<>();
            bean.put("name", item.get("name"));
            bean.put("url", base() + item.get("url"));
            bean.put("thumbUrl", base() + item.get("thumbUrl"));
            bean.put("createAt", item.get("createAt"));
            out.add(bean);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total", items.size());
        data.put("list", out);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", 0);
        body.put("msg", "success");
        body.put("data", data);
        sendJson(exchange, 200, body);
    }

    private static int intParam(String value, int fallback) {
        try {
            return value != null ? Integer.parseInt(value) : fallback;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static Map<String, Object> error(int code, String msg) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", code);
        body.put("msg", msg);
        return body;
    }

    private static void sendJson(HttpExchange exchange, int status, Object body) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        ResourceServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        System.out.println("Resource server at " + server.base());
    }
}
