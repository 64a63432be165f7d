/*
 * Stand-in for the post site the downloader reads (not the real site): a plain HTTP server on this
 * machine serving post pages and media files from its data folder (stubs/postserver/data).
 * "/p/CODE/...", "/reel/CODE/..." and "/tv/CODE/..." (the three post link forms) serve
 * data/p/CODE/index.html; other paths serve the file of that name. In pages,
 * {host} is replaced by the server's own address, so media links point back at it.
 * Run: java stubs/postserver/PostServer.java [port]  (the app's "post.host" setting names it).
 */
package postserver;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class PostServer {

    public static HttpServer start(int port, File data) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        String host = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String[] parts = path.split("/");
            File file = parts.length > 2 && (parts[1].equals("p") || parts[1].equals("reel") || parts[1].equals("tv"))
                    ? new File(data, "p/" + parts[2] + "/index.html")
                    : new File(data, path.substring(1));
            if (path.contains("..") || !file.isFile()) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            byte[] body = Files.readAllBytes(file.toPath());
            String name = file.getName();
            String type = name.endsWith(".html") ? "text/html; charset=utf-8"
                    : name.endsWith(".mp4") ? "video/mp4"
                    : name.endsWith(".png") ? "image/png" : "image/jpeg";
            if (name.endsWith(".html")) {
                body = new String(body, StandardCharsets.UTF_8).replace("{host}", host).getBytes(StandardCharsets.UTF_8);
            }
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        File data = new File(new File(PostServer.class.getProtectionDomain().getCodeSource().getLocation().getPath()).getParentFile(), "data");
        if (!data.isDirectory()) data = new File("stubs/postserver/data");
        start(port, data);
        System.out.println("post server on http://127.0.0.1:" + port + " serving " + data.getAbsolutePath());
    }
}
