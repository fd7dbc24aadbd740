package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's backend server (the host behind Global.getBaseURL): it answers the
 * POST + JSON endpoints under {@code hwycclient/} that APP.net.RequestService and the payment
 * library's RequstService call, wrapping every answer in the BaseEntity envelope
 * {status (0 = success), msg, data, path, timestamp, ip, prov}, and serves from the same host the
 * book covers and avatars (placeholder PNGs drawn here), chapter files, voice samples and chapters read
 * aloud (silent WAVs made here)
 * and the H5 pages.
 * Answers are computed from the request, the small library in {@link Books} and the state kept in
 * {@link Store}. Payments are never completed: orders can be created but stay unpaid.
 * Binds 127.0.0.1 only. Run: {@code java stubs.server.StubServer [port]} (default 8899).
 */
public class StubServer {

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final String PREFIX = "/hwycclient/";
    private static volatile String base = "http://127.0.0.1:8899/";

    private final HttpServer http;
    private final Store store = new Store();
    private final Map<String, Handler> routes = new HashMap<>();
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    /** Requests taken and not yet answered. */
    private final java.util.concurrent.atomic.AtomicInteger open = new java.util.concurrent.atomic.AtomicInteger();

    interface Handler {
        Object handle(Req r);
    }

    /** An error answer: the envelope carries this status and message and no data. */
    static final class ApiError extends RuntimeException {
        final int status;

