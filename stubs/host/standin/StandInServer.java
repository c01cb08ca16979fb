// Stand-in for the outside web services the app calls (translate.google.com mobile page,
// www.merriam-webster.com, www.dictionary.com, api.openai.com chat completions, flagcdn.com).
// Used only by tests and the start command: the JVM resolves those host names to 127.0.0.1
// through jdk.net.hosts.file and trusts the build-time certificate through
// javax.net.ssl.trustStore (both made by tools/make-cert.sh). Answers are computed from the
// request by StandInData.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Supplier;
import javax.imageio.ImageIO;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLContextSpi;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLServerSocketFactory;
import javax.net.ssl.SSLSessionContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

public final class StandInServer {

    /** Set while a server runs in this JVM; shared by every class loader (Robolectric sandboxes). */
    private static final String RUNNING = "standin.running.port";

    private static StandInServer instance;

    private final HttpsServer server; // null when another class loader's instance serves
    private final ExecutorService executor;
    private final int port;
    private final AtomicInteger ids = new AtomicInteger();

    private StandInServer(HttpsServer server, ExecutorService executor, int port) {
        this.server = server;
        this.executor = executor;
        this.port = port;
    }

    /** The port it listens on: 443, or a free port when 443 could not be bound. */
    public int port() {
        return port;
    }

    /** Starts the one server of this JVM (later calls return it) on 127.0.0.1:443. */
    public static synchronized StandInServer start() {
        if (instance != null) return instance;
        String running = System.getProperty(RUNNING);
        if (running != null) return instance = new StandInServer(null, null, Integer.parseInt(running));
        String path = System.getProperty("standin.keystore");
        if (path == null || !new File(path).isFile()) {
            throw new IllegalStateException("standin.keystore must name the keystore made by tools/make-cert.sh, was " + path);
        }
        char[] pass = System.getProperty("standin.storepass", "changeit").toCharArray();
        StandInServer[] made = new StandInServer[1];
        RuntimeException[] failed = new RuntimeException[1];
        // Started from a daemon thread, so the server's own threads are daemons and never keep the JVM alive.
        Thread starter = new Thread(() -> {
            try {
                made[0] = create(path, pass);
            } catch (Exception e) {
                failed[0] = new IllegalStateException("stand-in server did not start", e);
            }
        }, "standin-start");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
        if (failed[0] != null) throw failed[0];
        instance = made[0];
        System.setProperty(RUNNING, Integer.toString(instance.port));
        return instance;
    }

    /** Stops the server if this class loader started it. */
    public static synchronized void stop() {
        if (instance != null && instance.server != null) {
            instance.server.stop(0);
            instance.executor.shutdownNow();
            System.clearProperty(RUNNING);
        }
        instance = null;
    }

