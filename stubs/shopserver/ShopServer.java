// Replacement for the shop content server (the outside host behind the remote-config setting
// "api_domain_url"): a plain JDK HTTP server on localhost that answers from the data folder it ships
// (stubs/shopserver/data). GET /v1/getAllCategoryAndSub -> data/v1/getAllCategoryAndSub.json;
// GET /v1/sticker|neon|bg?catId=N -> data/v1/<type>/N.json; any other path -> the file at that path
// (pack images under /img/gallery/...; the editor's callouts: /callouts/callouts.json, their images and
// font under /img/callouts/, font.ttf being a copy of src/main/assets/font/Roboto-Bold.ttf, Apache 2.0).
// Run: java stubs/shopserver/ShopServer.java [port] [dataDir]
package shopserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public final class ShopServer {
    private final HttpServer server;

    /** Serves dataDir on 127.0.0.1:port (0 picks a free port). */
    public ShopServer(int port, File dataDir) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", ex -> answer(ex, dataDir));
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private static void answer(HttpExchange ex, File dataDir) throws IOException {
        String path = ex.getRequestURI().getPath();
        String query = ex.getRequestURI().getQuery();
        String catId = null;
        for (String param : query == null ? new String[0] : query.split("&")) {
            if (param.startsWith("catId=")) catId = param.substring(6);
        }
        File file = new File(dataDir, path);
        if (catId != null) {
            file = new File(dataDir, path + "/" + catId + ".json");
        } else if (!file.isFile()) {
            file = new File(dataDir, path + ".json");
        }
        boolean inside = file.getCanonicalPath().startsWith(dataDir.getCanonicalPath() + File.separator);
        byte[] body = inside && file.isFile() ? Files.readAllBytes(file.toPath()) : "{}".getBytes();
        ex.getResponseHeaders().set("Content-Type", file.getName().endsWith(".json") ? "application/json" : "image/png");
        ex.sendResponseHeaders(inside && file.isFile() ? 200 : 404, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        File data = new File(args.length > 1 ? args[1] : "stubs/shopserver/data");
        System.out.println("shop server on " + new ShopServer(port, data).baseUrl() + " serving " + data);
    }
}
