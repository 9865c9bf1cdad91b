/*
 * Stand-in for the app's backend (stubs/): delivery addresses, the primary address, custom address
 * types, cities with their delivery fees and the service area (geofence) new addresses must lie in.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Addresses {

    static final class Address {
        final int id;
        final int userId;
        String lineOne = "";
        String lineTwo = "";
        String googleAddress = "";
        String zipCode = "";
        int cityId;
        double latitude;
        double longitude;
        boolean primary;
        int typeId;
        boolean customType;

        Address(int id, int userId) {
            this.id = id;
            this.userId = userId;
        }
    }

    static final class CustomType {
        final int id;
        final int userId;
        final String type;
        final String createdAt = Json.isoNow();

        CustomType(int id, int userId, String type) {
            this.id = id;
            this.userId = userId;
            this.type = type;
        }
    }

    private final ReferenceData data;
    Pharmacy pharmacy;
    final Map<Integer, Address> addresses = new LinkedHashMap<>();
    final List<CustomType> customTypes = new ArrayList<>();
    private int nextAddressId = 301;
    private int nextTypeId = 1001;

    Addresses(ReferenceData data) {
        this.data = data;
    }

    // ---------------------------------------------------------------- look-ups

    List<Address> of(int userId) {
        List<Address> out = new ArrayList<>();
        for (Address a : addresses.values()) {
            if (a.userId == userId) {
                out.add(a);
            }
        }
        return out;
    }

    Address primary(int userId) {
        for (Address a : of(userId)) {
            if (a.primary) {
                return a;
            }
        }
        return null;
    }

    /** The user's address with the id, or the primary one for a missing or zero id. */
    Address resolve(int userId, Integer id) {
        if (id == null || id <= 0) {
            Address p = primary(userId);
            if (p == null) {
                throw Failure.bad("Please add a delivery address");
            }
            return p;
        }
        Address a = addresses.get(id);
        if (a == null || a.userId != userId) {
            throw Failure.notFound("Address " + id + " was not found");
        }
        return a;
    }

    JsonObject city(Address a) {
        return data.byId("cities", a.cityId);
    }

    String cityName(Address a, String language) {
        JsonObject c = city(a);
        return c == null ? "" : Json.strOr(c, "", "ar".equals(language) ? "name_ar" : "name");
    }

    double deliveryFee(Address a) {
        JsonObject c = city(a);
        Double fee = c == null ? null : Json.number(c, "deliveryFee");
        return fee == null ? 0 : fee;
    }

    String typeName(Address a, String language) {
        if (a.customType) {
            for (CustomType t : customTypes) {
                if (t.id == a.typeId) {
                    return t.type;
                }
            }
            return "";
        }
        JsonObject t = data.byId("addressTypes", a.typeId);
        return t == null ? "" : Json.strOr(t, "", "ar".equals(language) ? "type_ar" : "type");
    }

    String text(Address a, String language) {
        StringBuilder sb = new StringBuilder(a.lineOne);
        if (!a.lineTwo.isEmpty()) {
            sb.append(", ").append(a.lineTwo);
        }
        String city = cityName(a, language);
        if (!city.isEmpty()) {
            sb.append(", ").append(city);
        }
        return sb.toString();
    }

    /** City, country, text and type of the user's primary address, all empty when there is none. */
    Map<String, Object> primaryAddressParts(int userId) {
        Address a = primary(userId);
        if (a == null) {
            return Json.obj("city", "", "country", "", "text", "", "type", "");
        }
        return Json.obj("city", cityName(a, "en"), "country", "United Arab Emirates", "text", text(a, "en"), "type", typeName(a, "en"));
    }

    /** Whether the point lies inside the service area polygon of the data file. */
    boolean inServiceArea(double latitude, double longitude) {
        JsonArray polygon = data.list("geofence");
        boolean inside = false;
        int n = polygon.size();
        for (int i = 0, j = n - 1; i < n; j = i++) {
            JsonArray pi = polygon.get(i).getAsJsonArray();
            JsonArray pj = polygon.get(j).getAsJsonArray();
            double yi = pi.get(0).getAsDouble();
            double xi = pi.get(1).getAsDouble();
            double yj = pj.get(0).getAsDouble();
            double xj = pj.get(1).getAsDouble();
            if ((yi > latitude) != (yj > latitude) && longitude < (xj - xi) * (latitude - yi) / (yj - yi) + xi) {
                inside = !inside;
            }
        }
        return inside;
    }

    Map<String, Object> model(Address a, String language) {
        JsonObject defaultType = a.customType ? null : data.byId("addressTypes", a.typeId);
        return Json.obj(
                "addressLineOne", a.lineOne,
                "addressIdEntity", a.id,
                "addressLineTwo", a.lineTwo,
                "cityName", cityName(a, language),
                "longitude", String.valueOf(a.longitude),
                "latitude", String.valueOf(a.latitude),
                "googleAddress", a.googleAddress,
                "zipCode", a.zipCode,
                "isPrimary", a.primary,
                "addressType", typeName(a, "en"),
                "addressType_ar", defaultType == null ? typeName(a, "en") : Json.strOr(defaultType, "", "type_ar"),
                "deliveryFee", deliveryFee(a),
                "cityId", String.valueOf(a.cityId),
                "addressId", String.valueOf(a.typeId),
                "isCustomType", a.customType);
    }

    private void checkSameUser(Call c, String userId) {
        if (!Json.isEmpty(userId) && !c.user().idText().equals(userId.trim())) {
            throw Failure.forbidden("This request is for another account");
        }
    }

    // ---------------------------------------------------------------- endpoints

    Object cities(Call c) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject city : data.objects("cities")) {
            out.add(Json.obj(
                    "id", Json.integer(city, "id"),
                    "name", Json.str(city, "name"),
                    "name_ar", Json.str(city, "name_ar"),
                    "createdBy", null,
                    "updatedBy", null,
                    "createdAt", null,
                    "updatedAt", null));
        }
        return out;
    }

    Object geofence(Call c) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : data.list("geofence")) {
            JsonArray p = e.getAsJsonArray();
            out.add(Json.obj("latitude", p.get(0).getAsString(), "longitude", p.get(1).getAsString()));
        }
        return out;
    }

    /** For tests: a home address of the user in the city (the first one is primary); returns its id. */
    int addForTest(int userId, String lineOne, int cityId, double latitude, double longitude) {
        Address a = new Address(nextAddressId++, userId);
        a.lineOne = lineOne;
        a.cityId = cityId;
        a.latitude = latitude;
        a.longitude = longitude;
        a.typeId = 1;
        addresses.put(a.id, a);
        if (primary(userId) == null) {
            makePrimary(a);
        }
        return a.id;
    }

    Object add(Call c) {
        Accounts.User user = c.user();
        Address a = new Address(nextAddressId, user.id);
        fill(a, c);
        nextAddressId++;
        addresses.put(a.id, a);
        boolean wantsPrimary = Boolean.TRUE.equals(Json.bool(c.json(), "isPrimary", "default"));
        if (wantsPrimary || primary(user.id) == null) {
            makePrimary(a);
        }
        return BackendStandIn.reply(model(a, user.language), "Address added");
    }

    Object edit(Call c) {
        Accounts.User user = c.user();
        Integer id = Json.integer(c.json(), "addressId", "addressIdEntity", "id");
        Address existing = id == null ? null : addresses.get(id);
        if (existing == null || existing.userId != user.id) {
            throw Failure.notFound("Address " + id + " was not found");
        }
        Address a = new Address(existing.id, user.id);
        a.primary = existing.primary;
        fill(a, c);
        addresses.put(a.id, a);
        if (Boolean.TRUE.equals(Json.bool(c.json(), "isPrimary", "default"))) {
            makePrimary(a);
        }
        return BackendStandIn.reply(model(a, user.language), "Address updated");
    }

    private void fill(Address a, Call c) {
        JsonObject b = c.json();
        checkSameUser(c, Json.str(b, "userId"));
        a.lineOne = Json.strOr(b, "", "addressLineOne", "streetName").trim();
        a.lineTwo = Json.strOr(b, "", "addressLineTwo", "buildingName").trim();
        a.googleAddress = Json.strOr(b, "", "googleLocation", "googleAddress");
        a.zipCode = Json.strOr(b, "", "zipCode");
        if (a.lineOne.isEmpty()) {
            throw Failure.bad("Please enter the address");
        }
        JsonObject city = data.city(Json.str(b, "city", "cityId"));
        if (city == null) {
            throw Failure.bad("Please choose a city");
        }
        a.cityId = Json.integer(city, "id");
        Double lat = Json.number(b, "latitude");
        Double lng = Json.number(b, "longitude");
        if (lat == null || lng == null || !inServiceArea(lat, lng)) {
            throw Failure.bad("This location is outside our delivery area");
        }
        a.latitude = lat;
        a.longitude = lng;
        resolveType(a, Json.str(b, "addressType"), Boolean.TRUE.equals(Json.bool(b, "isCustomType", "addressCategory")));
    }

    private void resolveType(Address a, String value, boolean custom) {
        if (Json.isEmpty(value)) {
            throw Failure.bad("Please choose an address type");
        }
        String v = value.trim();
        Integer id = Patients.parseId(v);
        for (CustomType t : customTypes) {
            if (t.userId == a.userId && (custom && id != null && t.id == id || t.type.equalsIgnoreCase(v))) {
                a.typeId = t.id;
                a.customType = true;
                return;
            }
        }
        for (JsonObject t : data.objects("addressTypes")) {
            if (!custom && id != null && id.equals(Json.integer(t, "id"))
                    || v.equalsIgnoreCase(Json.str(t, "type")) || v.equals(Json.str(t, "type_ar"))) {
                a.typeId = Json.integer(t, "id");
                a.customType = false;
                return;
            }
        }
        for (CustomType t : customTypes) {
            if (t.userId == a.userId && id != null && t.id == id) {
                a.typeId = t.id;
                a.customType = true;
                return;
            }
        }
        throw Failure.bad("Please choose an address type");
    }

    private void makePrimary(Address a) {
        for (Address other : of(a.userId)) {
            other.primary = other.id == a.id;
        }
    }

    Object setPrimary(Call c) {
        Accounts.User user = c.user();
        JsonObject b = c.json();
        checkSameUser(c, Json.str(b, "userId"));
        Address a = resolve(user.id, Json.integer(b, "addressId"));
        Boolean primary = Json.bool(b, "isPrimary");
        if (primary == null || primary) {
            makePrimary(a);
        } else if (a.primary) {
            throw Failure.bad("Choose another address as your default instead");
        }
        return BackendStandIn.reply(null, "Default address updated");
    }

    Object list(Call c) {
        Accounts.User user = c.user();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Address a : of(user.id)) {
            out.add(model(a, user.language));
        }
        return out;
    }

    Object delete(Call c) {
        Accounts.User user = c.user();
        Integer id = Json.integer(c.json(), "addressId");
        Address a = id == null ? null : addresses.get(id);
        if (a == null || a.userId != user.id) {
            throw Failure.notFound("Address " + id + " was not found");
        }
        if (pharmacy.addressInUse(a.id)) {
            throw Failure.bad("This address is used by an order in progress");
        }
        addresses.remove(a.id);
        if (a.primary) {
            List<Address> rest = of(user.id);
            if (!rest.isEmpty()) {
                makePrimary(rest.get(0));
            }
        }
        return BackendStandIn.replyWithoutData("Address deleted");
    }

    Object types(Call c) {
        Accounts.User user = c.user();
        checkSameUser(c, Json.str(c.json(), "userId"));
        List<Map<String, Object>> defaults = new ArrayList<>();
        for (JsonObject t : data.objects("addressTypes")) {
            defaults.add(Json.obj(
                    "id", Json.integer(t, "id"),
                    "type", Json.str(t, "ar".equals(user.language) ? "type_ar" : "type"),
                    "iconUrl", "",
                    "createdBy", null,
                    "updatedBy", null,
                    "createdAt", null,
                    "updatedAt", null,
                    "isCustomType", false));
        }
        List<Map<String, Object>> custom = new ArrayList<>();
        for (CustomType t : customTypes) {
            if (t.userId == user.id) {
                custom.add(Json.obj(
                        "id", t.id,
                        "type", t.type,
                        "iconUrl", "",
                        "createdBy", t.userId,
                        "updatedBy", null,
                        "createdAt", t.createdAt,
                        "updatedAt", t.createdAt,
                        "isCustomType", true));
            }
        }
        return Json.obj("customAddressTypes", custom, "defaultAddressTypes", defaults);
    }

    Object addCustomType(Call c) {
        Accounts.User user = c.user();
        JsonObject b = c.json();
        checkSameUser(c, Json.str(b, "userId"));
        String type = Json.strOr(b, "", "type").trim();
        if (type.isEmpty()) {
            throw Failure.bad("Please enter a name for the address type");
        }
        for (JsonObject t : data.objects("addressTypes")) {
            if (type.equalsIgnoreCase(Json.str(t, "type")) || type.equals(Json.str(t, "type_ar"))) {
                throw Failure.bad("This address type already exists");
            }
        }
        for (CustomType t : customTypes) {
            if (t.userId == user.id && t.type.equalsIgnoreCase(type)) {
                throw Failure.bad("This address type already exists");
            }
        }
        customTypes.add(new CustomType(nextTypeId++, user.id, type));
        return BackendStandIn.replyWithoutData("Address type added");
    }

    /** The user's addresses with their delivery fees; the order's own address is marked primary. */
    Object deliveryAddresses(Call c) {
        Accounts.User user = c.user();
        Integer orderAddress = pharmacy.addressOfOrder(user.id, c.pathValue("id"));
        Address fallback = primary(user.id);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Address a : of(user.id)) {
            boolean marked = orderAddress != null ? a.id == orderAddress : fallback != null && a.id == fallback.id;
            out.add(Json.obj(
                    "addressIconUrl", "",
                    "addressId", a.id,
                    "entityAddressId", a.id,
                    "addressLineOne", a.lineOne,
                    "addressLineTwo", a.lineTwo,
                    "addressType", typeName(a, user.language),
                    "cityId", a.cityId,
                    "cityName", cityName(a, user.language),
                    "deliveryFee", deliveryFee(a),
                    "googleAddress", a.googleAddress,
                    "isCustomType", a.customType,
                    "isPrimary", marked,
                    "latitude", String.valueOf(a.latitude),
                    "longitude", String.valueOf(a.longitude),
                    "zipCode", a.zipCode));
        }
        return out;
    }

    /** For a test: the user's addresses as the app would list them. */
    List<Map<String, Object>> snapshot(int userId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Address a : of(userId)) {
            out.add(new LinkedHashMap<>(model(a, "en")));
        }
        return out;
    }
}