    private static StandInServer create(String keystore, char[] pass) throws Exception {
        KeyStore ks = KeyStore.getInstance(new File(keystore), pass);
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ssl = tls(kmf.getKeyManagers());
        InetAddress loopback = InetAddress.getByAddress(new byte[] {127, 0, 0, 1});
        HttpsServer s;
        try {
            s = HttpsServer.create(new InetSocketAddress(loopback, 443), 0);
        } catch (BindException e) {
            System.err.println("standin: port 443 unavailable (" + e.getMessage() + "), using a free port");
            s = HttpsServer.create(new InetSocketAddress(loopback, 0), 0);
        }
        s.setHttpsConfigurator(new HttpsConfigurator(ssl));
        ExecutorService ex = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin-worker");
            t.setDaemon(true);
            return t;
        });
        StandInServer si = new StandInServer(s, ex, s.getAddress().getPort());
        s.setExecutor(ex);
        s.createContext("/", si::handle);
        s.start();
        return si;
    }

    /**
     * A TLS context that takes each connection's engine from the provider installed at that moment:
     * Conscrypt when present (Robolectric installs it first; the JDK's TLS then fails inside its
     * own EC set-up), else the JDK's.
     */
    private static SSLContext tls(KeyManager[] keys) throws Exception {
        SSLContext jdk = SSLContext.getInstance("TLS", "SunJSSE");
        jdk.init(keys, null, null);
        Map<Provider, SSLContext> byProvider = new ConcurrentHashMap<>();
        Supplier<SSLContext> current = () -> {
            Provider p = Security.getProvider("Conscrypt");
            return p == null ? jdk : byProvider.computeIfAbsent(p, q -> {
                try {
                    SSLContext c = SSLContext.getInstance("TLS", q);
                    c.init(keys, null, null);
                    return c;
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            });
        };
        SSLContextSpi spi = new SSLContextSpi() {
            @Override protected void engineInit(KeyManager[] km, TrustManager[] tm, SecureRandom sr) {
            }
            @Override protected SSLSocketFactory engineGetSocketFactory() {
                return current.get().getSocketFactory();
            }
            @Override protected SSLServerSocketFactory engineGetServerSocketFactory() {
                return current.get().getServerSocketFactory();
            }
            @Override protected SSLEngine engineCreateSSLEngine() {
                return current.get().createSSLEngine();
            }
            @Override protected SSLEngine engineCreateSSLEngine(String host, int port) {
                return current.get().createSSLEngine(host, port);
            }
            @Override protected SSLSessionContext engineGetServerSessionContext() {
                return current.get().getServerSessionContext();
            }
            @Override protected SSLSessionContext engineGetClientSessionContext() {
                return current.get().getClientSessionContext();
            }
            @Override protected SSLParameters engineGetDefaultSSLParameters() {
                return current.get().getDefaultSSLParameters();
            }
            @Override protected SSLParameters engineGetSupportedSSLParameters() {
                return current.get().getSupportedSSLParameters();
            }
        };
        return new SSLContext(spi, jdk.getProvider(), "TLS") {
        };
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).toLowerCase(Locale.ROOT);
            host = host.replaceFirst(":\\d+$", "");
            boolean local = host.equals("localhost") || host.equals("127.0.0.1");
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            boolean get = method.equals("GET") || method.equals("HEAD");
            if ((local || host.equals("translate.google.com")) && get && path.equals("/m")) {
                translatePage(ex);
            } else if ((local || host.equals("www.merriam-webster.com")) && get && path.startsWith("/dictionary/")) {
                dictionaryPage(ex, path.substring("/dictionary/".length()));
            } else if ((local || host.equals("www.dictionary.com")) && get && path.startsWith("/browse/")) {
                pronouncePage(ex, path.substring("/browse/".length()));
            } else if ((local || host.equals("api.openai.com")) && method.equals("POST")
                    && path.equals("/v1/chat/completions")) {
                chat(ex);
            } else if ((local || host.equals("flagcdn.com")) && get && path.matches("/(w80/[a-z-]+\\.jpg|[a-z-]+\\.png)")) {
                flag(ex, path.substring(path.lastIndexOf('/') + 1, path.lastIndexOf('.')));
            } else {
                send(ex, 404, "text/html", page("Not Found", "<p>Not Found</p>"));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", "stand-in error: " + e);
        } finally {
            ex.close();
        }
    }

    // translate.google.com/m?hl=en&sl=X&tl=Y&q=TEXT
    private void translatePage(HttpExchange ex) throws IOException {
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        String text = q.getOrDefault("q", "");
        String result = StandInData.translate(q.get("sl"), q.get("tl"), text);
        send(ex, 200, "text/html", page("Google Translate",
            "<div class=\"source-text\">" + esc(text) + "</div>\n<div class=\"result-container\">" + esc(result) + "</div>"));
    }

    // www.merriam-webster.com/dictionary/{word}; unknown words are 404, which the app reports as not found.
    private void dictionaryPage(HttpExchange ex, String word) throws IOException {
        String[] e = StandInData.entry(word);
        if (e == null) {
            send(ex, 404, "text/html", page("Word not found", "<p>The word you've entered isn't in the dictionary.</p>"));
            return;
        }
        StringBuilder senses = new StringBuilder();
        for (int i = 2; i < e.length; i++) {
            senses.append("<div class=\"sb\"><span class=\"sn\">").append(i - 1).append("</span> <span class=\"dt\">: ")
                .append(esc(e[i])).append("</span></div>");
        }
        String w = word.trim().toLowerCase(Locale.ROOT);
        send(ex, 200, "text/html", page(esc(w + " Definition & Meaning"),
            "<h1 class=\"hword\">" + esc(w) + "</h1>\n<div class=\"vg\"><p class=\"fl\">" + e[1] + "</p>" + senses + "</div>"));
    }

    // www.dictionary.com/browse/{word}
    private void pronouncePage(HttpExchange ex, String word) throws IOException {
        String[] e = StandInData.entry(word);
        if (e == null) {
            send(ex, 404, "text/html", page("No results", "<p>No results found.</p>"));
            return;
        }
        send(ex, 200, "text/html", page(esc(word),
            "<h1>" + esc(word.trim().toLowerCase(Locale.ROOT)) + "</h1>\n<span class=\"evh0tcl1\">[ " + e[0] + " ]</span>"));
    }

    // api.openai.com/v1/chat/completions
    private void chat(HttpExchange ex) throws IOException {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        // Any Authorization header that starts with "Bearer " passes, whatever key follows; the
        // OpenAI API answers 401 for a key it does not recognise as well as for a missing one.
        if (auth == null || !auth.startsWith("Bearer ")) {
            send(ex, 401, "application/json", error("You didn't provide an API key.", "invalid_request_error"));
            return;
        }
        JsonObject req;
        try (InputStream in = ex.getRequestBody()) {
            req = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            send(ex, 400, "application/json", error("We could not parse the JSON body of your request.", "invalid_request_error"));
            return;
        }
        JsonArray messages = req.has("messages") && req.get("messages").isJsonArray() ? req.getAsJsonArray("messages") : null;
        if (messages == null || messages.isEmpty()) {
            send(ex, 400, "application/json", error("'messages' is a required property", "invalid_request_error"));
            return;
        }
        String question = "";
        int promptTokens = 0;
        for (JsonElement el : messages) {
            JsonObject m = el.getAsJsonObject();
            String content = m.has("content") && !m.get("content").isJsonNull() ? m.get("content").getAsString() : "";
            // Prompt tokens here are just the whitespace-separated words of each message's
            // content; the OpenAI API counts tokenizer tokens and adds formatting tokens per
            // message, so its usage numbers differ for the same request.
            promptTokens += words(content).length;
            if ("user".equals(m.has("role") ? m.get("role").getAsString() : "") && !content.isBlank()) question = content;
        }
        int maxTokens = req.has("max_tokens") ? req.get("max_tokens").getAsInt() : Integer.MAX_VALUE;
        String reply = StandInData.chatReply(question);
        String[] replyWords = words(reply);
        String finish = "stop";
        if (replyWords.length > maxTokens) { // tokens counted as words
            replyWords = java.util.Arrays.copyOf(replyWords, Math.max(maxTokens, 0));
            reply = String.join(" ", replyWords);
            finish = "length";
        }
        JsonObject message = new JsonObject();
        message.addProperty("role", "assistant");
        message.addProperty("content", reply);
        JsonObject choice = new JsonObject();
        choice.add("message", message);
        choice.addProperty("finish_reason", finish);
        choice.addProperty("index", 0);
        JsonArray choices = new JsonArray();
        choices.add(choice);
        JsonObject usage = new JsonObject();
        usage.addProperty("completion_tokens", replyWords.length);
        usage.addProperty("prompt_tokens", promptTokens);
        usage.addProperty("total_tokens", promptTokens + replyWords.length);
        JsonObject out = new JsonObject();
        out.add("choices", choices);
        out.addProperty("created", (int) (System.currentTimeMillis() / 1000));
        out.addProperty("id", "chatcmpl-standin" + ids.incrementAndGet());
        // A request with no model still gets a 200 here, with an empty model name; the OpenAI API
        // rejects a chat completion request without a model with a 400 error.
        out.addProperty("model", req.has("model") ? req.get("model").getAsString() : "");
        out.addProperty("object", "chat.completion");
        out.add("usage", usage);
        send(ex, 200, "application/json", out.toString());
    }

    // flagcdn.com/w80/{cc}.jpg and /{cc}.png: an 80x60 solid PNG whose colour follows the code.
    private void flag(HttpExchange ex, String cc) throws IOException {
        BufferedImage img = new BufferedImage(80, 60, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((cc.hashCode() & 0xff) / 255f, 0.6f, 0.9f);
        for (int y = 0; y < 60; y++) for (int x = 0; x < 80; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        // A request for /w80/{cc}.jpg also gets PNG bytes labelled image/png, and the picture is
        // only a solid colour; flagcdn.com serves JPEG for .jpg paths and sends the actual flag.
        send(ex, 200, "image/png", png.toByteArray());
    }

    private static String[] words(String s) {
        return s.isBlank() ? new String[0] : s.trim().split("\\s+");
    }

    private static String error(String message, String type) {
        JsonObject e = new JsonObject();
        e.addProperty("message", message);
        e.addProperty("type", type);
        JsonObject o = new JsonObject();
        o.add("error", e);
        return o.toString();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null) return out;
        for (String part : raw.split("&")) {
            int eq = part.indexOf('=');
            String k = eq < 0 ? part : part.substring(0, eq);
            String v = eq < 0 ? "" : part.substring(eq + 1);
            out.putIfAbsent(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>\n<body>\n"
            + body + "\n</body></html>\n";
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        send(ex, code, type + "; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(code, head ? -1 : body.length == 0 ? -1 : body.length);
        if (!head) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** Runs the server alone until the process is stopped (same -D flags as the tests). */
    public static void main(String[] args) throws InterruptedException {
        System.out.println("standin: listening on 127.0.0.1:" + start().port());
        Thread.currentThread().join();
    }
}
