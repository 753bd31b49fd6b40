// Stand-in for the Notch PC program's phone API, written from the app's own calls
// (NotchClient, PinnedTrustManager, the mirror stream reader, PlayerScreen and NotchScreens).
// It is not the real PC program: it keeps its own small PC state in memory.
//
// Run without a build step (JDK 17, no dependencies):
//   java stubs/de/vosno/notch/pc/NotchPc.java [port] [--allow-mirror]
// Console commands on stdin: allow | deny | text <...> | file <path> | battery <n> [charging]
//   | play [<title> | <artist>] | sleep | wake | quit
package de.vosno.notch.pc;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.*;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.*;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.*;
import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import static java.nio.charset.StandardCharsets.US_ASCII;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class NotchPc {
    static final String API = "/phone/api/";
    static final SecureRandom RANDOM = new SecureRandom();
    static final String[][] PLAYLIST = {
        {"Nachtzug", "Die Stand-ins"}, {"Leiser Hafen", "Mira Platzhalter"}, {"Letzte Runde", "Das Testorchester"}};

    // PC state; guarded by NotchPc.class except where a concurrent collection is used.
    static final String pcName = "Notch-PC";
    static final Map<String, String> tokens = new ConcurrentHashMap<>();   // token -> phone name
    static final Map<String, Shelved> shelf = Collections.synchronizedMap(new LinkedHashMap<>());
    static volatile boolean mirrorAllowed;
    static String code;
    static int battery = 87;
    static boolean charging;
    static double volume = 0.4;
    static boolean muted, locked;
    static String title = PLAYLIST[0][0], artist = PLAYLIST[0][1], clipboard;
    static int track;                      // index into PLAYLIST, -1 for a track set on the console
    static boolean playing;
    static boolean timerOn, timerPaused;
    static long timerDeadline;             // System.nanoTime() when the running timer rings
    static double timerPausedLeft;         // seconds left while paused
    static Path spool;
    static int port;
    static String fingerprint;             // SHA-256 of the certificate, 64 upper-case hex digits

    record Shelved(String id, String name, long size, Path path) {}

    public static void main(String[] args) throws Exception {
        System.setProperty("java.awt.headless", "true");
        port = 53317;
        for (String a : args) {
            if (a.equals("--allow-mirror")) mirrorAllowed = true;
            else port = Integer.parseInt(a);
        }
        KeyStore ks = makeKeyStore();
        X509Certificate cert = (X509Certificate) ks.getCertificate("notch");
        fingerprint = HexFormat.of().withUpperCase()          // as the app's pin: "%02X" per byte
            .formatHex(MessageDigest.getInstance("SHA-256").digest(cert.getEncoded()));
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, "notchpc".toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        spool = Files.createTempDirectory("notch-shelf");
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            synchronized (shelf) { shelf.values().forEach(s -> s.path().toFile().delete()); }
            spool.toFile().delete();
        }));

        tls = ssl;
        listen();

        code = newCode();
        System.out.println("Notch PC stand-in listening on https://127.0.0.1:" + port + API);
        System.out.println("Pairing code: " + code);
        System.out.println("Fingerprint:  " + fingerprint);
        System.out.println("Pairing link: " + link());
        System.out.println("Mirroring " + (mirrorAllowed ? "allowed" : "not allowed (type allow)"));
        System.out.println("Commands: allow | deny | text <...> | file <path> | battery <n> [charging]"
            + " | play [<title> | <artist>] | sleep | wake | quit");
        System.out.flush();

        // The timer rings even when nobody asks for the state.
        ScheduledExecutorService ticker = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "timer"); t.setDaemon(true); return t; });
        ticker.scheduleAtFixedRate(NotchPc::tick, 250, 250, TimeUnit.MILLISECONDS);
        Thread console = new Thread(NotchPc::console, "console");
        console.setDaemon(true);
        console.start();
    }

    static SSLContext tls;
    static HttpsServer server;

    /** Serves the phone API on the port; the console's sleep and wake stop and restart it, keeping all state. */
    static void listen() throws IOException {
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext(API, NotchPc::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    // ---- certificate -------------------------------------------------------------------------

    /** Makes a self-signed RSA key pair with the JDK's keytool and loads it. */
    static KeyStore makeKeyStore() throws Exception {
        Path dir = Files.createTempDirectory("notch-key");
        Path file = dir.resolve("notch.p12");
        Process p = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
            "-genkeypair", "-alias", "notch", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
            "-dname", "CN=" + pcName, "-ext", "san=ip:127.0.0.1,dns:localhost", "-storetype", "PKCS12",
            "-keystore", file.toString(), "-storepass", "notchpc", "-keypass", "notchpc", "-noprompt")
            .redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), UTF_8);
        if (p.waitFor() != 0) throw new IOException("keytool failed: " + out);
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(file)) { ks.load(in, "notchpc".toCharArray()); }
        Files.delete(file);
        Files.delete(dir);
        return ks;
    }

    // ---- HTTP --------------------------------------------------------------------------------

    static void handle(HttpExchange ex) {
        String route = ex.getRequestURI().getPath().substring(API.length());
        String method = ex.getRequestMethod();
        try {
            if (route.equals("pair")) {
                if (method.equals("POST")) pair(ex); else json(ex, 405, error("use POST"));
                return;
            }
            String token = ex.getRequestHeaders().getFirst("X-Notch-Token");
            if (token == null || !tokens.containsKey(token)) { json(ex, 401, error("not paired")); return; }
            switch (method + " " + route) {
                case "GET state" -> json(ex, 200, stateJson());
                case "POST command" -> command(ex, token);
                case "GET text" -> { String t; synchronized (NotchPc.class) { t = clipboard; }
                                     json(ex, 200, "{\"text\":" + q(t) + "}"); }
                case "POST text" -> { setClipboard(new String(ex.getRequestBody().readAllBytes(), UTF_8), "phone");
                                      json(ex, 200, "{\"ok\":true}"); }
                case "GET files" -> json(ex, 200, filesJson());
                case "POST files" -> upload(ex);
                case "GET screen" -> screen(ex, token);
                default -> {
                    if (method.equals("GET") && route.startsWith("files/")) download(ex, route.substring(6));
                    else json(ex, 404, error("no such route"));
                }
            }
        } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
            tryJson(ex, 400, error(String.valueOf(e.getMessage())));
        } catch (Exception e) {
            log("error on " + route + ": " + e);
            tryJson(ex, 500, error(e.toString()));
        } finally {
            ex.close();
        }
    }

    static void pair(HttpExchange ex) throws IOException {
        Map<String, Object> body = FlatJson.parse(new String(ex.getRequestBody().readAllBytes(), UTF_8));
        String phone = Objects.requireNonNullElse(str(body, "name"), "Phone"), token = null;
        synchronized (NotchPc.class) {
            if (code.equals(str(body, "code"))) {
                token = hex(randomBytes(16));
                tokens.put(token, phone);
            }
        }
        if (token == null) { json(ex, 403, error("wrong pairing code")); return; }
        log("paired with " + phone);
        json(ex, 200, "{\"token\":" + q(token) + ",\"pc\":" + q(pcName) + "}");
    }

    static void command(HttpExchange ex, String token) throws IOException {
        Map<String, Object> c = FlatJson.parse(new String(ex.getRequestBody().readAllBytes(), UTF_8));
        String kind = String.valueOf(c.get("kind")), act = String.valueOf(c.get("do"));
        synchronized (NotchPc.class) {
            switch (kind) {
                case "media" -> media(act);
                case "volume" -> {
                    if (!c.containsKey("level") && !(c.get("mute") instanceof Boolean)) throw new IllegalArgumentException("level or mute expected");
                    if (c.containsKey("level")) volume = Math.max(0, Math.min(1, number(c, "level")));
                    if (c.get("mute") instanceof Boolean m) muted = m;
                    log("volume " + Math.round(volume * 100) + " %" + (muted ? " (muted)" : ""));
                }
                case "timer" -> timer(act, c);
                case "lock" -> { locked = true; log("PC locked"); }
                case "unpair" -> log("unpaired " + tokens.remove(token));
                default -> throw new IllegalArgumentException("unknown kind " + kind);
            }
        }
        json(ex, 200, "{\"ok\":true}");
    }

    static void media(String act) {
        switch (act) {
            case "play" -> { if (title == null) setTrack(0); playing = !playing; }
            case "prev" -> { setTrack(track <= 0 ? PLAYLIST.length - 1 : track - 1); playing = true; }
            case "next" -> { setTrack(track < 0 ? 0 : (track + 1) % PLAYLIST.length); playing = true; }
            default -> throw new IllegalArgumentException("unknown media action " + act);
        }
        log((playing ? "playing " : "paused ") + title + " - " + artist);
    }

    static void setTrack(int i) { track = i; title = PLAYLIST[i][0]; artist = PLAYLIST[i][1]; }

    static void timer(String act, Map<String, Object> c) {
        switch (act) {
            case "start" -> {
                double s = number(c, "seconds");
                if (!(s > 0 && s <= 86400 * 7)) throw new IllegalArgumentException("seconds out of range");
                timerOn = true; timerPaused = false;
                timerDeadline = System.nanoTime() + (long) (s * 1e9);
                log("timer started: " + (long) s + " s");
            }
            case "pause" -> {
                if (!timerOn) return;
                if (timerPaused) { timerDeadline = System.nanoTime() + (long) (timerPausedLeft * 1e9); timerPaused = false; log("timer resumed"); }
                else { timerPausedLeft = timerLeft(); timerPaused = true; log("timer paused at " + Math.round(timerPausedLeft) + " s"); }
            }
            case "cancel" -> { if (timerOn) log("timer cancelled"); timerOn = false; }
            default -> throw new IllegalArgumentException("unknown timer action " + act);
        }
    }

    static synchronized double timerLeft() {
        return timerPaused ? timerPausedLeft : Math.max(0, (timerDeadline - System.nanoTime()) / 1e9);
    }

    static synchronized void tick() {
        if (timerOn && !timerPaused && System.nanoTime() >= timerDeadline) { timerOn = false; log("timer rings"); }
    }

    static synchronized String stateJson() {
        tick();
        StringBuilder b = new StringBuilder("{\"name\":").append(q(pcName))
            .append(",\"battery\":{\"percent\":").append(battery).append(",\"charging\":").append(charging).append('}')
            .append(",\"volume\":").append(num(volume)).append(",\"muted\":").append(muted);
        if (title != null)
            b.append(",\"media\":{\"title\":").append(q(title)).append(",\"artist\":").append(q(artist))
             .append(",\"playing\":").append(playing).append('}');
        if (timerOn) b.append(",\"timer\":{\"left\":").append(num(timerLeft())).append(",\"paused\":").append(timerPaused).append('}');
        return b.append(",\"locked\":").append(locked).append('}').toString();
    }

    static synchronized void setClipboard(String text, String from) {
        clipboard = text;
        log("clipboard set by " + from + " (" + text.length() + " chars)");
    }

    // ---- shelf -------------------------------------------------------------------------------

    static String filesJson() {
        StringJoiner j = new StringJoiner(",", "{\"files\":[", "]}");
        synchronized (shelf) {
            for (Shelved s : shelf.values())
                j.add("{\"id\":" + q(s.id()) + ",\"name\":" + q(s.name()) + ",\"size\":" + s.size() + "}");
        }
        return j.toString();
    }

    static Shelved store(String name, InputStream in) throws IOException {
        String id = hex(randomBytes(6));
        Path path = spool.resolve(id);
        long size = Files.copy(in, path);
        Shelved s = new Shelved(id, name, size, path);
        shelf.put(id, s);
        log("file stored: " + name + " (" + size + " bytes) as " + id);
        return s;
    }

    static void upload(HttpExchange ex) throws IOException {
        String name = query(ex, "name");
        name = name == null || name.isBlank() ? "Datei" : name.replaceAll(".*[/\\\\]", "");
        Shelved s;
        try (InputStream in = ex.getRequestBody()) { s = store(name, in); }
        json(ex, 200, "{\"ok\":true,\"id\":" + q(s.id()) + "}");
    }

    static void download(HttpExchange ex, String id) throws IOException {
        Shelved s = shelf.get(id);
        if (s == null) { json(ex, 404, error("no such file")); return; }
        ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
        ex.sendResponseHeaders(200, s.size() == 0 ? -1 : s.size());
        if (s.size() > 0) try (OutputStream out = ex.getResponseBody()) { Files.copy(s.path(), out); }
        logRequest(ex, 200);
    }

    // ---- screen mirroring --------------------------------------------------------------------

    static void screen(HttpExchange ex, String token) throws IOException {
        if (!mirrorAllowed) { json(ex, 403, error("mirroring not allowed on this PC")); return; }
        String w = query(ex, "w");
        int maxWidth = w == null || w.isEmpty() ? 0 : Integer.parseInt(w);
        ex.getResponseHeaders().set("Content-Type", "multipart/x-mixed-replace; boundary=frame");
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        ex.sendResponseHeaders(200, 0);                       // 0 = chunked, open-ended
        logRequest(ex, 200);
        int frames = 0;
        try (OutputStream out = ex.getResponseBody()) {
            while (mirrorAllowed && tokens.containsKey(token)) {     // about 5 frames a second
                long start = System.nanoTime();
                byte[] jpeg = renderJpeg(maxWidth, frames + 1);
                out.write(("--frame\r\nContent-Type: image/jpeg\r\nContent-Length: " + jpeg.length + "\r\n\r\n").getBytes(US_ASCII));
                out.write(jpeg);
                out.write("\r\n".getBytes(US_ASCII));
                out.flush();
                frames++;
                Thread.sleep(Math.max(20, 200 - (System.nanoTime() - start) / 1_000_000));
            }
        } catch (IOException e) {
            // the phone went away
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        log("screen stream ended after " + frames + " frames");
    }

    /** Draws a 1280x800 picture of the PC state, scaled to at most maxWidth (if > 0), as JPEG. */
    static byte[] renderJpeg(int maxWidth, int frame) throws IOException {
        String media, vol, timer, bat;
        boolean isLocked;
        synchronized (NotchPc.class) {
            tick();
            media = title == null ? "nothing loaded" : title + " - " + artist + (playing ? "  (playing)" : "  (paused)");
            vol = Math.round(volume * 100) + " %" + (muted ? "  (muted)" : "");
            long t = Math.round(Math.ceil(timerLeft()));
            timer = timerOn ? String.format("%d:%02d%s", t / 60, t % 60, timerPaused ? "  (paused)" : "") : "none";
            bat = battery + " %" + (charging ? "  (charging)" : "");
            isLocked = locked;
        }
        String clock = LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss"));
        BufferedImage img = new BufferedImage(1280, 800, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setPaint(new GradientPaint(0, 0, new Color(0x1E3A5F), 0, 800, new Color(0x4A86C5)));
        g.fillRect(0, 0, 1280, 800);
        // taskbar with name and clock
        g.setColor(new Color(0x111827));
        g.fillRect(0, 748, 1280, 52);
        g.setColor(Color.WHITE);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 24));
        g.drawString(pcName, 24, 783);
        g.drawString(clock, 1280 - 24 - g.getFontMetrics().stringWidth(clock), 783);
        // a window with the state
        g.setColor(new Color(0xF8FAFC));
        g.fillRoundRect(200, 110, 880, 520, 24, 24);
        g.setColor(new Color(0x2563EB));
        g.fillRoundRect(200, 110, 880, 64, 24, 24);
        g.fillRect(200, 150, 880, 24);
        g.setColor(Color.WHITE);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 30));
        g.drawString("Notch  -  " + pcName, 232, 153);
        g.setColor(new Color(0x0F172A));
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 72));
        g.drawString(clock, 232, 270);
        g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 32));
        String[][] rows = {{"Media", media}, {"Volume", vol}, {"Timer", timer}, {"Battery", bat}, {"Frame", "#" + frame}};
        for (int i = 0; i < rows.length; i++) {
            g.setColor(new Color(0x64748B));
            g.drawString(rows[i][0], 232, 340 + i * 58);
            g.setColor(new Color(0x0F172A));
            g.drawString(rows[i][1], 400, 340 + i * 58);
        }
        if (isLocked) {                                       // dimmed, with a banner above the window
            g.setColor(new Color(0, 0, 0, 120));
            g.fillRect(0, 0, 1280, 800);
            g.setColor(new Color(0xFACC15));
            g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 56));
            g.drawString("Locked", 640 - g.getFontMetrics().stringWidth("Locked") / 2, 80);
        }
        g.dispose();
        if (maxWidth > 0 && maxWidth < 1280) {
            int h = Math.max(1, Math.round(800f * maxWidth / 1280));
            BufferedImage small = new BufferedImage(maxWidth, h, BufferedImage.TYPE_INT_RGB);
            Graphics2D s = small.createGraphics();
            s.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
            s.drawImage(img, 0, 0, maxWidth, h, null);
            s.dispose();
            img = small;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "jpg", out);
        return out.toByteArray();
    }

    // ---- console -----------------------------------------------------------------------------

    static void console() {
        try (BufferedReader r = new BufferedReader(new InputStreamReader(System.in, UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                String cmd = line.strip(), arg = "";
                int sp = cmd.indexOf(' ');
                if (sp > 0) { arg = cmd.substring(sp + 1).strip(); cmd = cmd.substring(0, sp); }
                try {
                    switch (cmd) {
                        case "" -> { }
                        case "allow" -> { mirrorAllowed = true; log("mirroring allowed"); }
                        case "deny" -> { mirrorAllowed = false; log("mirroring denied"); }
                        case "text" -> setClipboard(arg, "PC");
                        case "file" -> { Path p = Path.of(arg);
                                         try (InputStream in = Files.newInputStream(p)) { store(p.getFileName().toString(), in); } }
                        case "battery" -> { synchronized (NotchPc.class) {
                                                String[] a = arg.split("\\s+");
                                                battery = Math.max(0, Math.min(100, Integer.parseInt(a[0])));
                                                charging = a.length > 1 && a[1].equals("charging");
                                                log("battery " + battery + " %" + (charging ? " charging" : "")); } }
                        case "play" -> { synchronized (NotchPc.class) {
                                             int bar = arg.indexOf('|');
                                             title = arg.isEmpty() ? null : (bar < 0 ? arg : arg.substring(0, bar).strip());
                                             artist = bar < 0 ? "" : arg.substring(bar + 1).strip();
                                             track = -1;
                                             playing = title != null;
                                             log(title == null ? "media unloaded" : "playing " + title + " - " + artist); } }
                        case "sleep" -> { server.stop(0); log("asleep: not reachable"); }
                        case "wake" -> { listen(); log("awake"); }
                        case "quit" -> { log("bye"); System.exit(0); }
                        default -> log("unknown command: " + cmd);
                    }
                } catch (Exception e) {
                    log(cmd + " failed: " + e.getMessage());
                }
            }
        } catch (IOException ignored) {
            // stdin closed: run without a console
        }
    }

    // ---- helpers -----------------------------------------------------------------------------

    static void json(HttpExchange ex, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
        logRequest(ex, status);
    }

    /** For error paths: the headers may already be sent, then there is nothing more to say. */
    static void tryJson(HttpExchange ex, int status, String body) {
        try { if (ex.getResponseCode() < 0) json(ex, status, body); } catch (IOException ignored) { }
    }

    static void logRequest(HttpExchange ex, int status) {
        log(ex.getRequestMethod() + " " + ex.getRequestURI().getPath() + " " + status);
    }

    static void log(String line) {
        System.out.println(LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss")) + "  " + line);
        System.out.flush();
    }

    static String error(String message) { return "{\"error\":" + q(message) + "}"; }

    static String query(HttpExchange ex, String key) {
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) for (String kv : raw.split("&")) {
            int e = kv.indexOf('=');
            if (URLDecoder.decode(e < 0 ? kv : kv.substring(0, e), UTF_8).equals(key))
                return e < 0 ? "" : URLDecoder.decode(kv.substring(e + 1), UTF_8);
        }
        return null;
    }

    static String str(Map<String, Object> m, String key) { return m.get(key) instanceof String s ? s : null; }

    static double number(Map<String, Object> m, String key) {
        if (m.get(key) instanceof Double d) return d;
        throw new IllegalArgumentException(key + " must be a number");
    }

    static String num(double d) { return String.format(Locale.ROOT, "%.3f", d); }

    static String link() { return "https://127.0.0.1:" + port + "/phone#c=" + code + "&k=" + fingerprint; }

    static String newCode() { return String.format("%06d", RANDOM.nextInt(1_000_000)); }

    static byte[] randomBytes(int n) { byte[] b = new byte[n]; RANDOM.nextBytes(b); return b; }

    static String hex(byte[] bytes) { return HexFormat.of().formatHex(bytes); }

    /** JSON string literal with escaping, or null. */
    static String q(String s) {
        if (s == null) return "null";
        StringBuilder b = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            switch (c) {
                case '"' -> b.append("\\\"");
                case '\\' -> b.append("\\\\");
                case '\n' -> b.append("\\n");
                case '\r' -> b.append("\\r");
                case '\t' -> b.append("\\t");
                default -> b.append(c < 0x20 || c == 0x2028 || c == 0x2029 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
            }
        }
        return b.append('"').toString();
    }

    /** Reads one flat JSON object whose values are strings, numbers (as Double), booleans or null. */
    static final class FlatJson {
        final String s;
        int i;

        FlatJson(String s) { this.s = s; }

        static Map<String, Object> parse(String text) {
            FlatJson p = new FlatJson(text);
            Map<String, Object> m = new HashMap<>();
            p.expect('{');
            if (p.peek() != '}') do {
                String key = p.string();
                p.expect(':');
                m.put(key, p.value());
            } while (p.eat(','));
            p.expect('}');
            if (p.peek() != 0) throw new IllegalArgumentException("trailing characters in JSON");
            return m;
        }

        char peek() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
            return i < s.length() ? s.charAt(i) : 0;
        }

        boolean eat(char c) { if (peek() != c) return false; i++; return true; }

        void expect(char c) { if (!eat(c)) throw new IllegalArgumentException("bad JSON: expected '" + c + "' at " + i); }

        Object value() {
            if (peek() == '"') return string();
            for (String word : new String[] {"true", "false", "null"})
                if (s.startsWith(word, i)) { i += word.length(); return word.equals("null") ? null : Boolean.valueOf(word); }
            int start = i;
            while (i < s.length() && "+-.eE0123456789".indexOf(s.charAt(i)) >= 0) i++;
            if (start == i) throw new IllegalArgumentException("bad JSON value at " + i);
            return Double.parseDouble(s.substring(start, i));
        }

        String string() {
            expect('"');
            StringBuilder b = new StringBuilder();
            while (true) {
                char c = s.charAt(i++);
                if (c == '"') return b.toString();
                if (c != '\\') { b.append(c); continue; }
                char e = s.charAt(i++);
                switch (e) {
                    case 'n' -> b.append('\n');
                    case 't' -> b.append('\t');
                    case 'r' -> b.append('\r');
                    case 'b' -> b.append('\b');
                    case 'f' -> b.append('\f');
                    case 'u' -> { b.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; }
                    default -> b.append(e);              // \" \\ \/
                }
            }
        }
    }
}
