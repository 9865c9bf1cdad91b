/*
 * Stand-in for the app's backend (stubs/): the fixed lists (cities, relations, reasons, statuses,
 * FAQs, videos, policies, tutorial pages, formulary, health registry...) read from
 * backend-data.json beside this class on the class path.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class ReferenceData {
    static final String RESOURCE = "/backend/backend-data.json";

    final JsonObject root;

    private ReferenceData(JsonObject root) {
        this.root = root;
    }

    static ReferenceData load() {
        try (InputStream in = ReferenceData.class.getResourceAsStream(RESOURCE)) {
            if (in == null) {
                throw new IllegalStateException(RESOURCE + " is not on the class path");
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return new ReferenceData(JsonParser.parseReader(reader).getAsJsonObject());
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + RESOURCE, e);
        }
    }

    JsonObject section(String name) {
        JsonObject o = Json.object(root, name);
        return o == null ? new JsonObject() : o;
    }

    JsonArray list(String name) {
        return Json.array(root, name);
    }

    List<JsonObject> objects(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(name)) {
            if (e.isJsonObject()) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    int setting(String section, String key, int def) {
        Integer v = Json.integer(section(section), key);
        return v == null ? def : v;
    }

    /** The entry of a list whose "id" (or other key) equals the value, or null. */
    JsonObject byKey(String list, String key, String value) {
        if (value == null) {
            return null;
        }
        for (JsonObject o : objects(list)) {
            String v = Json.str(o, key);
            if (value.equals(v)) {
                return o;
            }
        }
        return null;
    }

    JsonObject byId(String list, Integer id) {
        return id == null ? null : byKey(list, "id", String.valueOf(id));
    }

    /** A city by its id or its English or Arabic name. */
    JsonObject city(String idOrName) {
        if (Json.isEmpty(idOrName)) {
            return null;
        }
        String v = idOrName.trim();
        for (JsonObject c : objects("cities")) {
            if (v.equals(Json.str(c, "id")) || v.equalsIgnoreCase(Json.str(c, "name")) || v.equals(Json.str(c, "name_ar"))) {
                return c;
            }
        }
        return null;
    }

    JsonObject status(String key) {
        JsonObject s = byKey("statuses", "key", key);
        if (s == null) {
            throw new IllegalStateException("Unknown status " + key + " in " + RESOURCE);
        }
        return s;
    }

    int statusId(String key) {
        return Json.integer(status(key), "id");
    }

    String statusName(String key, String language) {
        JsonObject s = status(key);
        return "ar".equals(language) ? Json.str(s, "name_ar") : Json.str(s, "name");
    }

    int statusTab(String key) {
        return Json.integer(status(key), "tab");
    }

    JsonObject uploadStatus(String key) {
        return byKey("uploadStatuses", "key", key);
    }

    JsonObject drug(String code) {
        return byKey("formulary", "code", code);
    }

    JsonObject paymentMode(Integer code) {
        return code == null ? null : byKey("paymentModes", "code", String.valueOf(code));
    }

    /** Registry record for an Emirates ID, compared on digits only. */
    JsonObject registryEntry(String eid) {
        String digits = digits(eid);
        for (JsonObject r : objects("registry")) {
            if (digits.equals(digits(Json.str(r, "eid")))) {
                return r;
            }
        }
        return null;
    }

    JsonObject belmeTraIdentity(String uuid) {
        return byKey("belmeTraIdentities", "uuid", uuid);
    }

    static String digits(String s) {
        return s == null ? "" : s.replaceAll("[^0-9]", "");
    }

    static String lower(String s) {
        return s == null ? "" : s.trim().toLowerCase(Locale.ROOT);
    }
}
