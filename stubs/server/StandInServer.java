// Stand-in for the remote servers that the app's code names (www.youtube.com, charts.youtube.com,
// suggestqueries.google.com, the app's own API hosts, ...): one server on this machine's loopback,
// HTTPS on 443 and HTTP on 80, as the code's URLs carry no port. The JVM reaches it through
// -Djdk.net.hosts.file=stubs/server/hosts (pom.xml) and trusts it through the trust store that
// start() makes, with a certificate for every name in that hosts file; start() runs the server as
// a process of its own. Each answer is computed from the request and the catalogue
// (stubs/server/catalogue.json); an endpoint is one route().
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Each request is routed by the longest prefix of its host and path, and the answer is built from
 * the catalogue alone. A host and path with no route get a plain 404 here, and a route that fails
 * gets a 500 carrying the exception's text; the real hosts serve neither.
 */
public final class StandInServer {
    /** What an endpoint sees of a request: query and form parameters, and the body. */
    public static final class Request {
        public final String host;
        public final String method;
        public final String path;
        public final String body;
        public final Map<String, String> params = new LinkedHashMap<>();

        Request(HttpExchange exchange) throws IOException {
            host = exchange.getRequestHeaders().getFirst("Host").replaceFirst(":\\d+$", "").toLowerCase(Locale.ROOT);
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath();
            body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            parse(exchange.getRequestURI().getRawQuery());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) parse(body);
        }

        public String param(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }

