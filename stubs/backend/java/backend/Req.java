// Stand-in for the app's backend: one request as the handlers see it.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * The parameters of a GET query, a form POST or a multipart/form-data POST (its files too), and the
 * checks that many endpoints share: the token and paging.
 */
public class Req {

    /** A file sent in a multipart/form-data part. */
    public static class Upload {
        public final String filename;
        public final byte[] bytes;

        Upload(String filename, byte[] bytes) {
            this.filename = filename;
            this.bytes = bytes;
        }
    }

    public final Map<String, String> params = new HashMap<>();
    public final Map<String, Upload> files = new HashMap<>();

    Req(HttpExchange ex) throws Exception {
        decode(ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/form-data")) {
            multipart(body, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            decode(new String(body, StandardCharsets.UTF_8));
        }
    }

    /** The parameter, or null when it was not sent. */
    public String param(String name) {
        return params.get(name);
    }

    /** The parameter, or "" when it was not sent. */
    public String str(String name) {
        String v = params.get(name);
        return v == null ? "" : v;
    }

    /** The userId of the token that login issued; the app sends token = EnAES(token + "_" + millis). */
    public String userId() {
        String t = Aes.decrypt(param("token"));
        int i = t == null ? -1 : t.lastIndexOf('_');
        String userId = i < 0 ? null : LoginRoutes.userOfToken(t.substring(0, i));
        if (userId == null) throw Backend.fail(412, "登录已失效，请重新登录");
        return userId;
    }

    /** The logged-in user's record in users.json. */
    public JsonObject user() {
        return Data.find(Data.list("users", "users"), "userId", userId());
    }

    /** One page of the items by pageNum (from 1) and pageSize; without them, all items. */
    public JsonArray page(JsonArray items) {
        int num = Math.max(1, Integer.parseInt(param("pageNum") == null ? "1" : param("pageNum")));
        int size = param("pageSize") == null ? items.size() : Integer.parseInt(param("pageSize"));
        JsonArray page = new JsonArray();
        for (int i = (num - 1) * size; i < Math.min(items.size(), num * size); i++) page.add(items.get(i));
        return page;
    }

    /**
     * name=value pairs with percent-escapes. A '+' stays a '+': OkHttp writes a space as %20 and a
     * '+' as %2B, and an unescaped '+' can only come from a Base64 value put into a URL as it is.
     */
    private void decode(String s) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) params.put(unescape(pair), "");
            else params.put(unescape(pair.substring(0, eq)), unescape(pair.substring(eq + 1)));
        }
    }

    private static String unescape(String s) {
        try {
            return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
        } catch (IllegalArgumentException | UnsupportedEncodingException e) {
            return s; // a stray '%' that no client escaped
        }
    }

    /** Splits the body at "--boundary"; each part has headers, a blank line, then its bytes. */
    private void multipart(byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int partStart = start + delimiter.length + 2; // after the delimiter's CRLF
            int next = indexOf(body, delimiter, partStart);
            if (next < 0) break;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
            String headers = new String(body, partStart, headersEnd - partStart, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headersEnd + 4, next - 2); // less the CRLF before the delimiter
            String name = headers.replaceAll("(?s).*\\bname=\"([^\"]*)\".*", "$1");
            if (headers.contains("filename=\"")) {
                files.put(name, new Upload(headers.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1"), content));
            } else {
                params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            start = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }
}
