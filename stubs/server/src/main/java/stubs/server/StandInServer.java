/*
 * STAND-IN for the app's backend server: the account's server that the user types on the first
 * sign-in screen. The real one is not part of this repository and can't be had, so this small
 * replacement answers the calls the app makes, and only those: the probe and versions, /rest/
 * (configuration, authentication, registration, tasks, catalogs, users, schedules, map data),
 * uploads, department files, organizations, the data-table paths of ru.gs.layerobjectslib
 * (/layers/... and /datatables/...), WMS tiles, tariffservice (billing: never paid unless a test
 * calls setPaidTariff), the photo comparison service, the release-notes pages and the two
 * websockets. Answers come from what the app sent before and from the seed
 * (stubs/server/seed.json); state lives in memory only.
 *
 * Plain HTTP on 127.0.0.1 only; a TLS hello is closed at once, so the app falls back to http.
 * A thin front socket passes HTTP on to the JDK's com.sun.net.httpserver server and takes the
 * websocket upgrades itself.
 */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

/**
 * Answers HTTP calls on the loopback address from an in-memory Store. start loads a Store,
 * registers the routes of the API classes, opens a front socket and a JDK HttpServer, and keeps
 * each instance in RUNNING by front port for stop, setPaidTariff and addPoint. Each front
 * connection is dropped on a leading 0x16 byte, upgraded to a websocket here, or piped to the
 * HttpServer, whose response header names are recapitalised on the way back. dispatch picks the
 * first route whose method and path regexes both match, then checks the token and runs the handler
 * under the Store's monitor. A Fail becomes its own status; any other exception becomes a 500.
 */
public final class StandInServer {
    /** The text the app compares with its "not authorized" string to renew its token. */
    static final String NOT_AUTHORIZED = "Вы не прошли авторизацию в системе";
    private static final String JSON = "application/json; charset=utf-8";
    private static final String[] GROUPS = {null, "Configuration", "Organizations", "Users", "Types", "User-Refbooks", "Fields", "Common"};
    private static final Map<Integer, StandInServer> RUNNING = new ConcurrentHashMap<>();

    enum Auth { NONE, OPTIONAL, REQUIRED }

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    record Route(String method, Pattern path, Auth auth, Handler handler) {
    }

    record Resp(int code, String type, byte[] body) {
        static Resp of(String type, byte[] body) {
            return new Resp(200, type, body);
        }

        static Resp text(int code, String type, String body) {
            return new Resp(code, type, body.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** An answer in the error form the app reads: the status and {"error_description": text}. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    record Part(String name, String fileName, String type, byte[] data) {
    }

    /** One request: path groups, decoded query, body, and the user its token names. */
    static final class Req {
        final String method;
        final String path;
        final Map<String, String> query = new LinkedHashMap<>();
        final byte[] body;
        final String contentType;
        final String base;
        Matcher m;
        JsonObject user;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            path = ex.getRequestURI().getPath().replaceAll("/{2,}", "/");
            parseQuery(ex.getRequestURI().getRawQuery(), query);
            contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            base = "http://" + ex.getRequestHeaders().getFirst("Host");
            InputStream in = ex.getRequestBody();
            if ("gzip".equalsIgnoreCase(ex.getRequestHeaders().getFirst("Content-Encoding"))) in = new GZIPInputStream(in);
            body = in.readAllBytes();
        }

        String q(String k) {
            return query.get(k);
        }

        long ql(String k, long def) {
            try {
                String v = query.get(k);
                return v == null || v.isBlank() ? def : (long) Double.parseDouble(v.trim());
            } catch (NumberFormatException e) {
                throw new Fail(400, "Bad number in " + k);
            }
        }

        String g(int i) {
            return m.group(i);
        }

        long id(int i) {
            return Long.parseLong(m.group(i));
        }

        JsonObject me() {
            return user;
        }

        JsonObject json() {
            JsonElement e;
            try {
                e = J.parse(new String(body, StandardCharsets.UTF_8));
            } catch (RuntimeException x) {
                throw new Fail(400, "Body is not JSON");
            }
            if (!e.isJsonObject()) throw new Fail(400, "Body must be a JSON object");
            return e.getAsJsonObject();
        }

        /** multipart/form-data parts; the body is read as ISO-8859-1 text so bytes map one to one. */
        List<Part> parts() {
            Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType);
            if (!bm.find()) throw new Fail(400, "Expected multipart/form-data");
            String all = new String(body, StandardCharsets.ISO_8859_1);
            String delim = "--" + bm.group(1);
            List<Part> parts = new ArrayList<>();
            for (int pos = all.indexOf(delim); pos >= 0 && !all.startsWith("--", pos + delim.length()); ) {
                int headEnd = all.indexOf("\r\n\r\n", pos);
                int end = all.indexOf("\r\n" + delim, headEnd);
                if (headEnd < 0 || end < 0) break;
                String head = all.substring(pos, headEnd);
                Matcher name = Pattern.compile("(?i)[; ]name=\"([^\"]*)\"").matcher(head);
                Matcher file = Pattern.compile("(?i)filename=\"([^\"]*)\"").matcher(head);
                Matcher type = Pattern.compile("(?i)\r\ncontent-type:\\s*([^\r]*)").matcher(head);
                parts.add(new Part(name.find() ? name.group(1) : null, file.find() ? new String(file.group(1).getBytes(StandardCharsets.ISO_8859_1),
                        StandardCharsets.UTF_8) : null, type.find() ? type.group(1) : null, all.substring(headEnd + 4, end).getBytes(StandardCharsets.ISO_8859_1)));
                pos = end + 2;
            }
            return parts;
        }
    }

