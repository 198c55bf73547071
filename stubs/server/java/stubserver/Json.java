/**
 * Stand-in backend (the app's server is not available): JSON helpers shared by every area.
 *
 * Answers are built as ordered maps with {@link #obj(Object...)} so that every field of the app's
 * bean is sent, nulls included (the Gson instance serializes nulls). A bean or list answer itself
 * is never null: handlers return a map, a list or {@link #ok()}.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Json {

    /** Serializes nulls so a response names every field of the bean; pretty printing off. */
    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private Json() {
    }

    /** obj("k1", v1, "k2", v2, ...) as an ordered map; values may be null. */
    public static Map<String, Object> obj(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            m.put((String) keyValues[i], keyValues[i + 1]);
        }
        return m;
    }

    /** The small body returned by endpoints whose declared type is ResponseBody. */
    public static Map<String, Object> ok() {
        return obj("code", "200", "message", "ok");
    }

    public static List<Object> list() {
        return new ArrayList<>();
    }

    /** null and "" both mean "no value" in the app's requests. */
    public static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** null becomes "" (for fields the app dereferences). */
    public static String nz(String s) {
        return s == null ? "" : s;
    }
}
