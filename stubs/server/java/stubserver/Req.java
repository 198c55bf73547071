/**
 * Stand-in backend (the app's server is not available): one request as a handler sees it.
 *
 * - {@link #method}, {@link #path} (relative, e.g. "user/info"), query parameters ({@link #q}),
 *   the raw body, the body as JSON ({@link #json()}, parsed with Gson),
 * - multipart parts (POST and PATCH alike, per the app's conventions): text parts by their
 *   Content-Disposition name read as UTF-8 ({@link #text}), file parts stored as {@link FilePart}
 *   ({@link #file}); a part without Content-Disposition (gov-exam's empty part) is skipped;
 *   comma-joined ID lists come back split by {@link #ids},
 * - {@link #user}: the signed-in user (null on public routes),
 * - {@link #url}: turns a stored relative file path into an absolute URL on this server.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Req {

    /** One uploaded file part. {@code filename} is URL-decoded (the app URL-encodes it). */
    public static final class FilePart {
        public final String name;
        public final String filename;
        public final String contentType;
        public final byte[] data;

        FilePart(String name, String filename, String contentType, byte[] data) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.data = data;
        }
    }

    public final String method;
    public final String path;
    public final Map<String, String> query;
    public final byte[] body;
    public final String contentType;
    /** The signed-in user; set by the server before the handler runs (null on public routes). */
    public State.User user;

    private final String baseUrl;
    private final Map<String, String> texts = new LinkedHashMap<>();
    private final List<FilePart> files = new ArrayList<>();
    private JsonElement json;

    Req(String method, String path, String rawQuery, byte[] body, String contentType, String baseUrl) {
        this.method = method;
        this.path = path;
        this.query = parseQuery(rawQuery);
        this.body = body;
        this.contentType = contentType == null ? "" : contentType;
        this.baseUrl = baseUrl;
        if (this.contentType.toLowerCase().startsWith("multipart/")) {
            parseMultipart();
        }
    }

    // ---------------------------------------------------------------- query

    /** A query value, "" when absent (the app sends "" for "no filter"). */
    public String q(String name) {
        String v = query.get(name);
        return v == null ? "" : v.trim();
    }

    /** A required query value: 400 when absent or empty. */
    public String need(String name) throws ApiError {
        String v = q(name);
        if (v.isEmpty()) {
            throw ApiError.badRequest("缺少参数 " + name);
        }
        return v;
    }

    /** An int query value; {@code def} when absent, 400 when not a number. */
    public int qInt(String name, int def) throws ApiError {
        String v = q(name);
        if (v.isEmpty()) {
            return def;
        }
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw ApiError.badRequest("参数 " + name + " 不是数字: " + v);
        }
    }

    // ---------------------------------------------------------------- JSON body

    /** The body parsed as JSON; 400 when empty or malformed. */
    public JsonElement json() throws ApiError {
        if (json == null) {
            String s = new String(body, StandardCharsets.UTF_8).trim();
            if (s.isEmpty()) {
                throw ApiError.badRequest("请求体为空");
            }
            try {
                json = Json.GSON.fromJson(s, JsonElement.class);
            } catch (JsonParseException e) {
                throw ApiError.badRequest("请求体不是 JSON: " + e.getMessage());
            }
            if (json == null) {
                throw ApiError.badRequest("请求体为空");
            }
        }
        return json;
    }

    /** The body as a JSON object; 400 otherwise. */
    public JsonObject jsonObject() throws ApiError {
        JsonElement e = json();
        if (!e.isJsonObject()) {
            throw ApiError.badRequest("请求体应为 JSON 对象");
        }
        return e.getAsJsonObject();
    }

    /** A string member of the JSON object body, "" when absent or null. */
    public static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
    }

    /** A JSON array of ids (strings or numbers) as strings; 400 when not an array. */
    public static List<String> strList(JsonElement e, String what) throws ApiError {
        if (e == null || e.isJsonNull()) {
            return new ArrayList<>();
        }
        if (!e.isJsonArray()) {
            throw ApiError.badRequest(what + " 应为数组");
        }
        List<String> out = new ArrayList<>();
        JsonArray a = e.getAsJsonArray();
        for (JsonElement x : a) {
            if (x != null && !x.isJsonNull() && x.isJsonPrimitive()) {
                String s = x.getAsString().trim();
                if (!s.isEmpty()) {
                    out.add(s);
                }
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- multipart

    /** A text part read as UTF-8, "" when absent. */
    public String text(String name) {
        String v = texts.get(name);
        return v == null ? "" : v.trim();
    }

    /** A required text part: 400 when absent or empty. */
    public String needText(String name) throws ApiError {
        String v = text(name);
        if (v.isEmpty()) {
            throw ApiError.badRequest("缺少表单字段 " + name);
        }
        return v;
    }

    /** A comma-joined ID list from a text part, split and trimmed; 400 when empty. */
    public List<String> ids(String name) throws ApiError {
        List<String> out = new ArrayList<>();
        for (String s : needText(name).split(",")) {
            if (!s.trim().isEmpty()) {
                out.add(s.trim());
            }
        }
        if (out.isEmpty()) {
            throw ApiError.badRequest("缺少表单字段 " + name);
        }
        return out;
    }

    /** The first file part with that name, or null. */
    public FilePart file(String name) {
        for (FilePart f : files) {
            if (f.name.equals(name)) {
                return f;
            }
        }
        return null;
    }

    /** A required file part: 400 when absent or empty. */
    public FilePart needFile(String name) throws ApiError {
        FilePart f = file(name);
        if (f == null || f.data.length == 0) {
            throw ApiError.badRequest("缺少文件 " + name);
        }
        return f;
    }

    /** All file parts, in request order. */
    public List<FilePart> files() {
        return Collections.unmodifiableList(files);
    }

    // ---------------------------------------------------------------- URLs

    /** A stored relative path ("files/..") as an absolute URL on this server; null, "" and http(s) URLs pass through. */
    public String url(String stored) {
        if (stored == null || stored.isEmpty() || stored.startsWith("http://") || stored.startsWith("https://")) {
            return stored;
        }
        StringBuilder sb = new StringBuilder(baseUrl);
        for (byte b : stored.getBytes(StandardCharsets.UTF_8)) {
            int c = b & 0xFF;
            if (c <= 0x20 || c >= 0x7F) {
                sb.append('%').append(String.format("%02X", c)); // seed paths may hold raw names
            } else {
                sb.append((char) c);
            }
        }
        return sb.toString();
    }

    // ---------------------------------------------------------------- parsing

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return m;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(decode(k), decode(v));
        }
        return m;
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    private void parseMultipart() {
        String boundary = param(contentType, "boundary");
        if (boundary == null || boundary.isEmpty()) {
            return;
        }
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break; // closing delimiter
            }
            start = skipCrlf(start);
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int end = next;
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') {
                end -= 2;
            }
            readPart(start, end);
            pos = next;
        }
    }

    private int skipCrlf(int i) {
        if (i + 1 < body.length && body[i] == '\r' && body[i + 1] == '\n') {
            return i + 2;
        }
        return i;
    }

    private void readPart(int start, int end) {
        byte[] sep = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int headerEnd = indexOf(body, sep, start);
        String headers;
        int dataStart;
        if (headerEnd < 0 || headerEnd > end) {
            headers = "";
            dataStart = start;
        } else {
            headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            dataStart = headerEnd + sep.length;
        }
        String disposition = null;
        String type = null;
        for (String line : headers.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon < 0) {
                continue;
            }
            String k = line.substring(0, colon).trim().toLowerCase();
            String v = line.substring(colon + 1).trim();
            if (k.equals("content-disposition")) {
                disposition = v;
            } else if (k.equals("content-type")) {
                type = v;
            }
        }
        if (disposition == null) {
            return; // e.g. gov-exam's empty headerless part
        }
        String name = param(disposition, "name");
        if (name == null) {
            return;
        }
        int len = Math.max(0, end - dataStart);
        byte[] data = new byte[len];
        System.arraycopy(body, dataStart, data, 0, len);
        String filename = param(disposition, "filename");
        if (filename != null) {
            files.add(new FilePart(name, decode(filename), type == null ? "application/octet-stream" : type, data));
        } else {
            texts.put(name, new String(data, StandardCharsets.UTF_8));
        }
    }

    /** A ";"-separated header parameter (quotes removed), or null. */
    private static String param(String header, String key) {
        for (String p : header.split(";")) {
            String t = p.trim();
            int eq = t.indexOf('=');
            if (eq < 0) {
                continue;
            }
            if (t.substring(0, eq).trim().equalsIgnoreCase(key)) {
                String v = t.substring(eq + 1).trim();
                if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) {
                    v = v.substring(1, v.length() - 1);
                }
                return v;
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
