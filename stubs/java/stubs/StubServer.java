// Stand-in for the app's servers, on this machine (JDK's com.sun.net.httpserver), serving a data
// folder: the promo API (GET firstpage and lastpage?package=..., answered from promo.json, which
// maps a package to its apps) and the admin host (any other path is a file of the folder, such as
// videochat_girlslist.json and the room videos).
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class StubServer {

    private final HttpServer server;
    private final Path data;

    /** Serves the folder data on the loopback port (0 picks a free one). */
    public StubServer(Path data, int port) throws IOException {
        this.data = data.toAbsolutePath().normalize();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/firstpage", this::promo);
        server.createContext("/lastpage", this::promo);
        server.createContext("/", this::file);
        server.start();
    }

    /** The address the app's base address settings take, ending in "/". */
    public String baseUrl() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void promo(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        String packageName = "";
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("package=")) {
                packageName = URLDecoder.decode(pair.substring("package=".length()), "UTF-8");
            }
        }
        Path promo = data.resolve("promo.json");
        JsonObject apps = Files.isRegularFile(promo)
                ? JsonParser.parseString(new String(Files.readAllBytes(promo), StandardCharsets.UTF_8)).getAsJsonObject()
                : new JsonObject();
        JsonObject answer = new JsonObject();
        answer.addProperty("success", apps.has(packageName) ? 1 : 0);
        answer.add("data", apps.has(packageName) ? apps.get(packageName) : new JsonArray());
        send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void file(HttpExchange exchange) throws IOException {
        Path file = data.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
        if (!file.startsWith(data) || !Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain; charset=utf-8", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String name = file.getFileName().toString();
        String type = name.endsWith(".json") ? "application/json; charset=utf-8" : URLConnection.guessContentTypeFromName(name);
        send(exchange, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(file));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