        ApiError(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    /** One API call: its path (without the prefix), JSON body, headers and the calling user. */
    final class Req {
        final String path;
        final JsonObject body;
        final Headers headers;
        Store.User user;
        /** The file parts of a multipart body, in their order. */
        List<byte[]> files = new ArrayList<>();

        Req(String path, JsonObject body, Headers headers) {
            this.path = path;
            this.body = body;
            this.headers = headers;
        }

        String s(String k) {
            JsonElement e = body.get(k);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        long l(String k, long def) {
            try {
                String v = s(k);
                return v.isEmpty() ? def : (long) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        int i(String k, int def) {
            return (int) l(k, def);
        }

        boolean b(String k) {
            return "true".equalsIgnoreCase(s(k)) || "1".equals(s(k));
        }

        /** A list parameter sent as a JSON array, a JSON array in a string, or a comma list. */
        List<String> list(String k) {
            List<String> out = new ArrayList<>();
            JsonElement e = body.get(k);
            if (e != null && e.isJsonPrimitive() && e.getAsString().trim().startsWith("[")) {
                e = JsonParser.parseString(e.getAsString());
            }
            if (e == null || e.isJsonNull()) {
                return out;
            }
            if (e.isJsonArray()) {
                for (JsonElement x : e.getAsJsonArray()) {
                    out.add(x.isJsonPrimitive() ? x.getAsString().replaceAll("\\.0$", "") : x.toString());
                }
            } else {
                for (String x : e.getAsString().split(",")) {
                    if (!x.trim().isEmpty()) {
                        out.add(x.trim());
                    }
                }
            }
            return out;
        }

        Books.Book book() {
            Books.Book b = store.book(s("bookId"));
            if (b == null) {
                throw new ApiError(404, "book not found");
            }
            return b;
        }

        String header(String k) {
            String v = headers.getFirst(k);
            return v == null ? "" : v;
        }
    }

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        routes();
    }

    public static StubServer start(int port) {
        System.setProperty("java.awt.headless", "true");
        try {
            StubServer s = new StubServer(port);
            s.http.start();
            base = "http://127.0.0.1:" + s.getPort() + "/";
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind 127.0.0.1:" + port, e);
        }
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** The requests it is answering now (the host waits until there are none). */
    public int inFlight() {
        return open.get();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8899;
        StubServer s = start(port);
        System.out.println("stub server on " + base + " (API under " + base + "hwycclient/)");
    }

    static String base() {
        return base;
    }

    static String date(long t) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date(t));
    }

    static String avatar(Store.User u) {
        return base + "avatar/" + u.uid + ".png" + (u.avatarVersion > 0 ? "?v=" + u.avatarVersion : "");
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            m.put(String.valueOf(kv[i]), kv[i + 1]);
        }
        return m;
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange ex) throws IOException {
        open.incrementAndGet();
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/{2,}", "/");
            if (path.startsWith(PREFIX) || "POST".equals(ex.getRequestMethod())) {
                api(ex, path.startsWith(PREFIX) ? path.substring(PREFIX.length()) : path.substring(1));
            } else if ("GET".equals(ex.getRequestMethod()) || "HEAD".equals(ex.getRequestMethod())) {
                synchronized (store) {
                    files(ex, path);
                }
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
            open.decrementAndGet();
        }
    }

    private void api(HttpExchange ex, String path) throws IOException {
        byte[] raw = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        JsonObject body;
        List<byte[]> files = new ArrayList<>();
        if (type != null && type.startsWith("multipart/")) {
            body = multipart(raw, type, files);
        } else {
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            JsonElement e = text.isEmpty() ? null : JsonParser.parseString(text);
            body = e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }
        Map<String, Object> env = m("status", 0, "msg", "success", "data", null, "path", "/" + path,
                "timestamp", System.currentTimeMillis(), "ip", "127.0.0.1", "prov", "local");
        Handler h = routes.get(path);
        if (Boolean.getBoolean("stub.log")) System.out.println("stub server <- " + path + " " + body
                + " currentLanguage=" + ex.getRequestHeaders().getFirst("currentLanguage"));
        // -Dstub.minAppVersion: the lowest app version code served; the app sends its own in the appVersion header
        String min = System.getProperty("stub.minAppVersion", "");
        String version = ex.getRequestHeaders().getFirst("appVersion");
        if (!min.isEmpty() && version != null && parseLong(version) < parseLong(min)) {
            // the app is older than the lowest version this server supports: it must update
            env.put("status", 999);
            env.put("msg", "please update the app");
        } else if (h == null) {
            env.put("status", 404);
            env.put("msg", "unknown api: " + path);
        } else {
            synchronized (store) {
                Req r = new Req(path, body, ex.getRequestHeaders());
                r.files = files;
                r.user = caller(r);
                try {
                    env.put("data", h.handle(r));
                } catch (ApiError e) {
                    env.put("status", e.status);
                    env.put("msg", e.getMessage());
                }
            }
        }
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The caller: the token in "Authorization: Bearer <token>"; else the guest named by the userId
     * header; else the guest of this device (deviceId / androidId header), made on first sight.
     */
    private Store.User caller(Req r) {
        String auth = r.header("Authorization").replaceFirst("^Bearer\\s*", "").trim();
        String uid = store.tokens.get(auth);
        if (uid == null) {
            Store.User u = store.users.get(r.header("userId"));
            if (u != null && u.guest) {
                uid = u.uid;
            }
        }
        if (uid == null) {
            String device = r.header("deviceId");
            if (device.isEmpty()) {
                device = r.header("androidId");
            }
            if (device.isEmpty()) {
                device = "anonymous";
            }
            uid = store.devices.get(device);
            if (uid == null) {
                uid = store.guest(device).uid;
            }
        }
        return store.users.get(uid);
    }

    /** Text parts of a multipart body as JSON fields; the bytes of its file parts go to files. */
    private static JsonObject multipart(byte[] raw, String type, List<byte[]> files) {
        JsonObject o = new JsonObject();
        String boundary = type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String all = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String value = part.substring(split + 4).replaceAll("\r\n$", "");
            String name = head.replaceAll("(?s).*name=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=")) {
                files.add(value.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                o.addProperty(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return o;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(code, head ? -1 : data.length);
        if (!head) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(data);
            }
        }
    }

    // ---------------------------------------------------------------- files: images, chapters, H5

    private void files(HttpExchange ex, String path) throws IOException {
        String[] p = path.substring(1).split("/");
        String last = p[p.length - 1].replaceAll("\\.[a-z]+$", "");
        if (path.startsWith("/cover/") && store.book(last) != null) {
            Books.Book b = store.book(last);
            send(ex, 200, "image/png", png(300, 400, b.rgb, b.name));
        } else if (path.startsWith("/avatar/")) {
            send(ex, 200, "image/png", png(120, 120, 0x8899AA ^ last.hashCode() & 0x3F3F3F, null));
        } else if (path.startsWith("/picture/") && store.pictures.containsKey(last)) {
            byte[] pic = store.pictures.get(last);
            send(ex, 200, pic.length > 1 && (pic[0] & 0xFF) == 0xFF && (pic[1] & 0xFF) == 0xD8 ? "image/jpeg" : "image/png", pic);
        } else if (path.startsWith("/banner/") && store.book(last) != null) {
            Books.Book b = store.book(last);
            send(ex, 200, "image/png", png(720, 300, b.rgb, b.name));
        } else if (path.startsWith("/share/") && store.book(last) != null) {
            Books.Book b = store.book(last);
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + b.name + "</title></head><body><h2>"
                    + b.name + "</h2><p>by " + b.author + "</p><img src=\"" + cover(b) + "\" width=\"150\"><p>" + b.intro
                    + "</p></body></html>";
            send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        } else if (path.startsWith("/content/") && p.length == 3) {
            chapterFile(ex, p[1], last);
        } else if (path.startsWith("/voice/") && p.length == 3 && store.book(p[1]) != null && store.book(p[1]).voiceBookId != null) {
            voice(ex, store.book(p[1]), last);
        } else if (path.startsWith("/voice/ttsbook/") && p.length == 5 && store.book(p[2]) != null && store.book(p[2]).voiceBookId != null) {
            Books.Chapter c = store.chapter(store.book(p[2]), parseLong(p[3]));
            if (c == null) {
                send(ex, 404, "text/plain", "no such chapter".getBytes(StandardCharsets.UTF_8));
            } else {
                // a chapter read aloud (any voice): as long as its text takes at 150 words a minute, up to a minute
                send(ex, 200, "audio/wav", silence(Math.max(3, Math.min(60, c.words() * 60 / 150))));
            }
        } else {
            String title = path.length() > 1 ? last.replace('_', ' ') : "Home";
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" "
                    + "content=\"width=device-width\"><title>" + title + "</title></head><body><h2>" + title
                    + "</h2><p>" + page(path) + "</p></body></html>";
            send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Text of the H5 pages the app opens from this host (terms, privacy, sign-in, help ...). */
    private String page(String path) {
        if (path.contains("sign")) {
            return "Daily check-in is not offered by this test server.";
        }
        if (path.contains("privacy")) {
            return "This test server keeps its data in memory only and forgets it when stopped.";
        }
        if (path.contains("term") || path.contains("dmca")) {
            return "Test server terms: the books here were written for testing and belong to no store.";
        }
        if (path.contains("income") || path.contains("writer") || path.contains("write")) {
            return "Writers' income is not tracked on this test server.";
        }
        return "This page is served by the local test server.";
    }

    /** A chapter file as the reader stores it: format NR = the chapter text, UTF-8, in Base64. */
    private void chapterFile(HttpExchange ex, String bookId, String chapterId) throws IOException {
        Books.Book b = store.book(bookId);
        Books.Chapter c = b == null ? null : store.chapter(b, parseLong(chapterId));
        Req r = new Req("content", new JsonObject(), ex.getRequestHeaders());
        String query = ex.getRequestURI().getQuery();
        Store.User u = null;
        if (query != null && query.startsWith("t=")) {
            String uid = store.tokens.get(URLDecoder.decode(query.substring(2), "UTF-8"));
            u = uid == null ? null : store.users.get(uid);
        }
        if (u == null) {
            u = caller(r);
        }
        if (c == null) {
            send(ex, 404, "text/plain", "no such chapter".getBytes(StandardCharsets.UTF_8));
        } else if (!store.owns(u, b, c)) {
            send(ex, 403, "text/plain", "chapter locked".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, "text/plain; charset=utf-8", encode(c).getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * The audio of a book's voice sample, made here as a silent WAV: "sample" lasts as long as its first chapter
     * takes to read aloud (150 words a minute, 3 to 20 seconds), "end" (the clip that closes the audition) 2 seconds.
     */
    private void voice(HttpExchange ex, Books.Book b, String name) throws IOException {
        List<Books.Chapter> chapters = b.published();
        int seconds = "end".equals(name) ? 2 : "sample".equals(name) && !chapters.isEmpty()
                ? Math.max(3, Math.min(20, chapters.get(0).words() * 60 / 150)) : 0;
        if (seconds == 0) {
            send(ex, 404, "text/plain", "no such audio".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 200, "audio/wav", silence(seconds));
    }

    /** A silent WAV (8 kHz, 8-bit mono) of this many seconds. */
    static byte[] silence(int seconds) {
        int rate = 8000;
        int size = rate * seconds;
        java.nio.ByteBuffer wav = java.nio.ByteBuffer.allocate(44 + size).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + size).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        wav.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8);
        wav.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(size);
        while (wav.hasRemaining()) {
            wav.put((byte) 0x80);
        }
        return wav.array();
    }

    static String encode(Books.Chapter c) {
        return Base64.getEncoder().encodeToString((c.text + "\n").getBytes(StandardCharsets.UTF_8));
    }

    /** A plain placeholder image: a colour field with a lighter band (and a stripe per title letter). */
    static byte[] png(int w, int h, int rgb, String title) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        Color c = new Color(rgb);
        g.setColor(c);
        g.fillRect(0, 0, w, h);
        g.setColor(c.brighter());
        g.fillRect(0, h * 2 / 3, w, h / 8);
        if (title != null) {
            g.setColor(c.darker());
            for (int i = 0; i < Math.min(title.length(), 12); i++) {
                if (title.charAt(i) != ' ') {
                    g.fillRect(w / 10 + i * w / 15, h / 5, w / 20, h / 6 + (title.charAt(i) % 7) * h / 60);
                }
            }
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    static long parseLong(String s) {
        try {
            return Long.parseLong(s.trim().replaceAll("\\.0$", ""));
        } catch (RuntimeException e) {
            return -1;
        }
    }

    // ---------------------------------------------------------------- shapes the models read

    String cover(Books.Book b) {
        return base + "cover/" + b.id + ".png";
    }

    /**
     * The db entity Book as the server sends it (detail, shelf, quick open, reader end ...). Its latestChapterId is
     * the user's own place, the chapter last read, and its chapterIndex that chapter's number counted from 1 (the app
     * reports it from 0 but keeps it from 1 on its shelf: the 2nd of 6 is 2, the cover shows 33%); both 0 where none.
     * The app's shelf sync makes them its reading place and the cover's progress.
     */
    Map<String, Object> book(Books.Book b, Store.User u) {
        List<Books.Chapter> pub = b.published();
        Books.Chapter lastCh = pub.isEmpty() ? null : pub.get(pub.size() - 1);
        long[] last = u == null ? null : u.recent.get(b.id);
        List<Object> labelObjects = new ArrayList<>();
        for (String l : b.labels) {
            labelObjects.add(m("id", (long) indexOf(Books.TAGS, l) + 1, "name", l, "hot", false, "labelGroup", "1"));
        }
        int comments = 0;
        for (Store.Comment c : store.comments) {
            if (c.bookId.equals(b.id) && c.chapterId == 0 && c.referId == 0) {
                comments++;
            }
        }
        return m("bookId", b.id, "bookName", b.name, "cover", cover(b), "pseudonym", b.author,
                "authorId", b.authorId, "authorAvatar", base + "avatar/" + b.authorId + ".png",
                "introduction", b.intro, "labels", b.labels, "labelObjects", labelObjects,
                "language", "ENGLISH", "languageDisplay", "English",
                "writeStatus", b.completed ? "Completed" : "Ongoing", "bookStatus", b.completed ? 1 : 0,
                "free", b.freeChapters >= pub.size() ? 1 : 0, "marketStatus", 1, "status", "",
                "chapterCount", pub.size(), "totalCatalog", pub.size(),
                "latestChapterId", last == null ? 0 : last[0], "chapterIndex", readPosition(b, u), "totalWords", (long) b.words(),
                "lastUpdateTimeDisplay", date(lastCh == null ? b.ctime : lastCh.ctime),
                "ratings", tenPoint(b.ratings), "grade", b.ratings, "viewCountDisplay", count(b.views),
                "commentCount", comments, "bookGemCountDisplay", String.valueOf(store.gemTotal(b.id)),
                "inLibrary", u != null && u.shelf.contains(b.id), "autoPay", u != null && u.autoPayBooks.contains(b.id),
                "chapterListVersion", pub.size(), "chapterContentVersion", 1, "unit", "CHAPTER",
                "contractStatus", "SIGNED", "publisher", "", "shareUrl", base + "share/" + b.id,
                "typeTwoId", b.genreId, "typeTwoName", b.genreName(), "tts", b.voiceBookId == null ? 0 : 1,
                "voices", b.voiceBookId == null ? null : List.of("F", "M"), "ctime", date(b.ctime));
    }

    /** The user's last-read chapter of the book, counted from 1 among the published ones (0 where none). */
    int readPosition(Books.Book b, Store.User u) {
        long[] last = u == null ? null : u.recent.get(b.id);
        return last == null ? 0 : b.published().indexOf(store.chapter(b, last[0])) + 1;
    }

    /** A store item (StoreItemInfo) pointing at a book. */
    Map<String, Object> item(Books.Book b, String columnId) {
        return m("id", parseLong(b.id), "bookId", b.id, "bookName", b.name, "name", b.name,
                "actionType", "BOOK", "action", b.id, "cover", cover(b), "image", base + "banner/" + b.id + ".png",
                "introduction", b.intro, "labels", b.labels, "pseudonym", b.author, "ratings", tenPoint(b.ratings),
                "viewCountDisplay", count(b.views), "columnId", columnId, "bookType", 0,
                "bannerBackgroundColor", String.format("#%06X", b.rgb), "titleColor", "#FFFFFF", "hot", b.views > 40000,
                "rankItems", null);
    }

    /** The "RecordsBean" book row used by lists (ranks, genres, search, tags, author, contests ...). */
    Map<String, Object> row(Books.Book b, Store.User u) {
        Map<String, Object> m = item(b, "");
        m.put("writeStatus", b.completed ? "Completed" : "Ongoing");
        m.put("totalWords", b.words());
        m.put("chapterCount", b.published().size());
        m.put("commentCount", 0);
        m.put("contractStatus", "SIGNED");
        m.put("bookSource", "ORIGINAL");
        m.put("viewCount", b.views);
        m.put("typeTwoName", b.genreName());
        m.put("inLibrary", u != null && u.shelf.contains(b.id));
        return m;
    }

    List<Object> rows(List<Books.Book> list, Store.User u) {
        List<Object> out = new ArrayList<>();
        for (Books.Book b : list) {
            out.add(row(b, u));
        }
        return out;
    }

    /** A db entity Chapter; with content (format NR) when the caller may read it and asked for it. */
    Map<String, Object> chapter(Books.Book b, Books.Chapter c, Store.User u, boolean withContent) {
        List<Books.Chapter> pub = b.published();
        int idx = pub.indexOf(c);
        boolean owned = store.owns(u, b, c);
        String way = u.buyWay.getOrDefault(c.id, c.price == 0 ? "FREE" : "");
        Map<String, Object> m = m("id", c.id, "bookId", b.id, "index", idx, "chapterName", c.name,
                "wordNum", c.words(), "price", c.price, "charged", c.price > 0 && owned,
                "prevChapterId", idx > 0 ? pub.get(idx - 1).id : 0, "nextChapterId", idx >= 0 && idx + 1 < pub.size() ? pub.get(idx + 1).id : 0,
                "status", 1, "cdn", base + "content/" + b.id + "/" + c.id + ".txt", "backupUrls", Collections.emptyList(),
                "consumeType", "WAIT".equals(way) ? 6 : 0, "payWay", way, "buyWay", way, "formatType", "NR",
                "type", "0", "note", "", "praise", store.chapterPraise.getOrDefault(c.id, Collections.emptySet()).contains(u.uid),
                "notePraiseCount", store.chapterPraise.getOrDefault(c.id, Collections.emptySet()).size(),
                "playDuration", 0);
        if (withContent && owned) {
            m.put("content", encode(c));
        }
        return m;
    }

    Map<String, Object> page(List<Object> records, int pageNo, int pageSize) {
        int size = pageSize <= 0 ? 20 : pageSize;
        int page = Math.max(1, pageNo);
        int from = Math.min(records.size(), (page - 1) * size);
        int to = Math.min(records.size(), from + size);
        return m("records", new ArrayList<>(records.subList(from, to)), "current", page, "size", size,
                "total", records.size(), "pages", Math.max(1, (records.size() + size - 1) / size));
    }

    Map<String, Object> userInfo(Store.User u) {
        return m("uid", u.uid, "token", u.token, "role", u.guest ? "TOURIST" : "READER", "nickname", u.nickname,
                "avatar", avatar(u), "email", u.email, "about", u.about, "member", false,
                "shortUser", "", "nsUser", "", "durationMember", 0, "durationMemberStatus", 0,
                "shortMember", 0, "shortMemberStatus", 0, "shortBuyOutMember", 0, "shortBuyOutMemberStatus", 0,
                "timesLimitedRemaining", 0);
    }

    Map<String, Object> author(Store.User a, Store.User viewer) {
        int books = 0;
        for (Books.Book b : store.visibleBooks()) {
            if (b.authorId.equals(a.uid)) {
                books++;
            }
        }
        return m("id", a.uid, "pseudonym", a.nickname, "nickname", a.nickname, "avatar", avatar(a),
                "bookCount", books, "avatarPicStatus", a.avatarVersion > 0, "role", books > 0 ? "rw" : "READER",
                "follow", viewer.following.contains(a.uid), "followers", String.valueOf(followers(a)),
                "following", String.valueOf(a.following.size()), "about", a.about, "email", a == viewer ? a.email : "");
    }

    int followers(Store.User a) {
        int n = 0;
        for (Store.User x : store.users.values()) {
            if (x.following.contains(a.uid)) {
                n++;
            }
        }
        return n;
    }

    /**
     * A book's rating (out of 5) as the app's book, store item and list fields carry it: out of 10, of which the app
     * draws half as stars (4.6 -> "9.2", four and a half stars).
     */
    static String tenPoint(String ratings) {
        try {
            return String.format(Locale.US, "%.1f", Double.parseDouble(ratings) * 2);
        } catch (RuntimeException e) {
            return ratings;
        }
    }

    static String count(long n) {
        return n >= 1000 ? String.format(Locale.US, "%.1fK", n / 1000.0) : String.valueOf(n);
    }

    static int indexOf(String[] a, String v) {
        for (int i = 0; i < a.length; i++) {
            if (a[i].equalsIgnoreCase(v)) {
                return i;
            }
        }
        return -1;
    }

    Store.User user(String uid) {
        Store.User u = store.users.get(uid);
        if (u == null) {
            throw new ApiError(404, "user not found");
        }
        return u;
    }

    Map<String, Object> wallet(Store.User u) {
        return m("coins", u.coins, "bonus", u.bonus, "sumAll", u.coins + u.bonus);
    }

    // ---------------------------------------------------------------- routes

    private void on(String path, Handler h) {
        routes.put(path, h);
    }

    private void routes() {
        Routes.app(this);
        Routes.store(this);
        Routes.reading(this);
        Routes.account(this);
        Routes.money(this);
        Routes.social(this);
        Routes.writer(this);
        Routes.extras(this);
    }

    void route(String path, Handler h) {
        on(path, h);
    }

    Store store() {
        return store;
    }
}
