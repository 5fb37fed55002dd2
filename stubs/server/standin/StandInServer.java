// Stand-in for the servers the app talks to, which cannot be had here: the app-config API
// (storage credentials), the storage bucket of the network speed test, and the app's own server
// (latest version, feedback). HTTPS on ports 8000 and 443 of this machine with the key that
// scripts/prepare.sh makes; the host names of stubs/server/hosts point here.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.Executors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StandInServer {
    /** The object the speed test downloads. */
    public static final String DOWNLOAD_BUCKET = "your-bucket-YOUR_APPID";
    public static final String DOWNLOAD_KEY = "product-matrix/network-speed/zhongyi.zip";
    private static final int DOWNLOAD_SIZE = 4 * 1024 * 1024;
    /** Bytes moved per pause of 4 ms, so a transfer takes measurable time on this machine. */
    private static final int CHUNK = 16 * 1024;

    private static StandInServer running;

    /** Published releases: download path, version name and notes by version code. */
    private final ConcurrentSkipListMap<Integer, String[]> releases = new ConcurrentSkipListMap<>();
    /** While true, the config API answers 503. */
    public volatile boolean configDown = false;
    /** While true, the bucket refuses every credential. */
    public volatile boolean refuseCredentials = false;
    public final List<String> feedback = new ArrayList<>();
    /** Objects by "bucket/key". */
    public final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    /** Issued credentials: secret key and session token by secret id. */
    private final Map<String, String[]> issued = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    /** Starts the server once per process and returns it. */
    public static synchronized StandInServer ensureStarted() throws Exception {
        if (running == null) {
            StandInServer server = new StandInServer();
            server.start(keyStorePath());
            running = server;
        }
        return running;
    }

    private static Path keyStorePath() {
        Path dir = Paths.get(System.getProperty("user.dir"));
        while (dir != null && !dir.resolve("stubs/server/hosts").toFile().exists()) {
            dir = dir.getParent();
        }
        if (dir == null) {
            throw new IllegalStateException("run from the project");
        }
        return dir.resolve("target/stand-in/server.p12");
    }

    private void start(Path keyStore) throws Exception {
        byte[] download = new byte[DOWNLOAD_SIZE];
        random.nextBytes(download);
        objects.put(DOWNLOAD_BUCKET + "/" + DOWNLOAD_KEY, download);

        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore.toFile())) {
            store.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, "changeit".toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);
        for (int port : new int[]{8000, 443}) {
            HttpsServer server = HttpsServer.create(new InetSocketAddress(port), 0);
            server.setHttpsConfigurator(new HttpsConfigurator(tls));
            server.setExecutor(Executors.newCachedThreadPool());
            server.createContext("/", this::handle);
            server.start();
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String host = exchange.getRequestHeaders().getFirst("Host");
            String path = exchange.getRequestURI().getPath();
            if (host != null && host.startsWith("cos.")) {
                bucket(exchange, path);
            } else if (path.equals("/api/auth/app_oss")) {
                if (configDown) {
                    send(exchange, 503, "{\"code\":503,\"msg\":\"down\"}".getBytes(StandardCharsets.UTF_8));
                } else {
                    appOss(exchange);
                }
            } else if (path.equals("/api/app/version")) {
                latestVersion(exchange);
            } else if (path.startsWith("/download/")) {
                release(exchange, path);
            } else if (path.equals("/api/feedback") && exchange.getRequestMethod().equals("POST")) {
                String form = new String(readAll(exchange.getRequestBody(), false), StandardCharsets.UTF_8);
                synchronized (feedback) {
                    feedback.add(formValue(form, "content"));
                }
                send(exchange, 200, "{\"code\":200,\"msg\":\"ok\"}".getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 404, new byte[0]);
            }
        } catch (Exception e) {
            send(exchange, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    /** The release of the highest version code; with none published, nothing is newer than the app. */
    private void latestVersion(HttpExchange exchange) throws IOException {
        Map.Entry<Integer, String[]> latest = releases.lastEntry();
        if (latest == null) {
            send(exchange, 404, "{\"code\":404,\"msg\":\"no release\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String[] release = latest.getValue();
        send(exchange, 200, ("{\"versionCode\":" + latest.getKey() + ",\"versionName\":\"" + release[1]
                + "\",\"url\":\"https://api.app.example" + release[0] + "\",\"notes\":\"" + release[2] + "\"}")
                .getBytes(StandardCharsets.UTF_8));
    }

    /**
     * A release's apk at its download path: PUT ?versionCode=&versionName=&notes= publishes it,
     * GET serves it, DELETE withdraws it.
     */
    private void release(HttpExchange exchange, String path) throws IOException {
        String method = exchange.getRequestMethod();
        String query = exchange.getRequestURI().getRawQuery();
        if (method.equals("PUT")) {
            objects.put(path, readAll(exchange.getRequestBody(), false));
            releases.put(Integer.parseInt(formValue(query, "versionCode")),
                    new String[]{path, formValue(query, "versionName"), formValue(query, "notes")});
            send(exchange, 200, new byte[0]);
        } else if (method.equals("DELETE")) {
            objects.remove(path);
            releases.values().removeIf(release -> release[0].equals(path));
            send(exchange, 200, new byte[0]);
        } else if (objects.containsKey(path)) {
            byte[] apk = objects.get(path);
            exchange.getResponseHeaders().add("Content-Type", "application/vnd.android.package-archive");
            exchange.sendResponseHeaders(200, apk.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(apk);
            }
        } else {
            send(exchange, 404, new byte[0]);
        }
    }

    /** New temporary credentials, valid for 30 minutes from now. */
    private void appOss(HttpExchange exchange) throws IOException {
        long now = System.currentTimeMillis() / 1000;
        String id = "AKID" + token(16);
        String key = token(20);
        String session = token(32);
        issued.put(id, new String[]{key, session});
        String json = "{\"code\":200,\"msg\":\"ok\",\"data\":{\"tmpSecretId\":\"" + id + "\",\"tmpSecretKey\":\"" + key
                + "\",\"sessionToken\":\"" + session + "\",\"startTime\":" + now + ",\"expiredTime\":" + (now + 1800) + "}}";
        send(exchange, 200, json.getBytes(StandardCharsets.UTF_8));
    }

    /** PUT stores the object, GET serves it, to signed requests with issued credentials only. */
    private void bucket(HttpExchange exchange, String path) throws Exception {
        String method = exchange.getRequestMethod();
        if (!signed(exchange, method, path)) {
            readAll(exchange.getRequestBody(), false);
            send(exchange, 403, "AccessDenied".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String name = path.substring(1);
        if (method.equals("PUT")) {
            byte[] body = readAll(exchange.getRequestBody(), true);
            objects.put(name, body);
            send(exchange, 200, new byte[0]);
        } else if (method.equals("GET")) {
            byte[] body = objects.get(name);
            if (body == null) {
                send(exchange, 404, "NoSuchKey".getBytes(StandardCharsets.UTF_8));
                return;
            }
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                for (int offset = 0; offset < body.length; offset += CHUNK) {
                    out.write(body, offset, Math.min(CHUNK, body.length - offset));
                    pause();
                }
            }
        } else {
            send(exchange, 405, new byte[0]);
        }
    }

    /** The signature is HMAC-SHA1 of "METHOD path" under the secret key of the issued id. */
    private boolean signed(HttpExchange exchange, String method, String path) throws Exception {
        if (refuseCredentials) {
            return false;
        }
        // Only q-ak and q-signature are read from Authorization, and the signed text here is just
        // the method and path. The object storage service whose header names this checks instead
        // signs with a key derived from q-key-time, over a string that also covers the listed
        // headers and query parameters.
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        String session = exchange.getRequestHeaders().getFirst("x-cos-security-token");
        if (authorization == null || session == null) {
            return false;
        }
        Map<String, String> fields = new HashMap<>();
        for (String part : authorization.split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                fields.put(part.substring(0, eq), part.substring(eq + 1));
            }
        }
        String[] credentials = issued.get(fields.get("q-ak"));
        if (credentials == null || !credentials[1].equals(session)) {
            return false;
        }
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(credentials[0].getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        return hex(mac.doFinal((method + " " + path).getBytes(StandardCharsets.UTF_8))).equals(fields.get("q-signature"));
    }

    private static byte[] readAll(InputStream in, boolean paced) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[CHUNK];
        int read;
        while ((read = in.read(buffer)) > 0) {
            out.write(buffer, 0, read);
            if (paced) {
                pause();
            }
        }
        return out.toByteArray();
    }

    private static void pause() {
        try {
            Thread.sleep(4);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static void send(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static String formValue(String form, String name) {
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return "";
    }

    private String token(int bytes) {
        byte[] value = new byte[bytes];
        random.nextBytes(value);
        return hex(value);
    }

    private static String hex(byte[] bytes) {
        StringBuilder out = new StringBuilder();
        for (byte b : bytes) {
            out.append(String.format("%02x", b));
        }
        return out.toString();
    }
}