    final Store store;
    final List<WsConn> sockets = new CopyOnWriteArrayList<>();
    private final List<Route> routes = new ArrayList<>();
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stand-in-server");
        t.setDaemon(true);
        return t;
    });
    private HttpServer http;
    private ServerSocket front;

    private StandInServer(Store store) {
        this.store = store;
        DirectoryApi.register(this);
        TasksApi.register(this);
        MapApi.register(this);
        DataTablesApi.register(this);
        BillingApi.register(this);
    }

    /** Starts a server with a fresh state on 127.0.0.1:port (0 = a free port) and returns the bound port. */
    public static synchronized int start(int port) throws IOException {
        StandInServer s = new StandInServer(Store.load());
        InetAddress lo = InetAddress.getLoopbackAddress();
        s.front = new ServerSocket(port, 64, lo);
        s.http = HttpServer.create(new InetSocketAddress(lo, 0), 64);
        s.http.createContext("/", s::exchange);
        s.http.setExecutor(s.pool);
        s.http.start();
        s.pool.execute(s::acceptLoop);
        RUNNING.put(s.front.getLocalPort(), s);
        return s.front.getLocalPort();
    }

    public static synchronized void stop(int port) {
        StandInServer s = RUNNING.remove(port);
        if (s == null) return;
        try {
            s.front.close();
        } catch (IOException ignored) {
            // closed already
        }
        for (WsConn c : s.sockets) c.close();
        s.http.stop(0);
        s.pool.shutdownNow();
    }

    /** Billing stays unpaid whatever the app reports; only a test's own call makes a paid tariff current. */
    public static void setPaidTariff(int port, long tariffId, String purchaseToken, long payerUserId) {
        StandInServer s = RUNNING.get(port);
        synchronized (s.store) {
            BillingApi.setPaid(s.store, tariffId, purchaseToken, payerUserId);
        }
    }

    /** A user's location the tracker would have sent: a point at lat, lon dated dateSeconds, added to their track. */
    public static void addPoint(int port, long userId, double lat, double lon, long dateSeconds) {
        StandInServer s = RUNNING.get(port);
        synchronized (s.store) {
            s.store.tracks.computeIfAbsent(userId, k -> new ArrayList<>()).add(J.obj("lat", lat, "lon", lon, "date", dateSeconds, "speed", 0, "direction", 0, "active", true, "address", ""));
        }
    }

    public static void main(String[] args) throws Exception {
        System.out.println("Stand-in server: http://127.0.0.1:" + start(args.length > 0 ? Integer.parseInt(args[0]) : 8080));
        new CountDownLatch(1).await();
    }

    // ---- routing

    void add(String method, String regex, Auth auth, Handler h) {
        routes.add(new Route(method, Pattern.compile(regex), auth, h));
    }

    private void exchange(HttpExchange ex) throws IOException {
        Resp resp;
        try {
            resp = dispatch(new Req(ex));
        } catch (Fail f) {
            resp = json(f.code, J.obj("error_description", f.getMessage()));
        } catch (Exception e) {
            System.err.println("stand-in server: " + ex.getRequestMethod() + " " + ex.getRequestURI() + " failed");
            e.printStackTrace();
            resp = json(500, J.obj("error_description", String.valueOf(e)));
        }
        ex.getResponseHeaders().set("Content-Type", resp.type());
        if (resp.type().equals(JSON))
            for (int g = 1; g < GROUPS.length; g++)
                ex.getResponseHeaders().set("X-Application-Environment-Version-" + GROUPS[g], String.valueOf(store.versions[g]));
        ex.sendResponseHeaders(resp.code(), resp.body().length == 0 ? -1 : resp.body().length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(resp.body());
        }
    }

    private Resp dispatch(Req r) throws Exception {
        for (Route rt : routes) {
            Matcher m = rt.path().matcher(r.path);
            if (!r.method.matches(rt.method()) || !m.matches()) continue;
            r.m = m;
            synchronized (store) {
                String token = r.q("token");
                if (rt.auth() != Auth.NONE && (token != null || rt.auth() == Auth.REQUIRED)
                        && (r.user = store.userByToken(token)) == null) throw new Fail(401, NOT_AUTHORIZED);
                Object out = rt.handler().handle(r);
                return out instanceof Resp resp ? resp : json(200, (JsonElement) out);
            }
        }
        throw new Fail(404, "No such call: " + r.method + " " + r.path);
    }

    static Resp json(int code, JsonElement e) {
        return Resp.text(code, JSON, J.GSON.toJson(e));
    }

    static void parseQuery(String raw, Map<String, String> into) {
        if (raw != null) for (String p : raw.split("&")) {
            int i = p.indexOf('=');
            if (!p.isEmpty()) into.putIfAbsent(decode(i < 0 ? p : p.substring(0, i)), i < 0 ? "" : decode(p.substring(i + 1)));
        }
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    // ---- the front socket: HTTP goes on to the JDK server, websocket upgrades stay here

    private void acceptLoop() {
        try {
            while (true) {
                Socket c = front.accept();
                pool.execute(() -> serve(c));
            }
        } catch (IOException closed) {
            // stopped
        }
    }

    /** The bytes up to and with the blank line that ends an HTTP head, or fewer at the end of the stream. */
    private static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        for (int b, n = 0; n < 4 && head.size() < 65536 && (b = in.read()) >= 0; n = b == "\r\n".charAt(n % 2) ? n + 1 : b == '\r' ? 1 : 0)
            head.write(b);
        return head.toString(StandardCharsets.ISO_8859_1);
    }

    private void serve(Socket c) {
        try (c) {
            BufferedInputStream in = new BufferedInputStream(c.getInputStream());
            in.mark(65536);
            if (in.read() == 0x16) return; // a TLS hello: no https here
            in.reset();
            String head = readHead(in);
            if (head.toLowerCase(Locale.ROOT).contains("\nupgrade: websocket")) {
                webSocket(c, in, head);
                return;
            }
            in.reset();
            try (Socket back = new Socket(InetAddress.getLoopbackAddress(), http.getAddress().getPort())) {
                pool.execute(() -> {
                    try (c) {
                        relayResponses(new BufferedInputStream(back.getInputStream()), c.getOutputStream());
                    } catch (IOException ignored) {
                        // either side closed
                    }
                });
                in.transferTo(back.getOutputStream());
                back.shutdownOutput();
                while (!c.isClosed()) Thread.sleep(20);
            }
        } catch (Exception ignored) {
            // the client went away
        }
    }

    /**
     * Copies the JDK server's responses to the client with header names in their usual case
     * (X-Application-Environment-Version-Users): the JDK server lower-cases them, and the app
     * matches those names case-sensitively.
     */
    private static void relayResponses(BufferedInputStream in, OutputStream out) throws IOException {
        for (String head; (head = readHead(in)).endsWith("\r\n\r\n"); out.flush()) {
            StringBuilder sb = new StringBuilder();
            long length = 0;
            for (String line : head.split("\r\n")) {
                int c = line.indexOf(':');
                if (c > 0) {
                    StringBuilder name = new StringBuilder();
                    for (String w : line.substring(0, c).split("-", -1))
                        name.append(name.length() > 0 ? "-" : "").append(w.isEmpty() ? w : Character.toUpperCase(w.charAt(0)) + w.substring(1));
                    if (name.toString().equals("Content-Length")) length = Long.parseLong(line.substring(c + 1).trim());
                    line = name + line.substring(c);
                }
                sb.append(line).append("\r\n");
            }
            out.write(sb.append("\r\n").toString().getBytes(StandardCharsets.ISO_8859_1));
            out.write(in.readNBytes((int) length));
        }
    }

    // ---- websockets: users/monitoring sends live points, notifylisteners/ws reports changed layers

    final class WsConn {
        final Socket socket;
        final String path;
        final Set<Long> layers = new HashSet<>();

        WsConn(Socket socket, String path) {
            this.socket = socket;
            this.path = path;
        }

        synchronized void send(int opcode, byte[] p) {
            try {
                OutputStream out = socket.getOutputStream();
                out.write(0x80 | opcode);
                if (p.length < 126) out.write(p.length);
                else if (p.length < 65536) out.write(new byte[]{126, (byte) (p.length >> 8), (byte) p.length});
                else out.write(java.nio.ByteBuffer.allocate(9).put((byte) 127).putLong(p.length).array());
                out.write(p);
                out.flush();
            } catch (IOException e) {
                close();
            }
        }

        void sendText(String text) {
            send(1, text.getBytes(StandardCharsets.UTF_8));
        }

        void close() {
            sockets.remove(this);
            try {
                socket.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }

    private void webSocket(Socket c, InputStream in, String head) throws Exception {
        URI uri = URI.create(head.split(" ")[1]);
        Map<String, String> q = new LinkedHashMap<>();
        parseQuery(uri.getRawQuery(), q);
        Matcher key = Pattern.compile("(?im)^sec-websocket-key:\\s*(\\S+)").matcher(head);
        JsonObject user;
        synchronized (store) {
            user = store.userByToken(q.get("token"));
        }
        OutputStream out = c.getOutputStream();
        if (user == null || !key.find() || !List.of("/rest/users/monitoring", "/notifylisteners/ws").contains(uri.getPath())) {
            String body = J.GSON.toJson(J.obj("error_description", user == null ? NOT_AUTHORIZED : "No such socket"));
            out.write(("HTTP/1.1 " + (user == null ? "401 Unauthorized" : "404 Not Found") + "\r\nContent-Type: " + JSON + "\r\nContent-Length: "
                    + body.getBytes(StandardCharsets.UTF_8).length + "\r\nConnection: close\r\n\r\n" + body).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                .digest((key.group(1) + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.ISO_8859_1)));
        out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: " + accept + "\r\n\r\n")
                .getBytes(StandardCharsets.ISO_8859_1));
        WsConn conn = new WsConn(c, uri.getPath());
        sockets.add(conn);
        if (conn.path.equals("/rest/users/monitoring")) {
            synchronized (store) {
                conn.sendText(J.GSON.toJson(MapApi.liveSnapshot(store)));
            }
        }
        ByteArrayOutputStream message = new ByteArrayOutputStream();
        for (int b0, b1; (b0 = in.read()) >= 0 && (b1 = in.read()) >= 0 && (b0 & 0x0f) != 8; ) {
            long len = b1 & 0x7f;
            if (len >= 126) len = new java.math.BigInteger(1, in.readNBytes(len == 126 ? 2 : 8)).longValue();
            byte[] mask = (b1 & 0x80) != 0 ? in.readNBytes(4) : new byte[4];
            byte[] p = in.readNBytes((int) len);
            for (int i = 0; i < p.length; i++) p[i] ^= mask[i % 4];
            if ((b0 & 0x0f) == 9) conn.send(10, p);
            else if ((b0 & 0x0f) <= 1) {
                message.write(p);
                if ((b0 & 0x80) != 0) onWsText(conn, message.toString(StandardCharsets.UTF_8));
                if ((b0 & 0x80) != 0) message.reset();
            }
        }
        conn.send(8, new byte[0]);
        conn.close();
    }

    private void onWsText(WsConn conn, String text) {
        try {
            JsonObject m = J.parse(text).getAsJsonObject();
            if ("TURNED_ON_MS_LAYERS".equals(J.s(m, "command"))) synchronized (conn) {
                conn.layers.clear();
                conn.layers.addAll(J.longs(J.a(J.o(m, "data"), "layers")));
            }
        } catch (RuntimeException ignored) {
            // not a command this server knows
        }
    }

    /** Tells the layer sockets that objects of this table changed, so their tiles get drawn again. */
    void layerChanged(long tableId) {
        String msg = J.GSON.toJson(J.obj("command", "MS_LAYERS_UPDATED", "data", J.obj("layers", List.of(tableId))));
        for (WsConn c : sockets) if (c.path.equals("/notifylisteners/ws") && c.layers.contains(tableId)) c.sendText(msg);
    }
}
