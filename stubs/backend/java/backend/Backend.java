// Stand-in for the app's backend: the server that the app's host names reach (see stubs/backend/hosts).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Function;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * HTTP on 127.0.0.1:80 and HTTPS on 127.0.0.1:443, routed by path only (the host is ignored).
 * Each area registers its paths in {@link #areas()}; data comes from the JSON files in the folder
 * named by the system property backend.data and lives in memory ({@link Data}).
 *
 * One server per JVM: Robolectric loads these classes again in its sandbox, so the running server
 * is kept in the system properties as a control function that every copy of this class calls.
 */
public class Backend {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String CONTROL = "backend.control";
    private static final Map<String, Route> ROUTES = new HashMap<>();

    public interface Route {
        JsonObject handle(Req r) throws Exception;
    }

    /** A refused request: the reply carries this code and the message. */
    public static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** Every area, one line each. */
    private static void areas() {
        LoginRoutes.register();
        UserRoutes.register();
        CustomerRoutes.register();
        ElderRoutes.register();
        SafetyRoutes.register();
        BulletinRoutes.register();
        HealthRoutes.register();
        ActivityRoutes.register();
        AlbumRoutes.register();
        BillRoutes.register();
        BankCardRoutes.register();
        ServiceRoutes.register();
    }

    /** Starts the server in this JVM unless it runs already; its threads are daemons. */
    public static void ensureStarted() {
        synchronized (System.getProperties()) {
            if (System.getProperties().get(CONTROL) != null) return;
            Data.load();
            areas();
            // The server threads inherit the daemon flag of the thread that starts them.
            Exception[] error = new Exception[1];
            Thread t = new Thread(() -> {
                try {
                    serve(false, 80);
                    serve(true, 443);
                } catch (Exception e) {
                    error[0] = e;
                }
            });
            t.setDaemon(true);
            t.start();
            try {
                t.join();
            } catch (InterruptedException e) {
                error[0] = e;
            }
            if (error[0] != null) throw new IllegalStateException("backend: cannot start", error[0]);
            Function<String, String> control = Backend::control;
            System.getProperties().put(CONTROL, control);
        }
    }

    /** Reloads the seed data (the tokens of logged-in users stay valid). */
    public static void reset() {
        control().apply("reset");
    }

    /** A copy of what the server now holds of one data file (e.g. "users"), for tests. */
    public static JsonObject data(String file) {
        return JsonParser.parseString(control().apply(file)).getAsJsonObject();
    }

    @SuppressWarnings("unchecked")
    private static Function<String, String> control() {
        ensureStarted();
        return (Function<String, String>) System.getProperties().get(CONTROL);
    }

    private static synchronized String control(String command) {
        if (command.equals("reset")) {
            Data.load();
            LoginRoutes.resetCodes();
            return "";
        }
        return GSON.toJson(Data.get(command));
    }

    static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("msg", "success");
        return o;
    }

    static Fail fail(int code, String msg) {
        return new Fail(code, msg);
    }

    static void route(String path, Route route) {
        ROUTES.put(path, route);
    }

    private static void serve(boolean https, int port) throws Exception {
        InetSocketAddress address = new InetSocketAddress("127.0.0.1", port);
        HttpServer server = null;
        // Another JVM (a test run or the README's start command) may hold the port: wait for it.
        for (long end = System.currentTimeMillis() + Long.getLong("backend.wait", 300) * 1000; server == null; ) {
            try {
                server = https ? HttpsServer.create(address, 50) : HttpServer.create(address, 50);
            } catch (BindException e) {
                if (System.currentTimeMillis() > end) throw e;
                System.out.println("backend: port " + port + " is busy, waiting");
                Thread.sleep(2000);
            }
        }
        if (https) {
            char[] pass = "changeit".toCharArray();
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (FileInputStream in = new FileInputStream(System.getProperty("backend.keystore", "target/backend/keystore.p12"))) {
                ks.load(in, pass);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, pass);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            ((HttpsServer) server).setHttpsConfigurator(new HttpsConfigurator(ssl));
        }
        server.createContext("/", Backend::exchange);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        System.out.println("backend: listening on " + (https ? "https" : "http") + "://127.0.0.1:" + port);
    }

    private static void exchange(HttpExchange ex) {
        int status = 200;
        JsonObject reply;
        String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        try {
            Req req = new Req(ex);
            Route route;
            byte[] blob;
            synchronized (Backend.class) {
                route = ROUTES.get(path);
                blob = Data.BLOBS.get(path);
            }
            if (route == null && blob != null) {
                String type = URLConnection.guessContentTypeFromName(path);
                ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
                ex.sendResponseHeaders(200, blob.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(blob);
                }
                return;
            }
            if (route == null) {
                status = 404;
                reply = error(404, "no such path: " + path);
            } else {
                synchronized (Backend.class) {
                    reply = route.handle(req);
                }
            }
        } catch (Fail f) {
            reply = error(f.code, f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            reply = error(500, String.valueOf(e));
        }
        System.out.println("backend: " + ex.getRequestMethod() + " " + path + " -> " + reply.get("code") + " " + reply.get("msg"));
        try {
            byte[] body = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(status, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ex.close();
        }
    }

    private static JsonObject error(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }
}
