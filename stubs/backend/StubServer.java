// Stand-in for the servers the app reads: the locations bucket (locations-bucket.example), the S3 static
// host (static-content.example), the API gateway lambdas (<id>.execute-api.eu-west-1.amazonaws.com) and
// news.example. One local HTTP server answers all of them, routing on the path alone: static files come
// from data/ (mirroring the real paths), the rest is computed from data/seed/<ED>.json by Catalog. The
// pictures its answers name (static-content.example/img/...) are named at its own address, as it serves them.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class StubServer {

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final String[] EDITIONS = {"GB", "GR", "ES", "AL"};
    private static final String ACCESS_ID = "AKIDSTUBBACKEND00001";
    private static final String ACCESS_KEY = "stubBackendSecretKey/0123456789abcdefghij";
    private static final int PAGE = 10;
    private static final int VIDEO_PAGE = 6;
    private static final int PAPER_PAGE = 8;

    private final HttpServer server;
    private final ExecutorService executor;
    private final Path dataDir = Paths.get(System.getProperty("backend.data", "stubs/backend/data"));
    private final Catalog catalog = new Catalog();
    private final List<Map<String, String>> contactMessages = new CopyOnWriteArrayList<>();

    private StubServer(int port) throws IOException {
        for (String ed : EDITIONS) {
            catalog.addEdition(ed, GSON.fromJson(new String(readData("seed/" + ed + ".json"), StandardCharsets.UTF_8), JsonObject.class));
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    /** Starts the server on 127.0.0.1; port 0 takes any free port. */
    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(port);
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** How many times prod/interaction reported this action for this article id. */
    public int interactions(String id, String action) {
        return catalog.count(id, action);
    }

    /** The messages POSTed to prod/contact, each with email, subject and message. */
    public List<Map<String, String>> contactMessages() {
        return contactMessages;
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Stand-in backend at " + s.url());
        Thread.currentThread().join();
    }

    private static final class Reply {
        final int status;
        final byte[] body;
        final String type;

        Reply(int status, byte[] body, String type) {
            this.status = status;
            this.body = body;
            this.type = type;
        }
    }

    private static Reply json(int status, JsonElement body) {
        return new Reply(status, GSON.toJson(body).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            reply = route(ex.getRequestMethod(), path, query(ex.getRequestURI().getRawQuery()), ex.getRequestBody());
            if (reply == null) {
                JsonObject o = new JsonObject();
                o.addProperty("error", "not found: " + path);
                reply = json(404, o);
            }
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            JsonObject o = new JsonObject();
            o.addProperty("error", String.valueOf(e));
            reply = json(500, o);
        }
        if (reply.type.startsWith("application/json")) {
            reply = new Reply(reply.status, new String(reply.body, StandardCharsets.UTF_8)
                    .replace(Catalog.IMG, url() + "img/").getBytes(StandardCharsets.UTF_8), reply.type);
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    private Reply route(String method, String path, Map<String, String> q, InputStream body) throws IOException {
        String[] seg = path.split("/");
        // Lambda (API gateway) paths: {env}/name, env is always prod.
        if (seg.length == 2 && seg[0].equals("prod")) {
            Catalog.Edition ed = catalog.edition(q.get("edition"));
            switch (seg[1]) {
                case "hello":
                    return json(200, secret());
                case "articles":
                    return json(200, Catalog.page(catalog.items(ed, q.get("source"), q.get("category")), q.get("next"), PAGE, "items", catalog::article));
                case "search":
                    return json(200, Catalog.page(catalog.search(q.get("edition"), q.get("term")), q.get("next"), PAGE, "items", catalog::article));
                case "videos":
                    for (Catalog.Edition e : catalog.editions.values()) {
                        if (e.channels.containsKey(q.get("channelId"))) {
                            return json(200, Catalog.page(e.channels.get(q.get("channelId")), q.get("next"), VIDEO_PAGE, "items", catalog::article));
                        }
                    }
                    return null;
                case "papers":
                    for (Catalog.Edition e : catalog.editions.values()) {
                        if (e.paperTabs.containsKey(q.get("category"))) return json(200, paperTab(e, q.get("category"), q.get("next")));
                    }
                    return null;
                case "weather":
                    JsonObject place = catalog.place(q.get("edition"), q.get("lat"), q.get("lon"), q.get("city"));
                    if (place == null) return null;
                    long now = System.currentTimeMillis() / 1000;
                    return json(200, "forecast".equals(q.get("type")) ? Catalog.forecast(place, now) : Catalog.current(place, now));
                case "contact":
                    return contact(method, body);
                case "interaction":
                    return interaction(q.get("id"), q.get("action"));
            }
        }
        // news.example paths: {ed}/getpapers?id=demo and {ed}/mostcomments
        if (seg.length == 2 && catalog.edition(seg[0]) != null) {
            Catalog.Edition ed = catalog.edition(seg[0]);
            if (seg[1].equals("getpapers") && "demo".equals(q.get("id"))) return json(200, papersDemo(ed));
            if (seg[1].equals("mostcomments")) {
                JsonArray list = new JsonArray();
                catalog.items(ed, "mostcomments", "mostcomments").stream().limit(8).forEach(it -> list.add(catalog.commentArticle(it)));
                return json(200, list);
            }
        }
        // Any img/ path ending in .png gets a picture painted from the path, whether or not a
        // catalog answer names it. A real S3 host answers only for objects it holds.
        if (seg[0].equals("img") && path.endsWith(".png")) return new Reply(200, png(path), "image/png");
        byte[] file = readData(path);
        if (file != null) return new Reply(200, file, "application/json; charset=utf-8");
        return computedS3(seg);
    }

    /** S3 files computed from the catalog: collection, top_category, frontpage, videos, papers. */
    private Reply computedS3(String[] seg) throws IOException {
        if (seg.length < 5 || !seg[1].equals("news") || !seg[2].equals("prod") || !seg[seg.length - 1].endsWith(".json")) return null;
        Catalog.Edition ed = catalog.edition(seg[3]);
        if (ed == null) return null;
        String last = seg[seg.length - 1];
        String name = last.substring(0, last.length() - ".json".length());
        if (seg.length == 6 && seg[0].equals("collection")) {
            List<Catalog.Item> items = catalog.items(ed, name, seg[4]);
            return items.isEmpty() ? null : json(200, Catalog.page(items, null, PAGE, "items", catalog::article));
        }
        if (seg.length == 5 && seg[0].equals("top_category")) {
            JsonArray list = new JsonArray();
            catalog.items(ed, name, name).stream().limit(5).forEach(it -> list.add(catalog.article(it)));
            return list.size() == 0 ? null : json(200, list);
        }
        if (seg.length == 6 && seg[0].equals("frontpage")) {
            return frontpage(ed, seg[4], name);
        }
        if (seg.length == 5 && seg[0].equals("videos")) {
            List<Catalog.Item> videos = ed.channels.get(name);
            if (videos == null) return null;
            JsonObject o = Catalog.page(videos, null, VIDEO_PAGE, "articles", catalog::article);
            o.addProperty("title", ed.channelTitles.get(name));
            o.addProperty("image", Catalog.IMG + "logo_" + Catalog.slug(name) + ".png");
            o.addProperty("titleColor", color(ed, name));
            o.addProperty("categoryName", "videos");
            return json(200, o);
        }
        if (seg.length == 5 && seg[0].equals("papers") && name.equals("papers")) {
            JsonArray tabs = new JsonArray();
            for (String type : ed.paperTabs.keySet()) tabs.add(paperTab(ed, type, null));
            return json(200, tabs);
        }
        return null;
    }

    private Reply frontpage(Catalog.Edition ed, String category, String source) throws IOException {
        List<Catalog.Item> items = catalog.items(ed, source, category);
        if (items.isEmpty()) return null;
        String name = items.get(0).source;
        JsonObject o = new JsonObject();
        o.addProperty("color", color(ed, name));
        o.addProperty("image", Catalog.IMG + "logo_" + Catalog.slug(name) + ".png");
        o.add("mainItem", catalog.article(items.get(0)));
        JsonArray secondary = new JsonArray();
        JsonArray trailing = new JsonArray();
        for (int i = 1; i < Math.min(items.size(), 10); i++) {
            (i < 4 ? secondary : trailing).add(catalog.article(items.get(i)));
        }
        o.add("secondaryItems", secondary);
        o.add("trailingItems", trailing);
        o.addProperty("source", name);
        o.addProperty("sourceAction", items.get(0).sourceAction);
        return json(200, o);
    }

    /** The source's colour from the edition's colors.json, a neutral grey when it has none. */
    private String color(Catalog.Edition ed, String name) throws IOException {
        byte[] colors = readData("colors/news/" + ed.code + "/colors.json");
        JsonObject map = colors == null ? new JsonObject() : GSON.fromJson(new String(colors, StandardCharsets.UTF_8), JsonObject.class);
        return map.has(name) ? map.get(name).getAsString() : "#37474F";
    }

    private JsonObject paperTab(Catalog.Edition ed, String type, String next) {
        JsonObject o = Catalog.page(ed.paperTabs.get(type), next, PAPER_PAGE, "items", catalog::paper);
        o.addProperty("type", type);
        o.addProperty("title", ed.paperTitles.get(type));
        return o;
    }

    private JsonObject papersDemo(Catalog.Edition ed) {
        List<Catalog.Item> first = ed.paperTabs.values().iterator().next();
        JsonObject o = new JsonObject();
        o.addProperty("leftImageUrl", first.get(0).image);
        o.addProperty("rightImageUrl", first.get(1).image);
        o.addProperty("title", ed.papersDemoTitle);
        return o;
    }

    private static JsonObject secret() {
        JsonObject o = new JsonObject();
        o.addProperty("secret", Base64.getEncoder().encodeToString((ACCESS_ID + "::" + ACCESS_KEY).getBytes(StandardCharsets.UTF_8)));
        o.addProperty("message", "Welcome");
        return o;
    }

    private Reply contact(String method, InputStream body) throws IOException {
        JsonObject answer = new JsonObject();
        if (!"POST".equals(method)) {
            answer.addProperty("sucess", false);
            return json(405, answer);
        }
        JsonObject in = GSON.fromJson(new String(body.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
        Map<String, String> message = new LinkedHashMap<>();
        for (String key : new String[]{"email", "subject", "message"}) {
            JsonElement v = in == null ? null : in.get(key);
            String s = v == null || v.isJsonNull() ? "" : v.getAsString().trim();
            if (s.isEmpty()) {
                answer.addProperty("sucess", false);
                return json(400, answer);
            }
            message.put(key, s);
        }
        contactMessages.add(message);
        answer.addProperty("sucess", true);
        return json(200, answer);
    }

    private Reply interaction(String id, String action) {
        JsonObject o = new JsonObject();
        if (id == null || id.isEmpty() || action == null || action.isEmpty()) {
            o.addProperty("error", "id and action are required");
            return json(400, o);
        }
        Map<String, Integer> counts = catalog.interactions.computeIfAbsent(id, k -> new ConcurrentHashMap<>());
        counts.merge(action, 1, Integer::sum);
        o.addProperty("id", id);
        o.add("counts", GSON.toJsonTree(new LinkedHashMap<>(counts)));
        return json(200, o);
    }

    /** A data file by its path under data/ (the folder, else the class path), or null. */
    private byte[] readData(String rel) throws IOException {
        if (!rel.endsWith(".json") || rel.contains("..")) return null;
        Path f = dataDir.resolve(rel);
        if (Files.isRegularFile(f)) return Files.readAllBytes(f);
        try (InputStream in = StubServer.class.getResourceAsStream("data/" + rel)) {
            return in == null ? null : in.readAllBytes();
        }
    }

    /** A 16x9 PNG of one colour picked from the path, so different images look different. */
    static byte[] png(String path) throws IOException {
        int h = path.hashCode();
        int w = 16, ht = 9;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < ht; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                raw.write(96 + (h & 0x7f));
                raw.write(96 + (h >> 8 & 0x7f));
                raw.write(96 + (h >> 16 & 0x7f));
            }
        }
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(idat)) {
            raw.writeTo(z);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(out);
        d.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        DataOutputStream hd = new DataOutputStream(ihdr);
        hd.writeInt(w);
        hd.writeInt(ht);
        hd.write(new byte[]{8, 2, 0, 0, 0});
        chunk(d, "IHDR", ihdr.toByteArray());
        chunk(d, "IDAT", idat.toByteArray());
        chunk(d, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(DataOutputStream d, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        d.writeInt(data.length);
        d.write(t);
        d.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt((int) crc.getValue());
    }
}
