// Replacement for the story template API and its asset host (outside servers the app cannot reach here):
// a plain HTTP server on localhost that answers each request from the files of its data folder.
//   GET  /story/portrait/categories   -> data/portrait_categories.json
//   GET  /story/square/categories     -> data/square_categories.json
//   POST /story/category?cat_id=N     -> data/category_N.json (404 and status code "404" when absent)
//   GET  /assets/<path>               -> data/assets/<path> (templates' images, stickers, fonts)
// Start: java -cp target/classes storyserver.StoryServer [port] [dataDir]
// The app reaches it through remote config: temp_api_domain_url = http://127.0.0.1:8790/,
// temp_api_domain_url_for_image = http://127.0.0.1:8790/assets
package storyserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class StoryServer {
    public static final int DEFAULT_PORT = 8790;

    private StoryServer() {
    }

    public static HttpServer start(int port, File dataDir) throws IOException {
        File data = dataDir.getCanonicalFile();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/story/portrait/categories", ex -> json(ex, new File(data, "portrait_categories.json")));
        server.createContext("/story/square/categories", ex -> json(ex, new File(data, "square_categories.json")));
        server.createContext("/story/category", ex -> {
            String id = query(ex, "cat_id");
            json(ex, id == null || !id.matches("\\d+") ? null : new File(data, "category_" + id + ".json"));
        });
        server.createContext("/assets/", ex -> {
            File file = new File(data, "assets/" + ex.getRequestURI().getPath().substring("/assets/".length())).getCanonicalFile();
            boolean inside = file.getPath().startsWith(new File(data, "assets").getPath() + File.separator);
            send(ex, inside && file.isFile() ? 200 : 404, type(file.getName()), inside && file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0]);
        });
        server.start();
        return server;
    }

    private static String query(HttpExchange ex, String name) {
        String q = ex.getRequestURI().getRawQuery();
        if (q == null) return null;
        for (String pair : q.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
        }
        return null;
    }

    private static void json(HttpExchange ex, File file) throws IOException {
        if (file != null && file.isFile()) send(ex, 200, "application/json", Files.readAllBytes(file.toPath()));
        else send(ex, 404, "application/json", "{\"status\":{\"code\":\"404\",\"message\":\"not found\"}}".getBytes(StandardCharsets.UTF_8));
    }

    private static String type(String name) {
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".jpg") || name.endsWith(".jpeg")) return "image/jpeg";
        if (name.endsWith(".ttf")) return "font/ttf";
        return "application/octet-stream";
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        File data = new File(args.length > 1 ? args[1] : "stubs/storyserver/data");
        start(port, data);
        System.out.println("story server on http://127.0.0.1:" + port + "/ serving " + data.getCanonicalPath());
    }
}
