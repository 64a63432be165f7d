/*
 * Stand-in for the outside AI image API (com.ixrovel.api.ApiInterface), for runs without the internet.
 * A plain Java HTTP server on 127.0.0.1 (default port 8089, the client's default base URL).
 * It answers every operation from its input: the model list from data/models.json, generated
 * images drawn from the request (prompt, model, style, seed, size, uploaded image), a generate
 * answers "processing" and the poll (fetch) then "success". Nothing is canned.
 *   java stubs/aiserver/AiServer.java [port] [data folder]
 */
package aiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import javax.imageio.ImageIO;

public final class AiServer {
    private final HttpServer server;
    private final File dataDir;
    private final String base;
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<Long, String> jobs = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong();
    private final Map<String, Map<String, String>> received = new ConcurrentHashMap<>();

    public AiServer(int port, File dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        server.createContext("/", this::handle);
    }

    public AiServer start() { server.start(); return this; }
    public void stop() { server.stop(0); }
    public String baseUrl() { return base; }
    /** The body of the last request to an operation (e.g. "/txt2img"), or null. */
    public Map<String, String> received(String path) { return received.get(path); }

    public static void main(String[] args) throws IOException {
        System.setProperty("java.awt.headless", "true");
        AiServer s = new AiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8089,
                new File(args.length > 1 ? args[1] : "stubs/aiserver/data")).start();
        System.out.println("AI server on " + s.baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if ("GET".equals(ex.getRequestMethod())) {
                byte[] png = files.get(path);
                if (png == null && path.startsWith("/thumb/")) png = thumbnail(path.substring(7).replace(".png", ""));
                if (png == null) { send(ex, 404, "text/plain", "not found".getBytes()); return; }
                send(ex, 200, "image/png", png);
                return;
            }
            Map<String, String> in = parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            received.put(path, in);
            String out;
            switch (path) {
                case "/models": out = models(); break;
                case "/txt2img": case "/txt2img/default": out = generate(in, null); break;
                case "/img2img": out = generate(in, in.get("init_image")); break;
                case "/fetch": out = fetch(in); break;
                case "/upload": out = upload(in); break;
                default: send(ex, 404, "text/plain", "unknown operation".getBytes()); return;
            }
            send(ex, 200, "application/json", out.getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 200, "application/json", error(String.valueOf(e.getMessage())).getBytes(StandardCharsets.UTF_8));
        }
    }

    private String models() throws IOException {
        String json = new String(Files.readAllBytes(new File(dataDir, "models.json").toPath()), StandardCharsets.UTF_8);
        return json.replace("{base}", base);
    }

    private String generate(Map<String, String> in, String initUrl) throws IOException {
        String prompt = in.getOrDefault("prompt", "").trim();
        if (prompt.isEmpty()) return error("prompt is empty");
        BufferedImage init = null;
        if (initUrl != null) {
            byte[] src = files.get(initUrl.replace(base, "/"));
            if (src == null) return error("init image not found: " + initUrl);
            init = ImageIO.read(new ByteArrayInputStream(src));
        }
        int w = clamp(num(in, "width", 512)), h = clamp(num(in, "height", 512));
        long id = ids.incrementAndGet();
        String name = "/out/" + id + ".png";
        files.put(name, png(render(w, h, in, prompt, init)));
        jobs.put(id, base + name.substring(1));
        return "{\"status\":\"processing\",\"id\":" + id + ",\"output\":[]}";
    }

    private String fetch(Map<String, String> in) {
        String url = jobs.get((long) num(in, "id", -1));
        if (url == null) return error("unknown job " + in.get("id"));
        return "{\"status\":\"success\",\"id\":" + in.get("id") + ",\"output\":[\"" + url + "\"]}";
    }

    private String upload(Map<String, String> in) throws IOException {
        String b64 = in.getOrDefault("image", "").replaceAll("\\s", "");
        if (b64.isEmpty()) return error("no image");
        BufferedImage img = ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(b64)));
        if (img == null) return error("not an image");
        String name = "/uploads/" + ids.incrementAndGet() + ".png";
        files.put(name, png(img));
        return "{\"link\":\"" + base + name.substring(1) + "\",\"status\":\"success\",\"code\":200,\"message\":null}";
    }

    /** Draws the picture the request describes: colours and shapes follow the words, the seed and the style. */
    static BufferedImage render(int w, int h, Map<String, String> in, String prompt, BufferedImage init) {
        long seed = (prompt + "|" + in.get("negative_prompt") + "|" + in.get("model_id") + "|" + in.get("lora_model")
                + "|" + in.get("seed") + "|" + in.get("request_code")).hashCode();
        java.util.Random rnd = new java.util.Random(seed);
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        if (init != null) {
            g.drawImage(init, 0, 0, w, h, null);
            g.setColor(new Color(rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256), 90));
            g.fillRect(0, 0, w, h);
        } else {
            g.setPaint(new java.awt.GradientPaint(0, 0, new Color(rnd.nextInt(0xffffff)), w, h, new Color(rnd.nextInt(0xffffff))));
            g.fillRect(0, 0, w, h);
        }
        int steps = Math.max(1, Math.min(num(in, "num_inference_steps", 30), 100));
        String[] words = prompt.split("[\\s,]+");
        for (String word : words) {
            java.util.Random wr = new java.util.Random(word.toLowerCase().hashCode() ^ seed);
            int r = 10 + wr.nextInt(Math.max(1, Math.min(w, h) / 3));
            g.setColor(new Color(wr.nextInt(256), wr.nextInt(256), wr.nextInt(256), 60 + Math.min(steps * 3, 180)));
            int x = wr.nextInt(w), y = wr.nextInt(h);
            if (wr.nextBoolean()) g.fillOval(x - r, y - r, 2 * r, 2 * r);
            else { g.setStroke(new BasicStroke(2 + wr.nextInt(6))); g.drawRect(x - r, y - r, 2 * r, 2 * r); }
        }
        g.setColor(Color.WHITE);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, Math.max(10, w / 24)));
        g.drawString(prompt.length() > 40 ? prompt.substring(0, 40) + "…" : prompt, 8, h - 12);
        g.dispose();
        return img;
    }

    private byte[] thumbnail(String id) throws IOException {
        Map<String, String> in = new HashMap<>();
        in.put("model_id", id);
        return png(render(128, 128, in, id, null));
    }

    private static byte[] png(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static int clamp(int v) { return Math.max(64, Math.min(v, 1024)); }

    private static int num(Map<String, String> in, String key, int def) {
        try { return (int) Double.parseDouble(in.get(key)); } catch (RuntimeException e) { return def; }
    }

    private static String error(String message) {
        return "{\"status\":\"error\",\"message\":\"" + message.replace("\"", "'") + "\"}";
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    /** Reads a flat JSON object (string, number, boolean and null values) into strings. */
    static Map<String, String> parse(String json) {
        Map<String, String> map = new HashMap<>();
        int i = json.indexOf('{') + 1;
        while (i > 0 && i < json.length()) {
            int k = json.indexOf('"', i);
            if (k < 0) break;
            StringBuilder key = new StringBuilder();
            i = readString(json, k + 1, key);
            i = json.indexOf(':', i) + 1;
            while (Character.isWhitespace(json.charAt(i))) i++;
            if (json.charAt(i) == '"') {
                StringBuilder val = new StringBuilder();
                i = readString(json, i + 1, val);
                map.put(key.toString(), val.toString());
            } else {
                int e = i;
                while (e < json.length() && ",}".indexOf(json.charAt(e)) < 0) e++;
                String v = json.substring(i, e).trim();
                if (!v.equals("null")) map.put(key.toString(), v);
                i = e;
            }
            i = json.indexOf(',', i) + 1;
        }
        return map;
    }

    private static int readString(String s, int i, StringBuilder out) {
        for (; s.charAt(i) != '"'; i++) {
            char c = s.charAt(i);
            if (c == '\\') {
                char n = s.charAt(++i);
                switch (n) {
                    case 'n': out.append('\n'); break;
                    case 't': out.append('\t'); break;
                    case 'r': out.append('\r'); break;
                    case 'u': out.append((char) Integer.parseInt(s.substring(i + 1, i + 5), 16)); i += 4; break;
                    default: out.append(n);
                }
            } else out.append(c);
        }
        return i + 1;
    }
}