        private void parse(String form) {
            if (form == null || form.isEmpty()) return;
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                params.put(URLDecoder.decode(name, StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    public static final class Response {
        final int status;
        final String type;
        final byte[] body;

        Response(int status, String type, String body) {
            this.status = status;
            this.type = type;
            this.body = body.getBytes(StandardCharsets.UTF_8);
        }

        Response(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    interface Endpoint {
        Response answer(Request request, JsonObject catalogue);
    }

    /** host + path prefix -> endpoint; the longest matching prefix answers. */
    private static final Map<String, Endpoint> routes = new LinkedHashMap<>();

    static {
        route("www.youtube.com", "/results", StandInServer::searchResultsPage);
        route("www.youtube.com", "/videoplayback", StandInServer::videoPlayback);
        RadioRoutes.register();
        SearchRoutes.register();
        DiscoverRoutes.register();
        ProRoutes.register();
    }

    static void route(String host, String pathPrefix, Endpoint endpoint) {
        routes.put(host + pathPrefix, endpoint);
    }

    private static final String RUNNING = "stubs.server.running";
    private static final char[] PASSWORD = "stand-in".toCharArray();
    private static JsonObject catalogue;

    /**
     * Starts the server once per JVM, as a process of its own (the JDK's TLS engine cannot start
     * in a JVM where Robolectric has put Conscrypt first), and points javax.net.ssl.trustStore at
     * its certificate, so it must run before the app's first HTTPS client is built.
     */
    public static synchronized void start() {
        if (System.getProperty(RUNNING) != null) return;
        try {
            Path keys = makeCertificate(hostNames());
            // another run on this machine may hold the ports: wait for it to end (-Dstubs.server.wait s)
            long giveUp = System.currentTimeMillis() + 1000L * Integer.getInteger("stubs.server.wait", 900);
            Process server;
            BufferedReader out;
            while (true) {
                server = new ProcessBuilder(javaTool("java"), "-cp", System.getProperty("java.class.path"),
                        StandInServer.class.getName(), keys.toString())
                        .redirectErrorStream(true).start();
                out = new BufferedReader(new InputStreamReader(server.getInputStream(), StandardCharsets.UTF_8));
                StringBuilder said = new StringBuilder();
                String line;
                while ((line = out.readLine()) != null && !line.equals("ready")) said.append(line).append('\n');
                if (line != null) break;
                if (!said.toString().contains("BindException") || System.currentTimeMillis() > giveUp) {
                    throw new IOException(said.toString());
                }
                Thread.sleep(2000);
            }
            Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
            BufferedReader log = out;
            Thread echo = new Thread(() -> log.lines().forEach(System.err::println), "stand-in-server-log");
            echo.setDaemon(true);
            echo.start();
            System.setProperty(RUNNING, String.valueOf(server.pid()));
        } catch (Exception e) {
            throw new IllegalStateException("stand-in server did not start (ports 443 and 80 on loopback)", e);
        }
    }

    /** The server process: args[0] is its key store. It ends when its input closes. */
    public static void main(String[] args) throws Exception {
        JsonObject data = catalogue();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(Paths.get(args[0]))) {
            keyStore.load(in, PASSWORD);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, PASSWORD);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);
        InetAddress loopback = InetAddress.getLoopbackAddress();
        HttpsServer https = HttpsServer.create(new InetSocketAddress(loopback, 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        HttpServer http = HttpServer.create(new InetSocketAddress(loopback, 80), 0);
        for (HttpServer server : new HttpServer[]{https, http}) {
            server.createContext("/", exchange -> answer(exchange, data));
            server.setExecutor(Executors.newCachedThreadPool());
            server.start();
        }
        System.out.println("ready");
        System.out.flush();
        System.in.transferTo(OutputStream.nullOutputStream());
        System.exit(0);
    }

    /** The catalogue the answers are made from. */
    public static synchronized JsonObject catalogue() throws IOException {
        if (catalogue == null) {
            String file = System.getProperty("stubs.catalogue", "stubs/server/catalogue.json");
            catalogue = JsonParser.parseString(Files.readString(Paths.get(file))).getAsJsonObject();
        }
        return catalogue;
    }

    private static void answer(HttpExchange exchange, JsonObject data) throws IOException {
        Response response;
        try {
            Request request = new Request(exchange);
            Endpoint endpoint = null;
            int longest = -1;
            for (Map.Entry<String, Endpoint> route : routes.entrySet()) {
                if ((request.host + request.path).startsWith(route.getKey()) && route.getKey().length() > longest) {
                    endpoint = route.getValue();
                    longest = route.getKey().length();
                }
            }
            response = endpoint == null
                    ? new Response(404, "text/plain", "no stand-in for " + request.host + request.path)
                    : endpoint.answer(request, data);
        } catch (RuntimeException e) {
            response = new Response(500, "text/plain", String.valueOf(e));
        }
        exchange.getResponseHeaders().set("Content-Type", response.type + "; charset=utf-8");
        exchange.sendResponseHeaders(response.status, response.body.length == 0 ? -1 : response.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(response.body);
        }
    }

    // ---- endpoints ----

    /**
     * www.youtube.com/results?search_query=...: the results page, with the page config that
     * carries INNERTUBE_API_KEY and the catalogue videos whose title or artist holds a word of
     * the query.
     */
    private static Response searchResultsPage(Request request, JsonObject catalogue) {
        if (request.param("pbj").equals("1")) return SearchRoutes.resultsPage(request, catalogue);
        String query = request.param("search_query");
        JsonArray items = new JsonArray();
        for (JsonObject video : matchingVideos(catalogue, query)) {
            items.add(videoRenderer(video, catalogue));
        }
        JsonObject config = new JsonObject();
        config.addProperty("INNERTUBE_API_KEY", catalogue.get("innertubeApiKey").getAsString());
        config.addProperty("INNERTUBE_CLIENT_NAME", "WEB");
        // The client version, HL and GL are fixed whatever the request asks. YouTube sets its
        // language and region per request, so a test expecting another locale still gets "en" and
        // "US".
        config.addProperty("INNERTUBE_CLIENT_VERSION", "2.20240101.00.00");
        config.addProperty("HL", "en");
        config.addProperty("GL", "US");
        JsonObject section = new JsonObject();
        section.add("contents", items);
        JsonObject initialData = new JsonObject();
        // estimatedResults counts only the matches listed on this page, for example 2 when two
        // catalogue videos match. YouTube's figure is an estimate of all results, usually far
        // larger than one page.
        initialData.addProperty("estimatedResults", String.valueOf(items.size()));
        initialData.add("itemSectionRenderer", section);
        String title = query.replace("&", "&amp;").replace("<", "&lt;");
        return new Response(200, "text/html", "<!DOCTYPE html><html><head><title>" + title
                + " - YouTube</title></head><body><script>ytcfg.set(" + config + ");</script>"
                + "<script>var ytInitialData = " + initialData + ";</script></body></html>");
    }

    /**
     * www.youtube.com/videoplayback?id=...: the media of a catalogue video, which the download
     * library fetches: a silent WAV (8 kHz, 8-bit, mono) as long as the video.
     */
    private static Response videoPlayback(Request request, JsonObject catalogue) {
        for (JsonElement element : catalogue.getAsJsonArray("videos")) {
            JsonObject video = element.getAsJsonObject();
            if (!video.get("id").getAsString().equals(request.param("id"))) continue;
            // YouTube serves a video's encoded media streams, not WAV. Here the body is a silent 8
            // kHz, 8-bit mono WAV whose length follows the catalogue's seconds, filled with 0x80,
            // the 8-bit PCM midpoint. For example, 3 seconds gives 24000 samples and a 24044-byte
            // body, counting the 44-byte header.
            int samples = 8000 * video.get("seconds").getAsInt();
            java.nio.ByteBuffer wav = java.nio.ByteBuffer.allocate(44 + samples).order(java.nio.ByteOrder.LITTLE_ENDIAN);
            wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                    .putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
                    .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples);
            while (wav.hasRemaining()) wav.put((byte) 0x80);
            return new Response(200, "audio/wav", wav.array());
        }
        return new Response(404, "text/plain", "no video " + request.param("id"));
    }

    // ---- catalogue helpers ----

    static List<JsonObject> matchingVideos(JsonObject catalogue, String query) {
        List<JsonObject> found = new ArrayList<>();
        String[] words = query.toLowerCase(Locale.ROOT).split("\\s+");
        for (JsonElement element : catalogue.getAsJsonArray("videos")) {
            JsonObject video = element.getAsJsonObject();
            String text = (video.get("title").getAsString() + " " + artistName(catalogue, video)).toLowerCase(Locale.ROOT);
            for (String word : words) {
                if (!word.isEmpty() && text.contains(word)) {
                    found.add(video);
                    break;
                }
            }
        }
        return found;
    }

    static String artistName(JsonObject catalogue, JsonObject video) {
        for (JsonElement artist : catalogue.getAsJsonArray("artists")) {
            if (artist.getAsJsonObject().get("id").equals(video.get("artist"))) {
                return artist.getAsJsonObject().get("name").getAsString();
            }
        }
        return "";
    }

    static JsonObject videoRenderer(JsonObject video, JsonObject catalogue) {
        String id = video.get("id").getAsString();
        int seconds = video.get("seconds").getAsInt();
        JsonObject renderer = new JsonObject();
        renderer.addProperty("videoId", id);
        renderer.add("title", runs(video.get("title").getAsString()));
        renderer.add("ownerText", runs(artistName(catalogue, video)));
        renderer.add("lengthText", lengthText(seconds));
        renderer.add("viewCountText", viewCountText(video));
        JsonObject thumbnail = new JsonObject();
        thumbnail.addProperty("url", thumbnail(id));
        JsonArray thumbnails = new JsonArray();
        thumbnails.add(thumbnail);
        JsonObject thumbnailHolder = new JsonObject();
        thumbnailHolder.add("thumbnails", thumbnails);
        renderer.add("thumbnail", thumbnailHolder);
        JsonObject item = new JsonObject();
        item.add("videoRenderer", renderer);
        return item;
    }

    static JsonObject video(JsonObject catalogue, String id) {
        for (JsonElement video : catalogue.getAsJsonArray("videos")) {
            if (video.getAsJsonObject().get("id").getAsString().equals(id)) return video.getAsJsonObject();
        }
        throw new IllegalStateException("catalogue playlist names no video " + id);
    }

    /** The still of a catalogue video, as the image host serves it. */
    static String thumbnail(String videoId) {
        return "https://i.ytimg.com/vi/" + videoId + "/hqdefault.jpg";
    }

    static Response json(int status, JsonObject body) {
        return new Response(status, "application/json", body.toString());
    }

    /** A www.youtube.com page asked for with pbj=1: its name and a response holding [contents]. */
    static Response youtubePage(String name, JsonObject contents) {
        JsonObject response = new JsonObject();
        response.add("contents", contents);
        JsonObject page = new JsonObject();
        page.addProperty("page", name);
        page.add("response", response);
        return json(200, page);
    }

    static JsonObject lengthText(int seconds) {
        // Minutes are never folded into hours, so 3725 seconds gives "62:05". YouTube writes the
        // same length as "1:02:05".
        return simpleText(seconds / 60 + ":" + String.format(Locale.ROOT, "%02d", seconds % 60));
    }

    static JsonObject viewCountText(JsonObject video) {
        return simpleText(String.format(Locale.US, "%,d views", video.get("views").getAsLong()));
    }

    /** The list item that hands the client its next page: a continuationCommand holding the token. */
    static JsonObject continuationItem(JsonObject command) {
        JsonObject endpoint = new JsonObject();
        endpoint.add("continuationCommand", command);
        JsonObject renderer = new JsonObject();
        renderer.add("continuationEndpoint", endpoint);
        JsonObject item = new JsonObject();
        item.add("continuationItemRenderer", renderer);
        return item;
    }

    static JsonObject runs(String text) {
        JsonObject run = new JsonObject();
        run.addProperty("text", text);
        JsonArray runs = new JsonArray();
        runs.add(run);
        JsonObject holder = new JsonObject();
        holder.add("runs", runs);
        return holder;
    }

    static JsonObject simpleText(String text) {
        JsonObject holder = new JsonObject();
        holder.addProperty("simpleText", text);
        return holder;
    }

    // ---- TLS ----

    /** The names in the hosts file the JVM resolves through. */
    private static List<String> hostNames() throws IOException {
        String file = System.getProperty("jdk.net.hosts.file", "stubs/server/hosts");
        List<String> names = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get(file))) {
            String[] fields = line.replaceFirst("#.*", "").trim().split("\\s+");
            for (int i = 1; i < fields.length; i++) names.add(fields[i]);
        }
        return names;
    }

    /**
     * A self-signed certificate for the given names, made by the JDK's keytool, and a trust store
     * holding it that javax.net.ssl.trustStore then names. Returns the server's key store.
     */
    private static Path makeCertificate(List<String> names) throws Exception {
        Path dir = Files.createTempDirectory("stand-in-server");
        dir.toFile().deleteOnExit();
        Path keys = dir.resolve("server.p12");
        StringBuilder san = new StringBuilder("SAN=");
        for (String name : names) san.append(san.length() > 4 ? "," : "").append("dns:").append(name);
        Process keytool = new ProcessBuilder(javaTool("keytool"), "-genkeypair", "-keystore", keys.toString(),
                "-storetype", "PKCS12", "-storepass", new String(PASSWORD), "-alias", "server", "-keyalg", "RSA",
                "-keysize", "2048", "-validity", "30", "-dname", "CN=stand-in server", "-ext", san.toString())
                .redirectErrorStream(true).start();
        String output = new String(readAll(keytool.getInputStream()), StandardCharsets.UTF_8);
        if (keytool.waitFor() != 0) throw new IOException("keytool: " + output);
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keys)) {
            keyStore.load(in, PASSWORD);
        }
        KeyStore trustStore = KeyStore.getInstance("PKCS12");
        trustStore.load(null, null);
        trustStore.setCertificateEntry("stand-in", keyStore.getCertificate("server"));
        Path trust = dir.resolve("trust.p12");
        try (OutputStream out = Files.newOutputStream(trust)) {
            trustStore.store(out, PASSWORD);
        }
        keys.toFile().deleteOnExit();
        trust.toFile().deleteOnExit();
        System.setProperty("javax.net.ssl.trustStore", trust.toString());
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.setProperty("javax.net.ssl.trustStorePassword", new String(PASSWORD));
        return keys;
    }

    private static String javaTool(String name) {
        return System.getProperty("java.home") + File.separator + "bin" + File.separator + name;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private StandInServer() {
    }
}
