// Stand-in for the promotion, feedback and statistics servers, which can't be reached here: a small local
// HTTP server. GET serves the list files and images under its data folder (stubs/promotion-server), with
// "{base}" in the lists replaced by its own address; POST /feedback keeps each form it receives, and so do
// POST /statistics/events and /statistics/event, answering that they were taken. The app is pointed at it
// through the settings promotion.base.url (GiftManager.baseUrl) and statistics.base.url
// (StatisticsApiClient.baseUrl).
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PromotionServer {
    public final List<Map<String, List<String>>> feedback = new ArrayList<>();
    public final List<Map<String, List<String>>> statistics = new ArrayList<>();
    private final File root;
    private final HttpServer server;

    public PromotionServer(File root, int port) throws IOException {
        this.root = root;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The address the app's base URL is set to, ending in "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if ("POST".equals(exchange.getRequestMethod()) && path.equals("/feedback")) {
                synchronized (feedback) {
                    feedback.add(parseForm(readAll(exchange.getRequestBody())));
                }
                reply(exchange, 200, "ok".getBytes(StandardCharsets.UTF_8));
                return;
            }
            if ("POST".equals(exchange.getRequestMethod()) && path.startsWith("/statistics/")) {
                synchronized (statistics) {
                    statistics.add(parseForm(readAll(exchange.getRequestBody())));
                }
                reply(exchange, 200, "{\"head\":{\"code\":200}}".getBytes(StandardCharsets.UTF_8));
                return;
            }
            File file = new File(root, path);
            if (!"GET".equals(exchange.getRequestMethod()) || path.contains("..") || !file.isFile()) {
                reply(exchange, 404, new byte[0]);
                return;
            }
            byte[] body = Files.readAllBytes(file.toPath());
            if (file.getName().endsWith(".xml")) {
                body = new String(body, StandardCharsets.UTF_8).replace("{base}", baseUrl()).getBytes(StandardCharsets.UTF_8);
            }
            reply(exchange, 200, body);
        } finally {
            exchange.close();
        }
    }

    private static Map<String, List<String>> parseForm(String form) throws IOException {
        Map<String, List<String>> fields = new LinkedHashMap<>();
        for (String pair : form.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                fields.computeIfAbsent(URLDecoder.decode(pair.substring(0, equals), "UTF-8"), k -> new ArrayList<>())
                        .add(URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
            }
        }
        return fields;
    }

    private static String readAll(InputStream input) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = input.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toString("UTF-8");
    }

    private static void reply(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream output = exchange.getResponseBody()) {
                output.write(body);
            }
        }
    }

    /** Runs the server on the app's default address (http://localhost:8089/) until stopped. */
    public static void main(String[] args) throws IOException {
        new PromotionServer(new File(args.length > 0 ? args[0] : "stubs/promotion-server"), 8089);
    }
}
