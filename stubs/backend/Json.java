/*
 * Stand-in for the app's backend (stubs/): JSON helpers. Requests are read as Gson trees,
 * answers are built as ordered maps and written with Gson.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Json {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private static final DateTimeFormatter ISO =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    private Json() {
    }

    /** An ordered map from alternating keys and values. */
    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    static JsonObject parseObject(String text) {
        if (text == null || text.isBlank()) {
            return new JsonObject();
        }
        JsonElement element = JsonParser.parseString(text);
        if (!element.isJsonObject()) {
            throw Failure.bad("The request body must be a JSON object");
        }
        return element.getAsJsonObject();
    }

    private static JsonElement first(JsonObject o, String... keys) {
        if (o == null) {
            return null;
        }
        for (String key : keys) {
            JsonElement e = o.get(key);
            if (e != null && !e.isJsonNull()) {
                return e;
            }
        }
        return null;
    }

    /** The first present key's value as text; numbers and booleans are given as text too. */
    static String str(JsonObject o, String... keys) {
        JsonElement e = first(o, keys);
        if (e == null) {
            return null;
        }
        if (e.isJsonPrimitive()) {
            return e.getAsString();
        }
        return e.toString();
    }

    static String strOr(JsonObject o, String def, String... keys) {
        String s = str(o, keys);
        return s == null ? def : s;
    }

    /** The first present key's value as a whole number; numeric text is accepted. */
    static Integer integer(JsonObject o, String... keys) {
        String s = str(o, keys);
        if (s == null || s.isBlank()) {
            return null;
        }
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static Double number(JsonObject o, String... keys) {
        String s = str(o, keys);
        if (s == null || s.isBlank()) {
            return null;
        }
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static Boolean bool(JsonObject o, String... keys) {
        JsonElement e = first(o, keys);
        if (e == null || !e.isJsonPrimitive()) {
            return null;
        }
        String s = e.getAsString();
        if ("true".equalsIgnoreCase(s) || "1".equals(s)) {
            return true;
        }
        if ("false".equalsIgnoreCase(s) || "0".equals(s)) {
            return false;
        }
        return null;
    }

    static JsonObject object(JsonObject o, String... keys) {
        JsonElement e = first(o, keys);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static JsonArray array(JsonObject o, String... keys) {
        JsonElement e = first(o, keys);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static List<Integer> ints(JsonObject o, String... keys) {
        List<Integer> out = new ArrayList<>();
        for (JsonElement e : array(o, keys)) {
            if (e.isJsonPrimitive()) {
                try {
                    out.add((int) Double.parseDouble(e.getAsString()));
                } catch (NumberFormatException ignored) {
                    // not a number: left out
                }
            } else if (e.isJsonObject()) {
                Integer id = integer(e.getAsJsonObject(), "id", "medicationRequestId");
                if (id != null) {
                    out.add(id);
                }
            }
        }
        return out;
    }

    static List<String> strings(JsonObject o, String... keys) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : array(o, keys)) {
            if (e.isJsonPrimitive()) {
                out.add(e.getAsString());
            }
        }
        return out;
    }

    static String isoNow() {
        return ISO.format(Instant.now());
    }

    static String iso(Instant instant) {
        return ISO.format(instant);
    }

    static String date(LocalDate date) {
        return date.toString();
    }

    static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
