/*
 * Stand-in for the app's backend (stubs/), which can't be had. It serves every endpoint of the
 * app's Retrofit interfaces (app.address.api.HomeApi, AddressApi, AuthApi2 and AuthApi) under
 * both base paths, "/auth/api/" and "/patient/api/", on loopback at
 * a free port. Its data lives in memory and every answer is computed from the requests received;
 * only the fixed lists come from backend-data.json beside this class. An OTP it issues is read with
 * lastOtp(), as the SMS would bring it.
 *
 *   BackendStandIn backend = new BackendStandIn();
 *   String url = backend.start();   // "http://127.0.0.1:<port>/", also put in URL_PROPERTY
 *   ...
 *   backend.stop();
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

public final class BackendStandIn {

    /** System property start() sets to the base URL ("http://127.0.0.1:<port>/") and stop() clears. */
    public static final String URL_PROPERTY = "dawak.backend.url";

    private static final String[] BASE_PATHS = {"/auth/api/", "/patient/api/"};

    /** Whether an endpoint needs a valid access token, may use one, or ignores it. */
    enum Access { PUBLIC, OPTIONAL, USER }

    interface Handler {
        Object handle(Call call);
    }

    private static final class Route {
        final String method;
        final String pattern;
        final String[] segments;
        final Access access;
        final Handler handler;

        Route(String method, String pattern, Access access, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.segments = pattern.split("/");
            this.access = access;
            this.handler = handler;
        }

        Map<String, String> match(String[] path) {
            if (path.length != segments.length) {
                return null;
            }
            Map<String, String> values = new LinkedHashMap<>();
            for (int i = 0; i < path.length; i++) {
                String s = segments[i];
                if (s.startsWith("{") && s.endsWith("}")) {
                    values.put(s.substring(1, s.length() - 1), percentDecode(path[i]));
                } else if (!s.equals(path[i])) {
                    return null;
                }
            }
            return values;
        }
    }

    /** A handler's answer: the envelope's data (or none) and its message. */
    static final class Reply {
        final Object data;
        final String message;
        final boolean withData;

        Reply(Object data, String message, boolean withData) {
            this.data = data;
            this.message = message;
            this.withData = withData;
        }
    }

    static Reply reply(Object data, String message) {
        return new Reply(data, message, true);
    }

    static Reply replyWithoutData(String message) {
        return new Reply(null, message, false);
    }

    private static final class Raw {
        final String contentType;
        final byte[] bytes;

        Raw(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** One request the server received, with the answer it gave. */
    public static final class RecordedRequest {
        public final String method;
        /** The full path, e.g. "/patient/api/dashboard/place-order". */
        public final String path;
        /** The endpoint pattern it matched, e.g. "patient/get-patient-detail/{id}"; null when none. */
        public final String endpoint;
        public final Map<String, String> query;
        /** Header names in lower case. */
        public final Map<String, String> headers;
        /** The body as text; a multipart body is summarised part by part. */
        public final String body;
        public final int status;
        public final String response;

        RecordedRequest(String method, String path, String endpoint, Map<String, String> query, Map<String, String> headers,
                        String body, int status, String response) {
            this.method = method;
            this.path = path;
            this.endpoint = endpoint;
            this.query = Collections.unmodifiableMap(query);
            this.headers = Collections.unmodifiableMap(headers);
            this.body = body;
            this.status = status;
            this.response = response;
        }

        public String header(String name) {
            return headers.get(name.toLowerCase(Locale.ROOT));
        }

        /** The JSON body, or an empty object when there is none. */
        public JsonObject json() {
            try {
                return Json.parseObject(body);
            } catch (RuntimeException e) {
                return new JsonObject();
            }
        }

        @Override
        public String toString() {
            return method + " " + path + " -> " + status;
        }
    }

    private static volatile BackendStandIn current;

    private final ReferenceData data = ReferenceData.load();
    private final List<Route> routes = new ArrayList<>();
    private final List<RecordedRequest> received = new ArrayList<>();
    private Accounts accounts;
    private Notifications notifications;
    private Patients patients;
    private Addresses addresses;
    private Pharmacy pharmacy;
    private HttpServer server;
    private ExecutorService executor;
    private String baseUrl;
    private String fileBaseUrl;

    public BackendStandIn() {
        newState();
        registerRoutes();
    }

    private void newState() {
        accounts = new Accounts(this, data);
        notifications = new Notifications(data, accounts);
        patients = new Patients(data, accounts, notifications);
        addresses = new Addresses(data);
        pharmacy = new Pharmacy(this, data, accounts, patients, addresses, notifications);
        patients.pharmacy = pharmacy;
        patients.addresses = addresses;
        addresses.pharmacy = pharmacy;
        fileBaseUrl = Json.str(data.root, "fileBaseUrl");
    }

    // ================================================================ public API

    /** Starts serving on 127.0.0.1 at a free port; returns the base URL and sets URL_PROPERTY to it. */
    public synchronized String start() {
        if (server != null) {
            return baseUrl;
        }
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot open the backend stand-in's port", e);
        }
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        System.setProperty(URL_PROPERTY, baseUrl);
        current = this;
        return baseUrl;
    }

    public synchronized void stop() {
        if (server == null) {
            return;
        }
        server.stop(0);
        executor.shutdownNow();
        server = null;
        if (baseUrl.equals(System.getProperty(URL_PROPERTY))) {
            System.clearProperty(URL_PROPERTY);
        }
        if (current == this) {
            current = null;
        }
    }

    /** The stand-in started last and not stopped, or null. */
    public static BackendStandIn current() {
        return current;
    }

    /** "http://127.0.0.1:<port>/" while running, else null. */
    public synchronized String baseUrl() {
        return server == null ? null : baseUrl;
    }

    /** The OTP last sent to this phone number or e-mail (as the SMS or mail would bring it), or null. */
    public synchronized String lastOtp(String phoneOrEmail) {
        return accounts.lastOtp(phoneOrEmail);
    }

    /** The OTP the stand-in sent last, to whoever it went (as the SMS would bring it), or null. */
    public synchronized String lastOtp() {
        return accounts.lastOtp(null);
    }

    /** Every request received since the start, oldest first. */
    public synchronized List<RecordedRequest> requests() {
        return new ArrayList<>(received);
    }

    /** The requests that matched an endpoint pattern such as "auth/login" or "patient/get-patient-detail/{id}". */
    public synchronized List<RecordedRequest> requests(String endpoint) {
        List<RecordedRequest> out = new ArrayList<>();
        for (RecordedRequest r : received) {
            if (endpoint.equals(r.endpoint)) {
                out.add(r);
            }
        }
        return out;
    }

    /** The last request that matched the endpoint pattern, or null. */
    public synchronized RecordedRequest lastRequest(String endpoint) {
        List<RecordedRequest> list = requests(endpoint);
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /** Drops all accounts, patients, addresses, prescriptions, orders and notifications. */
    public synchronized void reset() {
        long seconds = accounts.accessSeconds;
        newState();
        accounts.accessSeconds = seconds;
        received.clear();
    }

    /** Lifetime of access tokens issued from now on (the JWT "exp" and the server's check). */
    public synchronized void setTokenLifetimeSeconds(long seconds) {
        accounts.accessSeconds = seconds;
    }

    /** Where uploaded files are said to be stored (the app re-uses only https:// file links). */
    public synchronized void setFileBaseUrl(String url) {
        fileBaseUrl = url;
    }

    /** A signed-up account with a verified phone and the password set, as after the app's sign-up. */
    public synchronized void createAccount(String firstName, String lastName, String email, String phone, String password) {
        accounts.createAccount(firstName, lastName, email, phone, password);
    }

    /** As createAccount; with phoneVerified false its owner's sign-in goes on to a phone OTP. */
    public synchronized void createAccount(String firstName, String lastName, String email, String phone, String password,
                                           boolean phoneVerified) {
        accounts.createAccount(firstName, lastName, email, phone, password).phoneVerified = phoneVerified;
    }

    /** The server ends the account's sessions (as a password reset elsewhere does): its tokens and their refresh are refused. */
    public synchronized void endSessions(String phoneOrEmail) {
        accounts.revokeSessions(accounts.findUser(phoneOrEmail).id);
    }

    public synchronized boolean accountExists(String phoneOrEmail) {
        return accounts.findUser(phoneOrEmail) != null;
    }

    /** A registry person on the account's family list, verified, as after the app's add-patient flow; returns the patient id. */
    public synchronized int linkPatient(String phoneOrEmail, String eid, int relationId) {
        return patients.linkFromRegistry(accounts.findUser(phoneOrEmail).id, eid, relationId);
    }

    /**
     * A doctor's prescription for a patient already added by some user; items are formulary codes,
     * optionally with a quantity ("AML5:30"). Returns the prescription number.
     */
    public synchronized String issuePrescription(String eid, String prescribedBy, String facility, String... items) {
        return pharmacy.issue(eid, prescribedBy, facility, items);
    }

    /**
     * The pharmacist's review of an uploaded prescription: decision APPROVED (with its medications,
     * as in issuePrescription), RESUBMIT or REJECTED (with a reason). Returns the number the user
     * then sees.
     */
    public synchronized String reviewUpload(String uploadNumber, String decision, String reason, String... items) {
        return pharmacy.reviewUpload(uploadNumber, decision, reason, items);
    }

    /** Lets a prescription run out in days (expiring soon within the data file's expiringSoonDays; negative: expired). */
    public synchronized void expirePrescription(String prescriptionNumber, int days) {
        pharmacy.setExpiry(prescriptionNumber, days);
    }

    /** The account's order of a prescription (all its medications, to the primary address), as after the app's checkout; returns the order number. */
    public synchronized String placeOrder(String phoneOrEmail, String prescriptionNumber) {
        return pharmacy.placeForTest(accounts.findUser(phoneOrEmail), prescriptionNumber);
    }

    /** Moves an order on as the pharmacy or courier would: PREPARING, OUT_FOR_DELIVERY, DELIVERED, DELIVERY_FAILED... */
    public synchronized void advanceOrder(String orderNumber, String statusKey) {
        pharmacy.advance(orderNumber, statusKey);
    }

    /** The next payment verification answers unpaid, as when the gateway's notice of the payment has not arrived. */
    public synchronized void refuseNextPaymentVerification() {
        pharmacy.refuseNextVerification = true;
    }

    /** An order as the server holds it (status, history, payment, slot, total, review), or null. */
    public synchronized Map<String, Object> order(String orderNumber) {
        return pharmacy.orderSnapshot(orderNumber);
    }

    /** Numbers of the orders the account placed, oldest first. */
    public synchronized List<String> orderNumbers(String phoneOrEmail) {
        Accounts.User u = accounts.findUser(phoneOrEmail);
        return u == null ? List.of() : pharmacy.orderNumbers(u.id);
    }

    /** The account's addresses as the app lists them. */
    public synchronized List<Map<String, Object>> addresses(String phoneOrEmail) {
        Accounts.User u = accounts.findUser(phoneOrEmail);
        return u == null ? List.of() : addresses.snapshot(u.id);
    }

    /** Gives the account an address (a default type id 1-3, a city id of the data file); returns its id. */
    public synchronized int addAddress(String phoneOrEmail, String lineOne, int cityId, int typeId) {
        return addresses.seed(accounts.findUser(phoneOrEmail).id, lineOne, cityId, typeId);
    }

    /** A one-time code the BelmeTra sign-in hands back to the app for the identity. */
    public synchronized String issueBelmeTraAccessCode(String uuid) {
        return accounts.issueBelmeTraAccessCode(uuid);
    }

    /** The BelmeTra identities the stand-in holds (their uuids), in the order they were added. */
    public synchronized List<String> belmeTraIdentities() {
        return accounts.belmeTraIdentities();
    }

    /** An account already linked to a BelmeTra identity, as after the app's linking. */
    public synchronized void linkBelmeTraIdentity(String uuid, String phoneOrEmail) {
        accounts.findUser(phoneOrEmail).belmeTraUuid = uuid;
    }

    public synchronized void addBelmeTraIdentity(String uuid, String firstName, String lastName, String email, String mobile) {
        JsonObject identity = new JsonObject();
        identity.addProperty("uuid", uuid);
        identity.addProperty("firstnameEN", firstName);
        identity.addProperty("lastnameEN", lastName);
        identity.addProperty("fullnameEN", (firstName + " " + lastName).trim());
        identity.addProperty("email", email);
        identity.addProperty("mobile", mobile);
        identity.addProperty("userType", "SOP3");
        accounts.addBelmeTraIdentity(identity);
    }

    // ================================================================ URLs of served content

    String fileUrl(String blobPath) {
        String base = Json.isEmpty(fileBaseUrl) ? baseUrl + "files/" : fileBaseUrl;
        return (base.endsWith("/") ? base : base + "/") + blobPath;
    }

    String pageUrl(String path) {
        return baseUrl + "pages/" + path;
    }

    String staticUrl(String name) {
        return baseUrl + "static/" + name;
    }

    // ================================================================ routes

    private void route(String method, String pattern, Access access, Handler handler) {
        routes.add(new Route(method, pattern, access, handler));
    }

    private Object list(String name) {
        return data.list(name);
    }

    private void registerRoutes() {
        final Access P = Access.PUBLIC;
        final Access O = Access.OPTIONAL;
        final Access U = Access.USER;

        // AuthApi and AuthApi2 (auth base URL)
        route("POST", "auth/login", P, c -> accounts.login(c));
        route("POST", "auth/sign-up", P, c -> accounts.signUp(c));
        route("POST", "auth/create-otp", O, c -> accounts.createOtp(c));
        route("POST", "auth/verify-otp", O, c -> accounts.verifyOtp(c));
        route("POST", "auth/set-password", P, c -> accounts.setPassword(c));
        route("POST", "auth/reset-password", P, c -> accounts.resetPassword(c));
        route("POST", "auth/change-password", U, c -> accounts.changePassword(c));
        route("GET", "auth/logout/{userId}", O, c -> accounts.logout(c));
        route("GET", "auth/refresh-token/{userId}", P, c -> accounts.refreshToken(c));
        route("GET", "auth/check-user/{userName}", P, c -> accounts.checkUser(c));
        route("POST", "user/update-player-id", U, c -> accounts.updatePlayerId(c));
        route("POST", "user/notification-setting", U, c -> accounts.notificationSetting(c));
        route("POST", "user/upload-profile-image", U, c -> accounts.uploadProfileImage(c));
        route("POST", "file/upload", U, c -> accounts.uploadFile(c));
        route("POST", "auth/belmetra-login", P, c -> accounts.belmeTraLogin(c));
        route("POST", "auth/belmetra-register", P, c -> accounts.belmeTraRegister(c));
        route("POST", "auth/belmetra-link-user", P, c -> accounts.belmeTraLinkExisting(c));
        route("GET", "auth/get-policies", P, c -> policies());
        route("GET", "auth/get-tutorials", P, c -> tutorials());
        route("GET", "auth/get-app-labels", P, c -> list("labels"));

        // HomeApi (patient base URL)
        route("GET", "faq/get-support-email", O, c -> Json.str(data.section("support"), "email"));
        route("GET", "faq/get-support-number", O, c -> Json.str(data.section("support"), "phone"));
        route("GET", "dashboard/call-me-back", U, this::callMeBack);
        route("GET", "dashboard/v2/data", U, c -> pharmacy.dashboard(c));
        route("POST", "dashboard/place-order", U, c -> pharmacy.placeOrder(c));
        route("GET", "faq/get-faqs", O, c -> list("faqs"));
        route("POST", "dashboard/get-orders", U, c -> pharmacy.ordersForDelivery(c));
        route("POST", "dashboard/get-prescriptions", U, c -> pharmacy.prescriptionsList(c));
        route("POST", "dashboard/get-orders-list", U, c -> pharmacy.ordersList(c));
        route("POST", "dashboard/patient-order-cancel", U, c -> pharmacy.cancelOrder(c));
        route("POST", "dashboard/reject-medication", U, c -> pharmacy.rejectMedication(c));
        route("POST", "shipa/live-tracking", U, c -> pharmacy.liveTracking(c));
        route("POST", "shipa/v2/track-order", U, c -> pharmacy.trackOrder(c));
        route("GET", "order/otc-detail/{id}", O, c -> pharmacy.otcDetail(c));
        route("GET", "dashboard/validate-prescription-expiry/{id}", U, c -> pharmacy.validateExpiry(c));
        route("GET", "patient/get-patient-list", U, c -> patients.list(c));
        route("GET", "patient/get-patient-detail/{id}", U, c -> patients.detail(c));
        route("POST", "patient/v2/create-patient", U, c -> patients.create(c));
        route("POST", "patient/resend-patient-otp", U, c -> patients.resendOtp(c));
        route("POST", "patient/verify-patient-otp", U, c -> patients.verifyOtp(c));
        route("GET", "patient/get-patient-relations", O, c -> list("relations"));
        route("GET", "patient/get-marital-status-list", O, c -> list("maritalStatuses"));
        route("POST", "external-prescription/v3/upload", U, c -> pharmacy.upload(c));
        route("POST", "external-prescription/v3/edit", U, c -> pharmacy.editUpload(c));
        route("GET", "external-prescription/v3/get/{prescriptionId}", U, c -> pharmacy.getUpload(c));
        route("POST", "external-prescription/upload-dp", U, c -> pharmacy.uploadErx(c));
        route("GET", "notification/user-notification/{id}", U, c -> notifications.userNotifications(c));
        route("POST", "notification/mark-as-read", U, c -> notifications.markRead(c, false));
        route("POST", "notification/medication-mark-as-read", U, c -> notifications.markRead(c, true));
        route("GET", "notification/user-medication-notification/{id}", U, c -> notifications.medicationNotifications(c));
        route("POST", "dashboard/v2/delivery-payment-confirmation", U, c -> pharmacy.confirmPayment(c));
        route("POST", "payment/verify-payment", U, c -> pharmacy.verifyPayment(c));
        route("GET", "dashboard/get-reasons", O, c -> reasons("rejectReasons"));
        route("GET", "external-prescription/medical-facility", O, c -> list("facilities"));
        route("POST", "dashboard/reschedule-on-delivery-failed", U, c -> pharmacy.reschedule(c));
        route("POST", "warehouse/v3/get-warehouse-date-time", U, c -> pharmacy.timeSlots(c));
        route("GET", "external-prescription/insurance-types", O, c -> list("insuranceTypes"));
        route("POST", "rate-review/add-review", U, c -> pharmacy.review(c));
        route("GET", "patient/remove-patient/{id}", U, c -> patients.remove(c));
        route("GET", "patient/notify-patient-already-other-user/{id}", U, c -> patients.notifyOtherUser(c));
        route("POST", "patient/check-patient-exists", U, c -> patients.checkExists(c));
        route("POST", "patient/get-patient-order-list/{id}", U, c -> pharmacy.patientOrders(c));
        route("GET", "dashboard/get-medicines-detail/{orderId}", U, c -> pharmacy.medicinesDetail(c));
        route("POST", "user/set-default-language", O, c -> accounts.setLanguage(c));
        route("POST", "user/v2/update-profile", U, c -> accounts.updateProfile(c));
        route("GET", "video/get-videos", O, c -> videos());
        route("GET", "dashboard/get-cancel-reason-list", O, c -> reasons("cancelReasons"));
        route("POST", "patient/create-seha-patient", U, c -> patients.createWithDetails(c));
        route("POST", "patient/recreate-patient", U, c -> patients.recreate(c));
        route("POST", "patient/reverify-patient-otp", U, c -> patients.reverifyOtp(c));
        route("GET", "dashboard/get-filters-data", U, c -> pharmacy.filters(c));
        route("POST", "patient/v2/update-medications", U, c -> pharmacy.updateMedications(c));

        // AddressApi
        route("GET", "address/get-delivery-address/{id}", U, c -> addresses.deliveryAddresses(c));
        route("GET", "address/get-city-list", O, c -> addresses.cities(c));
        route("GET", "address/get-geofence-points", O, c -> addresses.geofence(c));
        route("POST", "address/add-address", U, c -> addresses.add(c));
        route("POST", "address/edit-address", U, c -> addresses.edit(c));
        route("POST", "address/set-primary-address", U, c -> addresses.setPrimary(c));
        route("GET", "address/get-addresses", U, c -> addresses.list(c));
        route("POST", "address/delete-address", U, c -> addresses.delete(c));
        route("POST", "address/get-address-type", U, c -> addresses.types(c));
        route("POST", "address/add-custom-address-type", U, c -> addresses.addCustomType(c));
    }

    private Object callMeBack(Call c) {
        Accounts.User u = c.user();
        JsonObject support = data.section("support");
        // The app shows the answer's message (SupportMessageLauncher).
        String text = "We will call you back on " + u.phone + " within " + Json.str(support, "callBackMinutes") + " minutes.";
        return reply(text, text);
    }

    private Object reasons(String name) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject r : data.objects(name)) {
            out.add(Json.obj("createdAt", "", "id", Json.integer(r, "id"), "text", Json.str(r, "text"), "text_ar", Json.str(r, "text_ar")));
        }
        return out;
    }

    private Object policies() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject p : data.objects("policies")) {
            out.add(Json.obj("type", Json.str(p, "type"), "url", pageUrl(Json.str(p, "type"))));
        }
        return out;
    }

    private Object tutorials() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject t : data.objects("tutorials")) {
            String page = Json.str(t, "pageNumber");
            out.add(Json.obj(
                    "createdAt", "",
                    "id", page,
                    "imageName", Json.str(t, "imageName"),
                    "imageUrl", staticUrl(Json.str(t, "imageName")),
                    "pageNumber", page,
                    "text", Json.str(t, "text"),
                    "text_ar", Json.str(t, "text_ar"),
                    "title", Json.str(t, "title"),
                    "title_ar", Json.str(t, "title_ar"),
                    "updatedAt", ""));
        }
        return out;
    }

    private Object videos() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject group : data.objects("videos")) {
            List<Map<String, Object>> videos = new ArrayList<>();
            for (JsonElement e : Json.array(group, "videos")) {
                JsonObject v = e.getAsJsonObject();
                videos.add(Json.obj(
                        "description", Json.str(v, "description"),
                        "description_ar", Json.str(v, "description_ar"),
                        "isActive", Json.bool(v, "isActive"),
                        "sortNumber", Json.str(v, "sortNumber"),
                        "thumbnailUrl", staticUrl(Json.str(v, "thumbnail")),
                        "title", Json.str(v, "title"),
                        "title_ar", Json.str(v, "title_ar"),
                        "videoUrl", staticUrl(Json.str(v, "video"))));
            }
            out.add(Json.obj("videoType", Json.object(group, "videoType"), "videos", videos));
        }
        return out;
    }

    // ================================================================ HTTP

    private void handle(HttpExchange exchange) throws IOException {
        byte[] body;
        try {
            body = exchange.getRequestBody().readAllBytes();
        } catch (IOException e) {
            exchange.close();
            return;
        }
        String method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
        String rawPath = exchange.getRequestURI().getRawPath();
        Map<String, String> headers = new LinkedHashMap<>();
        exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(Locale.ROOT), v.isEmpty() ? "" : v.get(0)));
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());

        int status;
        String contentType = "application/json; charset=utf-8";
        byte[] out;
        synchronized (this) {
            String[] endpoint = new String[1];
            try {
                Object result = dispatch(method, rawPath, query, headers, body, endpoint);
                status = 200;
                if (result instanceof Raw) {
                    contentType = ((Raw) result).contentType;
                    out = ((Raw) result).bytes;
                } else {
                    Reply reply = result instanceof Reply ? (Reply) result : reply(result, "Success");
                    out = envelope(reply).getBytes(StandardCharsets.UTF_8);
                }
            } catch (Failure f) {
                status = f.status;
                out = envelope(reply(null, f.getMessage())).getBytes(StandardCharsets.UTF_8);
            } catch (RuntimeException e) {
                status = 500;
                out = envelope(reply(null, "Internal error: " + e)).getBytes(StandardCharsets.UTF_8);
            }
            received.add(new RecordedRequest(method, rawPath, endpoint[0], query, headers, bodyText(headers, body), status,
                    contentType.startsWith("application/json") ? new String(out, StandardCharsets.UTF_8) : contentType));
        }
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static String envelope(Reply reply) {
        Map<String, Object> map = new LinkedHashMap<>();
        if (reply.withData) {
            map.put("data", reply.data);
        }
        map.put("requestLogId", UUID.randomUUID().toString());
        map.put("message", reply.message);
        return Json.GSON.toJson(map);
    }

    private static String bodyText(Map<String, String> headers, byte[] body) {
        String type = headers.getOrDefault("content-type", "");
        if (type.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
            StringBuilder sb = new StringBuilder();
            try {
                for (Multipart.Part p : Multipart.parse(body, type)) {
                    sb.append("name=").append(p.name).append("; filename=").append(p.fileName)
                            .append("; type=").append(p.contentType).append("; ").append(p.data.length).append(" bytes\n");
                }
            } catch (RuntimeException e) {
                sb.append("unreadable multipart body");
            }
            return sb.toString();
        }
        return new String(body, StandardCharsets.UTF_8);
    }

    private Object dispatch(String method, String rawPath, Map<String, String> query, Map<String, String> headers,
                            byte[] body, String[] endpoint) {
        String relative = null;
        for (String base : BASE_PATHS) {
            if (rawPath.startsWith(base)) {
                relative = rawPath.substring(base.length());
            }
        }
        if (relative == null) {
            return servedContent(method, rawPath);
        }
        String[] segments = relative.split("/");
        boolean pathKnown = false;
        for (Route route : routes) {
            Map<String, String> values = route.match(segments);
            if (values == null) {
                continue;
            }
            pathKnown = true;
            if (!route.method.equals(method)) {
                continue;
            }
            endpoint[0] = route.pattern;
            Call call = new Call(method, relative, values, query, headers, body);
            if (route.access != Access.PUBLIC) {
                Accounts.Session session = accounts.authenticate(call.header("Authorization"));
                if (session == null && route.access == Access.USER) {
                    throw Failure.unauthorized("Unauthorized");
                }
                if (session != null) {
                    call.session = session;
                    call.user = accounts.user(session.userId);
                }
            }
            return route.handler.handle(call);
        }
        if (pathKnown) {
            throw new Failure(405, method + " is not allowed on " + relative);
        }
        throw Failure.notFound("No endpoint " + relative);
    }

    /** Uploaded files, policy pages, medication leaflets and placeholder pictures. */
    private Object servedContent(String method, String rawPath) {
        if (!"GET".equals(method)) {
            throw Failure.notFound("Not found");
        }
        String path = percentDecode(rawPath);
        if (path.startsWith("/files/")) {
            Accounts.StoredFile f = accounts.files.get(path.substring("/files/".length()));
            if (f == null) {
                throw Failure.notFound("No file " + path);
            }
            return new Raw(f.contentType, f.data);
        }
        if (path.startsWith("/pages/leaflet/")) {
            JsonObject drug = data.drug(path.substring("/pages/leaflet/".length()));
            if (drug == null) {
                throw Failure.notFound("No leaflet " + path);
            }
            return new Raw("application/pdf", pdf(List.of(Json.str(drug, "brandName"), Json.str(drug, "description"),
                    "Dosage: " + Json.str(drug, "dosage"))));
        }
        if (path.startsWith("/pages/")) {
            JsonObject policy = data.byKey("policies", "type", path.substring("/pages/".length()));
            if (policy == null) {
                throw Failure.notFound("No page " + path);
            }
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escapeHtml(Json.str(policy, "title"))
                    + "</title></head><body><h1>" + escapeHtml(Json.str(policy, "title")) + "</h1><p>"
                    + escapeHtml(Json.str(policy, "text")) + "</p></body></html>";
            return new Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
        if (path.startsWith("/static/") && path.endsWith(".png")) {
            return new Raw("image/png", png(path));
        }
        throw Failure.notFound("Not found");
    }

    private static String escapeHtml(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** A one-page PDF with the lines in Helvetica. */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 16 TL 50 780 Td\n");
        for (String line : lines) {
            String safe = line == null ? "" : line.replaceAll("[^\\x20-\\x7E]", "?")
                    .replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
            text.append('(').append(safe).append(") Tj T*\n");
        }
        text.append("ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"
        };
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format(Locale.ROOT, "%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** A plain square in a colour taken from the name, standing in for the picture of that name. */
    private static byte[] png(String name) {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.35f, 0.9f);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return query;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(percentDecode(key.replace('+', ' ')), percentDecode(value.replace('+', ' ')));
        }
        return query;
    }

    static String percentDecode(String s) {
        if (s == null || s.indexOf('%') < 0) {
            return s;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            if (ch == '%' && i + 2 < s.length()) {
                try {
                    out.write(Integer.parseInt(s.substring(i + 1, i + 3), 16));
                    i += 2;
                    continue;
                } catch (NumberFormatException ignored) {
                    // not an escape: kept as it is
                }
            }
            byte[] b = String.valueOf(ch).getBytes(StandardCharsets.UTF_8);
            out.write(b, 0, b.length);
        }
        return out.toString(StandardCharsets.UTF_8);
    }
}
