package tv.dalrimex.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in (not part of the app): one loopback HTTP server (JDK com.sun.net.httpserver) for every
 * outside server the app talks to. It computes its answers from the {@link StandInData} it is
 * given:
 * <ul>
 * <li>the IPTV provider: the M3U playlist, the Xtream API (player_api.php, get.php, xmltv.php) with
 * a catalogue built from that playlist, live/movie/series/timeshift media (also as HLS) and XMLTV
 * plain and gzipped ({@link IptvProvider});</li>
 * <li>the app's own backend: licence (always refuses), premium e-mail login, sync account,
 * pairing, org PUTs, the vault and the sync WebSocket ({@link AppBackend}, {@link WebSocketEndpoint});</li>
 * <li>Trakt, the subtitle search, the ISP block lists, the update check and DNS-over-HTTPS
 * ({@link OutsideServices}).</li>
 * </ul>
 * The app is pointed at it through the system property {@code dalrimex.server}
 * ({@link #pointAppHere()}): its client helper then sends every request for another host here,
 * keeping the original host in the Host header.
 */
public final class StandInServer implements AutoCloseable {
    /** The setting read by the app's client helper (HttpSupport.SERVER_PROPERTY). */
    public static final String SERVER_PROPERTY = "dalrimex.server";

    public final StandInData data;
    public final IptvProvider provider;
    public final AppBackend backend;
    public final OutsideServices outside;
    private final HttpServer server;
    private final ExecutorService executor;

    public StandInServer(StandInData data) throws IOException {
        this.data = data;
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        this.executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stand-in-http");
            thread.setDaemon(true);
            return thread;
        });
        this.provider = new IptvProvider(this);
        this.backend = new AppBackend(this);
        this.outside = new OutsideServices(this);
        server.createContext("/", this::dispatch);
        server.setExecutor(executor);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** http://127.0.0.1:port, without a trailing slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** Points the app's HTTP clients at this server; returns this server. */
    public StandInServer pointAppHere() {
        System.setProperty(SERVER_PROPERTY, "127.0.0.1:" + port());
        return this;
    }

    @Override
    public void close() {
        if (String.valueOf(System.getProperty(SERVER_PROPERTY)).endsWith(":" + port())) {
            System.clearProperty(SERVER_PROPERTY);
        }
        backend.close();
        server.stop(0);
        executor.shutdownNow();
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        try {
            Call call = new Call(exchange);
            boolean handled = provider.handle(call) || backend.handle(call) || outside.handle(call);
            if (!handled) {
                call.text(404, "text/plain", "no route for " + call.method + " " + call.path);
            }
        } catch (RuntimeException | org.json.JSONException e) {
            byte[] bytes = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(500, bytes.length);
            exchange.getResponseBody().write(bytes);
        } finally {
            exchange.close();
        }
    }

    /** One request: its method, path, query, headers and body, and the ways to answer it. */
    public static final class Call {
        public final HttpExchange exchange;
        public final String method;
        public final String path;
        /** The host the app meant (the Host header without the port). */
        public final String host;
        public final Map<String, String> query;
        public final byte[] body;

        Call(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = exchange.getRequestURI().getRawPath();
            String hostHeader = exchange.getRequestHeaders().getFirst("Host");
            this.host = hostHeader == null ? "" : hostHeader.replaceFirst(":\\d+$", "");
            this.query = parseQuery(exchange.getRequestURI().getRawQuery());
            this.body = readAll(exchange.getRequestBody());
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        public String param(String name) {
            return query.get(name);
        }

        public String bodyText() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /** The Bearer token of the Authorization header, or null. */
        public String bearer() {
            String value = header("Authorization");
            return value != null && value.startsWith("Bearer ") ? value.substring(7) : null;
        }

        public void bytes(int status, String contentType, byte[] bytes) throws IOException {
            if (contentType != null) {
                exchange.getResponseHeaders().set("Content-Type", contentType);
            }
            if ("HEAD".equals(method)) {
                exchange.sendResponseHeaders(status, -1);
                return;
            }
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }

        public void text(int status, String contentType, String text) throws IOException {
            bytes(status, contentType + "; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }

        public void json(int status, Object json) throws IOException {
            text(status, "application/json", String.valueOf(json));
        }

        public void redirect(int status, String location) throws IOException {
            exchange.getResponseHeaders().set("Location", location);
            exchange.sendResponseHeaders(status, -1);
        }
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String part : raw.split("&")) {
            int eq = part.indexOf('=');
            String key = eq < 0 ? part : part.substring(0, eq);
            String value = eq < 0 ? "" : part.substring(eq + 1);
            out.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return out;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) >= 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
