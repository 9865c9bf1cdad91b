/*
 * Stand-in for the app's backend (stubs/): the pharmacy. Prescriptions of the user's family
 * (issued by doctors through the health registry, or uploaded by the user and reviewed), orders
 * placed from them with their payment, delivery slot, status history, tracking, cancellation and
 * review, and the dashboard counters computed from all of it.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class Pharmacy {

    static final class Line {
        final int id;
        final String drug;
        final int prescribedQuantity;
        int quantity;
        boolean removed;

        Line(int id, String drug, int quantity) {
            this.id = id;
            this.drug = drug;
            this.prescribedQuantity = quantity;
            this.quantity = quantity;
        }
    }

    static final class Prescription {
        final int id;
        final String number;
        final int patientId;
        final String prescribedBy;
        final String facility;
        final String createdAt = Json.isoNow();
        LocalDate expiresOn;
        final List<Line> lines = new ArrayList<>();
        final Map<Integer, Integer> products = new LinkedHashMap<>();
        String erx = "";
        boolean external;
        Integer uploadId;
        boolean rejected;
        Integer reasonId;
        String reasonText = "";
        boolean changed;

        Prescription(int id, String number, int patientId, String prescribedBy, String facility, LocalDate expiresOn) {
            this.id = id;
            this.number = number;
            this.patientId = patientId;
            this.prescribedBy = prescribedBy;
            this.facility = facility;
            this.expiresOn = expiresOn;
        }
    }

    static final class OrderLine {
        final int lineId;
        final String drug;
        final int quantity;

        OrderLine(int lineId, String drug, int quantity) {
            this.lineId = lineId;
            this.drug = drug;
            this.quantity = quantity;
        }
    }

    static final class Order {
        final int id;
        final String number;
        final int prescriptionId;
        final int patientId;
        final int userId;
        final String createdAt = Json.isoNow();
        final List<OrderLine> lines = new ArrayList<>();
        final Map<Integer, Integer> products = new LinkedHashMap<>();
        final List<String[]> history = new ArrayList<>();
        int addressId;
        String status;
        Integer paymentMode;
        boolean paid;
        String transactionId = "";
        String amountPaid = "";
        String deliveryDate = "";
        String deliveryTime = "";
        long outForDeliveryAt;
        Integer stars;
        String feedback = "";
        Integer reviewId;
        String reviewedAt = "";
        Integer reasonId;
        String reasonText = "";

        Order(int id, String number, int prescriptionId, int patientId, int userId) {
            this.id = id;
            this.number = number;
            this.prescriptionId = prescriptionId;
            this.patientId = patientId;
            this.userId = userId;
        }
    }

    static final class Upload {
        final int id;
        final String number;
        final int userId;
        final String createdAt = Json.isoNow();
        String updatedAt = createdAt;
        int patientId;
        int addressId;
        Map<String, String> front;
        Map<String, String> back;
        List<Map<String, String>> files = new ArrayList<>();
        String planName = "";
        boolean insuranceRequired;
        int paymentType;
        String notes = "";
        String erx = "";
        String subType = "";
        String status = "UNDER_REVIEW";
        int resubmitCount;
        String reason = "";
        Integer prescriptionId;
        boolean frontInvalid;
        boolean backInvalid;

        Upload(int id, String number, int userId) {
            this.id = id;
            this.number = number;
            this.userId = userId;
        }
    }

    private static final Set<String> OPEN = Set.of("INSURANCE_APPROVAL", "AWAITING_PAYMENT", "ORDER_PLACED", "PREPARING",
            "OUT_FOR_DELIVERY", "DELIVERY_FAILED");
    private static final Set<String> CANCELLABLE = Set.of("INSURANCE_APPROVAL", "AWAITING_PAYMENT", "ORDER_PLACED", "PREPARING",
            "DELIVERY_FAILED");
    private static final Set<String> BOOKED = Set.of("ORDER_PLACED", "PREPARING", "OUT_FOR_DELIVERY");
    private static final DateTimeFormatter SLOT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH);
    private static final int PAGE_SIZE = 10;

    private final BackendStandIn server;
    private final ReferenceData data;
    private final Accounts accounts;
    private final Patients patients;
    private final Addresses addresses;
    private final Notifications notifications;

    final Map<Integer, Prescription> prescriptions = new LinkedHashMap<>();
    final Map<Integer, Order> orders = new LinkedHashMap<>();
    final Map<Integer, Upload> uploads = new LinkedHashMap<>();
    private int nextPrescriptionId = 1001;
    private int nextLineId = 7001;
    private int nextOrderId = 5001;
    private int nextUploadId = 8001;
    private int nextReviewId = 9001;
    /** The next payment verification answers unpaid, as when the gateway's notice has not reached the pharmacy. */
    boolean refuseNextVerification;

    Pharmacy(BackendStandIn server, ReferenceData data, Accounts accounts, Patients patients, Addresses addresses,
             Notifications notifications) {
        this.server = server;
        this.data = data;
        this.accounts = accounts;
        this.patients = patients;
        this.addresses = addresses;
        this.notifications = notifications;
    }

    // ---------------------------------------------------------------- small helpers

    private static LocalDate today() {
        return LocalDate.now(ZoneId.systemDefault());
    }

    private int delivery(String key, int def) {
        return data.setting("delivery", key, def);
    }

    private JsonObject drug(String code) {
        JsonObject d = data.drug(code);
        if (d == null) {
            throw new IllegalArgumentException("Unknown drug " + code + " (see formulary in " + ReferenceData.RESOURCE + ")");
        }
        return d;
    }

    private double unitCopay(String code) {
        Double v = Json.number(drug(code), "copay");
        return v == null ? 0 : v;
    }

    private static double round2(double v) {
        return Math.round(v * 100.0) / 100.0;
    }

    private String lang(Accounts.User u) {
        return u == null ? "en" : u.language;
    }

    private boolean expired(Prescription p) {
        return p.expiresOn.isBefore(today());
    }

    private boolean expiringSoon(Prescription p) {
        return !expired(p) && !p.expiresOn.isAfter(today().plusDays(delivery("expiringSoonDays", 14)));
    }

    private Order latestOrder(Prescription p) {
        Order latest = null;
        for (Order o : orders.values()) {
            if (o.prescriptionId == p.id) {
                latest = o;
            }
        }
        return latest;
    }

    private Order openOrder(Prescription p) {
        Order o = latestOrder(p);
        return o != null && OPEN.contains(o.status) ? o : null;
    }

    /** What the prescription shows: its open or last order's status, else its own state. */
    String statusKey(Prescription p) {
        Order o = latestOrder(p);
        if (o != null && OPEN.contains(o.status)) {
            return o.status;
        }
        if (p.rejected) {
            return "REJECTED";
        }
        if (expired(p)) {
            return "EXPIRED";
        }
        if (o != null && "DELIVERED".equals(o.status)) {
            return "DELIVERED";
        }
        return "PENDING";
    }

    private boolean canOrder(Prescription p) {
        return !p.rejected && !expired(p) && openOrder(p) == null;
    }

    private double productPrice(int productId) {
        JsonObject p = data.byId("otcProducts", productId);
        Double v = p == null ? null : Json.number(p, "price");
        return v == null ? 0 : v;
    }

    private double subTotal(Order o) {
        double sum = 0;
        for (OrderLine l : o.lines) {
            sum += unitCopay(l.drug) * l.quantity;
        }
        for (Map.Entry<Integer, Integer> e : o.products.entrySet()) {
            sum += productPrice(e.getKey()) * e.getValue();
        }
        return round2(sum);
    }

    private double deliveryFee(Order o) {
        Addresses.Address a = addresses.addresses.get(o.addressId);
        return a == null ? 0 : addresses.deliveryFee(a);
    }

    private double vat(Order o) {
        return round2((subTotal(o) + deliveryFee(o)) * delivery("vatPercent", 5) / 100.0);
    }

    double total(Order o) {
        return round2(subTotal(o) + deliveryFee(o) + vat(o));
    }

    private boolean visible(Accounts.User u, int patientId) {
        return patients.visible(u.id, patientId);
    }

    // ---------------------------------------------------------------- issuing prescriptions

    private Prescription newPrescription(Patients.Patient patient, String prescribedBy, String facility, List<String[]> items) {
        int id = nextPrescriptionId++;
        Prescription p = new Prescription(id, String.format(Locale.ROOT, "RX-%06d", id), patient.id, prescribedBy, facility,
                today().plusDays(delivery("prescriptionValidDays", 180)));
        for (String[] item : items) {
            drug(item[0]);
            p.lines.add(new Line(nextLineId++, item[0], Integer.parseInt(item[1])));
        }
        prescriptions.put(p.id, p);
        return p;
    }

    private void announce(Prescription p, String template, Map<String, String> values) {
        for (int userId : patients.usersOf(p.patientId)) {
            Notifications.Note n = notifications.raise(userId, false, template, "prescription", values);
            n.prescriptionId = String.valueOf(p.id);
            n.prescriptionNumber = p.number;
            n.isPrescription = true;
        }
    }

    /** A patient's registry prescriptions appear once the patient is first linked to a user. */
    void patientLinked(Patients.Patient patient) {
        if (patient.registryPrescriptionsIssued) {
            return;
        }
        patient.registryPrescriptionsIssued = true;
        JsonObject entry = patients.registryEntry(patient.eid);
        if (entry == null) {
            return;
        }
        for (JsonElement e : Json.array(entry, "prescriptions")) {
            JsonObject rx = e.getAsJsonObject();
            Prescription p = fromRegistry(patient, rx);
            announce(p, "PRESCRIPTION_ISSUED", Notifications.values("prescription", p.number, "patient", patient.name()));
        }
    }

    private Prescription fromRegistry(Patients.Patient patient, JsonObject rx) {
        List<String[]> items = new ArrayList<>();
        for (JsonElement i : Json.array(rx, "items")) {
            JsonObject item = i.getAsJsonObject();
            items.add(new String[]{Json.str(item, "drug"), Json.strOr(item, "1", "quantity")});
        }
        Prescription p = newPrescription(patient, Json.strOr(rx, "", "prescribedBy"), Json.strOr(rx, "", "facility"), items);
        p.erx = Json.strOr(rx, "", "erx");
        return p;
    }

    /** For tests: a doctor issues a prescription; items are "DRUGCODE" or "DRUGCODE:quantity". */
    String issue(String eid, String prescribedBy, String facility, String... items) {
        Patients.Patient patient = patients.byEid(eid);
        if (patient == null) {
            throw new IllegalArgumentException("No patient with Emirates ID " + eid + " has been added yet");
        }
        List<String[]> parsed = new ArrayList<>();
        for (String item : items) {
            String[] parts = item.split(":");
            parsed.add(new String[]{parts[0], parts.length > 1 ? parts[1] : "1"});
        }
        Prescription p = newPrescription(patient, prescribedBy, facility, parsed);
        announce(p, "PRESCRIPTION_ISSUED", Notifications.values("prescription", p.number, "patient", patient.name()));
        return p.number;
    }

    /** Moves a prescription's expiry to today plus days (negative: already expired), as time passing would. */
    void setExpiry(String prescriptionNumber, int days) {
        for (Prescription p : prescriptions.values()) {
            if (p.number.equalsIgnoreCase(prescriptionNumber)) {
                p.expiresOn = today().plusDays(days);
                return;
            }
        }
        throw new IllegalArgumentException("No prescription " + prescriptionNumber);
    }

    // ---------------------------------------------------------------- resolving references

    private Prescription visiblePrescription(Accounts.User u, String ref) {
        Prescription found = null;
        Integer id = Patients.parseId(ref);
        if (id != null) {
            found = prescriptions.get(id);
        }
        if (found == null && ref != null) {
            for (Prescription p : prescriptions.values()) {
                if (p.number.equalsIgnoreCase(ref.trim())) {
                    found = p;
                }
            }
        }
        if (found == null || !visible(u, found.patientId)) {
            return null;
        }
        return found;
    }

    /** An order by id, number, task id or the id or number of its prescription (its latest order). */
    private Order visibleOrder(Accounts.User u, String ref) {
        if (Json.isEmpty(ref)) {
            return null;
        }
        Order found = null;
        Integer id = Patients.parseId(ref);
        if (id != null) {
            found = orders.get(id);
        }
        if (found == null) {
            for (Order o : orders.values()) {
                if (o.number.equalsIgnoreCase(ref.trim())) {
                    found = o;
                }
            }
        }
        if (found == null) {
            Prescription p = visiblePrescription(u, ref);
            found = p == null ? null : latestOrder(p);
        }
        if (found == null || !visible(u, found.patientId)) {
            return null;
        }
        return found;
    }

    private Order requireOrder(Accounts.User u, String ref) {
        Order o = visibleOrder(u, ref);
        if (o == null) {
            throw Failure.notFound("Order " + ref + " was not found");
        }
        return o;
    }

    boolean hasOpenOrder(int userId, int patientId) {
        for (Order o : orders.values()) {
            if (o.userId == userId && o.patientId == patientId && OPEN.contains(o.status)) {
                return true;
            }
        }
        return false;
    }

    boolean addressInUse(int addressId) {
        for (Order o : orders.values()) {
            if (o.addressId == addressId && OPEN.contains(o.status)) {
                return true;
            }
        }
        return false;
    }

    Integer addressOfOrder(int userId, String ref) {
        Accounts.User u = accounts.user(userId);
        Order o = visibleOrder(u, ref);
        if (o == null && visiblePrescription(u, ref) == null) {
            throw Failure.notFound("Order " + ref + " was not found");
        }
        return o == null || o.addressId == 0 ? null : o.addressId;
    }

    // ---------------------------------------------------------------- status changes

    private void setStatus(Order o, String key) {
        data.status(key);
        o.status = key;
        o.history.add(new String[]{key, Json.isoNow()});
        if ("OUT_FOR_DELIVERY".equals(key)) {
            o.outForDeliveryAt = System.currentTimeMillis();
        }
        Notifications.Note n = notifications.raise(o.userId, false, "ORDER_STATUS", "order",
                Notifications.values("order", o.number, "status", data.statusName(key, accounts.language(o.userId))));
        n.encounterId = String.valueOf(o.id);
        n.prescriptionId = String.valueOf(o.prescriptionId);
        n.prescriptionNumber = prescriptions.get(o.prescriptionId).number;
        if ("DELIVERED".equals(key)) {
            delivered(o);
        }
    }

    private void delivered(Order o) {
        if (o.paymentMode != null && !o.paid) {
            // cash collected at the door
            o.paid = true;
        }
        for (OrderLine l : o.lines) {
            JsonObject d = drug(l.drug);
            Notifications.Note n = notifications.raise(o.userId, true, "MEDICATION_REMINDER", "medication",
                    Notifications.values("drug", Json.str(d, "brandName"), "dosage", Json.str(d, "dosage"),
                            "dosage_ar", Json.str(d, "dosage_ar")));
            n.scheduleId = l.lineId;
            n.scheduleName = Json.strOr(d, "", "dosage");
        }
    }

    /** For tests: the user's order of all the prescription's medications to the primary address, as checkout places it. */
    String placeForTest(Accounts.User u, String prescriptionRef) {
        Prescription p = visiblePrescription(u, prescriptionRef);
        if (p == null) {
            throw new IllegalArgumentException("No prescription " + prescriptionRef + " on the family list");
        }
        return createOrder(u, p, null, null).number;
    }

    /** For tests: the pharmacy or courier moves an order on. */
    void advance(String orderRef, String statusKey) {
        Order found = null;
        for (Order o : orders.values()) {
            if (o.number.equalsIgnoreCase(orderRef) || String.valueOf(o.id).equals(orderRef)) {
                found = o;
            }
        }
        if (found == null) {
            throw new IllegalArgumentException("No order " + orderRef);
        }
        setStatus(found, statusKey);
    }

    private Order createOrder(Accounts.User u, Prescription p, List<Integer> lineIds, Integer addressId) {
        if (p.rejected) {
            throw Failure.bad("This prescription was rejected");
        }
        if (expired(p)) {
            throw Failure.bad("This prescription has expired");
        }
        if (openOrder(p) != null) {
            throw Failure.bad("An order is already in progress for this prescription");
        }
        Patients.Link link = patients.link(u.id, p.patientId);
        if (link == null || !link.verified) {
            throw Failure.bad("Please verify the patient's mobile number first");
        }
        Addresses.Address address = addresses.resolve(u.id, addressId);
        int id = nextOrderId++;
        Order o = new Order(id, String.format(Locale.ROOT, "DWK-%06d", id), p.id, p.patientId, u.id);
        o.addressId = address.id;
        for (Line l : p.lines) {
            if (l.removed || lineIds != null && !lineIds.isEmpty() && !lineIds.contains(l.id)) {
                continue;
            }
            o.lines.add(new OrderLine(l.id, l.drug, l.quantity));
        }
        if (lineIds != null) {
            for (Integer lineId : lineIds) {
                if (p.lines.stream().noneMatch(l -> l.id == lineId && !l.removed)) {
                    throw Failure.bad("Medication " + lineId + " is not on this prescription");
                }
            }
        }
        if (o.lines.isEmpty()) {
            throw Failure.bad("Please select at least one medication");
        }
        o.products.putAll(p.products);
        orders.put(o.id, o);
        setStatus(o, "AWAITING_PAYMENT");
        return o;
    }

    /** The open order the reference names, or a new one for a prescription without one. */
    private Order orderForPayment(Accounts.User u, String ref, List<Integer> lineIds, Integer addressId) {
        Order o = visibleOrder(u, ref);
        if (o != null && OPEN.contains(o.status)) {
            return o;
        }
        Prescription p = visiblePrescription(u, ref);
        if (p == null) {
            if (o != null) {
                throw Failure.bad("Order " + o.number + " is " + data.statusName(o.status, lang(u)).toLowerCase(Locale.ROOT));
            }
            throw Failure.notFound("Order " + ref + " was not found");
        }
        return createOrder(u, p, lineIds, addressId);
    }

    // ---------------------------------------------------------------- JSON shapes

    private Map<String, Object> patientFields(Accounts.User u, int patientId) {
        Patients.Patient pt = patients.patient(patientId);
        Patients.Link link = patients.link(u.id, patientId);
        return Json.obj(
                "patientId", patientId,
                "patientName", pt.name(),
                "patientWeight", "",
                "patientBirthDate", pt.dob,
                "relationWithPatient", patients.relation(u.id, patientId, lang(u)),
                "patientRelationId", patients.relationId(u.id, patientId),
                "mobileNumber", pt.mobile,
                "isVerify", link != null && link.verified);
    }

    private Map<String, Object> medication(Prescription p, Line l, String statusKey, String language) {
        JsonObject d = drug(l.drug);
        double unit = unitCopay(l.drug);
        Double price = Json.number(d, "price");
        boolean covered = price != null && unit < price;
        return Json.obj(
                "medicationRequestId", l.id,
                "medicationStatusId", data.statusId(statusKey),
                "medicationStatus", data.statusName(statusKey, language),
                "brandName", Json.str(d, "brandName"),
                "copay", round2(unit * l.quantity),
                "drugDescription", Json.str(d, "description"),
                "insuranceStatus", covered ? "Approved" : "Not covered",
                "insuranceStatusId", covered ? 1 : 2,
                "medicineImage", "",
                "quantity", l.quantity,
                "removedBy", 0,
                "rejectionReason", p.rejected ? p.reasonText : "",
                "isRemoved", l.removed,
                "isExpiredSoon", expiringSoon(p),
                "canOrder", canOrder(p) && !l.removed,
                "stopDate", p.expiresOn + "T00:00:00Z");
    }

    private List<Map<String, Object>> suggestedProducts(Prescription p) {
        Set<String> codes = new HashSet<>();
        for (Line l : p.lines) {
            codes.add(l.drug);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject product : data.objects("otcProducts")) {
            boolean suggested = false;
            for (String code : Json.strings(product, "suggestFor")) {
                suggested |= codes.contains(code);
            }
            int id = Json.integer(product, "id");
            if (!suggested && !p.products.containsKey(id)) {
                continue;
            }
            int quantity = p.products.getOrDefault(id, 0);
            out.add(Json.obj(
                    "encounterId", p.id,
                    "maxQuantity", Json.integer(product, "maxQuantity"),
                    "productBrandName", Json.str(product, "brandName"),
                    "productDescription", Json.str(product, "description"),
                    "productId", id,
                    "productImage", "",
                    "productName", Json.str(product, "name"),
                    "productPrice", Json.str(product, "price"),
                    "productQuantity", quantity,
                    "insuranceStatus", "Not covered",
                    "rejectionReason", "",
                    "insuranceStatusId", 2,
                    "isRemoved", quantity == 0));
        }
        return out;
    }

    private Map<String, Object> prescriptionResponse(Accounts.User u, Prescription p) {
        String key = statusKey(p);
        List<Map<String, Object>> meds = new ArrayList<>();
        int fresh = 0;
        for (Line l : p.lines) {
            meds.add(medication(p, l, key, lang(u)));
            if (!l.removed) {
                fresh++;
            }
        }
        Map<String, Object> out = Json.obj(
                "prescriptionId", p.id,
                "prescriptionNumber", p.number,
                "statusId", data.statusId(key),
                "status", data.statusName(key, lang(u)),
                "prescriptionDate", p.createdAt,
                "orderLocation", p.facility,
                "prescribedBy", p.prescribedBy);
        out.putAll(patientFields(u, p.patientId));
        out.put("medications", meds);
        out.put("otcSuggestedProducts", suggestedProducts(p));
        out.put("prescriptionType", 1);
        out.put("isExternalPrescription", p.external);
        out.put("isExpiredSoon", expiringSoon(p));
        out.put("isHomeDelivery", true);
        out.put("channel", p.external ? "Upload" : "e-Prescription");
        out.put("allowSelect", canOrder(p));
        out.put("canOrder", canOrder(p));
        out.put("newMedicationCount", latestOrder(p) == null ? fresh : 0);
        out.put("isChanged", p.changed);
        return out;
    }

    /** An uploaded prescription still under review, listed like a prescription without medications. */
    private Map<String, Object> uploadAsPrescription(Accounts.User u, Upload up) {
        JsonObject status = data.uploadStatus(up.status);
        Map<String, Object> out = Json.obj(
                "prescriptionId", up.id,
                "prescriptionNumber", up.number,
                "statusId", Json.integer(status, "id"),
                "status", Json.str(status, "ar".equals(lang(u)) ? "name_ar" : "name"),
                "prescriptionDate", up.createdAt,
                "orderLocation", "",
                "prescribedBy", "");
        out.putAll(patientFields(u, up.patientId));
        out.put("medications", Collections.emptyList());
        out.put("otcSuggestedProducts", Collections.emptyList());
        out.put("prescriptionType", 1);
        out.put("isExternalPrescription", true);
        out.put("isExpiredSoon", false);
        out.put("isHomeDelivery", true);
        out.put("channel", "Upload");
        out.put("allowSelect", false);
        out.put("canOrder", false);
        out.put("newMedicationCount", 0);
        out.put("isChanged", false);
        return out;
    }

    private Map<String, Object> addressSummary(Accounts.User u, Integer addressId) {
        Addresses.Address a = addressId == null || addressId == 0 ? addresses.primary(u.id) : addresses.addresses.get(addressId);
        if (a == null) {
            return null;
        }
        return Json.obj("id", a.id, "text", addresses.text(a, lang(u)), "type", addresses.typeName(a, lang(u)));
    }

    private Map<String, Object> orderMedication(Prescription p, OrderLine l, String statusKey, String language) {
        JsonObject d = drug(l.drug);
        double unit = unitCopay(l.drug);
        Double price = Json.number(d, "price");
        boolean covered = price != null && unit < price;
        return Json.obj(
                "medicationRequestId", l.lineId,
                "medicationStatusId", data.statusId(statusKey),
                "medicationStatus", data.statusName(statusKey, language),
                "brandName", Json.str(d, "brandName"),
                "copay", round2(unit * l.quantity),
                "drugDescription", Json.str(d, "description"),
                "insuranceStatus", covered ? "Approved" : "Not covered",
                "insuranceStatusId", covered ? 1 : 2,
                "medicineImage", "",
                "quantity", l.quantity,
                "removedBy", 0,
                "rejectionReason", "",
                "isRemoved", false,
                "isExpiredSoon", expiringSoon(p),
                "canOrder", false,
                "stopDate", p.expiresOn + "T00:00:00Z",
                "dosageInstruction", Json.str(d, "dosage"),
                "medicationDispenseExpiryDate", p.expiresOn.toString(),
                "medicationLeafletPdfUrl", server.pageUrl("leaflet/" + l.drug));
    }

    private Map<String, Object> paymentFields(Order o, String language) {
        JsonObject mode = data.paymentMode(o.paymentMode);
        return Json.obj(
                "paymentTypeId", o.paymentMode,
                "paymentMode", mode == null ? null : Json.str(mode, "name"),
                "paymentModeArabic", mode == null ? null : Json.str(mode, "name_ar"),
                "isPaid", o.paid);
    }

    private Map<String, Object> refillOrder(Accounts.User u, Order o) {
        Prescription p = prescriptions.get(o.prescriptionId);
        List<Map<String, Object>> meds = new ArrayList<>();
        for (OrderLine l : o.lines) {
            meds.add(orderMedication(p, l, o.status, lang(u)));
        }
        Map<String, Object> out = Json.obj(
                "orderId", o.id,
                "orderNumber", o.number,
                "prescriptionNumber", p.number,
                "statusId", data.statusId(o.status),
                "prescriptionSubType", 0,
                "status", data.statusName(o.status, lang(u)),
                "prescriptionDate", p.createdAt,
                "orderLocation", p.facility,
                "prescribedBy", p.prescribedBy);
        out.putAll(patientFields(u, o.patientId));
        out.put("isChanged", p.changed);
        out.put("isReviewed", o.reviewId != null);
        out.put("isHomeDelivery", true);
        out.put("channel", p.external ? "Upload" : "e-Prescription");
        out.put("medications", meds);
        out.put("otcSuggestedProducts", suggestedProducts(p));
        out.put("subTotal", subTotal(o));
        out.put("reasonText", o.reasonText);
        out.put("isExternalPrescription", p.external);
        out.put("processInstanceId", o.id);
        out.put("prescriptionType", 1);
        out.put("newMedicationCount", 0);
        out.putAll(paymentFields(o, lang(u)));
        out.put("feedback", o.reviewId == null ? null : o.feedback);
        out.put("totalStars", o.stars);
        out.put("taskId", o.id);
        return out;
    }

    /** A prescription not ordered yet, in the shape of an order, so the delivery screen can start from it. */
    private Map<String, Object> draftOrder(Accounts.User u, Prescription p) {
        String key = statusKey(p);
        List<Map<String, Object>> meds = new ArrayList<>();
        double sub = 0;
        for (Line l : p.lines) {
            if (!l.removed) {
                meds.add(medication(p, l, key, lang(u)));
                sub += unitCopay(l.drug) * l.quantity;
            }
        }
        for (Map.Entry<Integer, Integer> e : p.products.entrySet()) {
            sub += productPrice(e.getKey()) * e.getValue();
        }
        Map<String, Object> out = Json.obj(
                "orderId", p.id,
                "orderNumber", "",
                "prescriptionNumber", p.number,
                "statusId", data.statusId(key),
                "prescriptionSubType", 0,
                "status", data.statusName(key, lang(u)),
                "prescriptionDate", p.createdAt,
                "orderLocation", p.facility,
                "prescribedBy", p.prescribedBy);
        out.putAll(patientFields(u, p.patientId));
        out.put("isChanged", p.changed);
        out.put("isReviewed", false);
        out.put("isHomeDelivery", true);
        out.put("channel", p.external ? "Upload" : "e-Prescription");
        out.put("medications", meds);
        out.put("otcSuggestedProducts", suggestedProducts(p));
        out.put("subTotal", round2(sub));
        out.put("isPaid", false);
        out.put("reasonText", p.reasonText);
        out.put("isExternalPrescription", p.external);
        out.put("processInstanceId", p.id);
        out.put("prescriptionType", 1);
        out.put("paymentTypeId", null);
        out.put("newMedicationCount", meds.size());
        out.put("paymentMode", null);
        out.put("paymentModeArabic", null);
        out.put("feedback", null);
        out.put("totalStars", null);
        out.put("taskId", p.id);
        return out;
    }

    private Map<String, Object> historyOrder(Accounts.User u, Order o) {
        Prescription p = prescriptions.get(o.prescriptionId);
        Patients.Patient pt = patients.patient(o.patientId);
        JsonObject mode = data.paymentMode(o.paymentMode);
        List<Map<String, Object>> meds = new ArrayList<>();
        for (OrderLine l : o.lines) {
            JsonObject d = drug(l.drug);
            double unit = unitCopay(l.drug);
            Double price = Json.number(d, "price");
            boolean covered = price != null && unit < price;
            meds.add(Json.obj(
                    "brandName", Json.str(d, "brandName"),
                    "copay", round2(unit * l.quantity),
                    "dosageInstruction", Json.str(d, "ar".equals(lang(u)) ? "dosage_ar" : "dosage"),
                    "drugDescription", Json.str(d, "description"),
                    "insuranceStatus", covered ? "Approved" : "Not covered",
                    "insuranceStatusId", covered ? 1 : 2,
                    "medicationDispenseExpiryDate", p.expiresOn.toString(),
                    "medicationLeafletPdfUrl", server.pageUrl("leaflet/" + l.drug),
                    "medicationRequestId", l.lineId,
                    "medicineImage", "",
                    "quantity", l.quantity,
                    "rejectionReason", "",
                    "isRemoved", false));
        }
        return Json.obj(
                "id", o.id,
                "dawakOrderNum", o.number,
                "deliveryFee", deliveryFee(o),
                "encounterId", String.valueOf(o.id),
                "feedback", o.feedback,
                "isChanged", p.changed,
                "isReviewed", o.reviewId != null,
                "isVerify", patients.visible(u.id, o.patientId),
                "medications", meds,
                "mobileNumber", pt.mobile,
                "patientBirthDate", pt.dob,
                "patientId", pt.id,
                "patientName", pt.name(),
                "patientWeight", "",
                "paymentMode", mode == null ? "" : Json.str(mode, "ar".equals(lang(u)) ? "name_ar" : "name"),
                "prescribedBy", p.prescribedBy,
                "prescriptionType", 1,
                "reasonId", o.reasonId,
                "reasonText", o.reasonText,
                "refillDate", o.deliveryDate.isEmpty() ? o.createdAt : o.deliveryDate,
                "relationWithPatient", patients.relation(u.id, o.patientId, lang(u)),
                "status", data.statusName(o.status, lang(u)),
                "statusCode", data.statusId(o.status),
                "totalAmount", total(o),
                "totalStars", o.stars == null ? 0 : o.stars,
                "VAT", delivery("vatPercent", 5));
    }

    // ---------------------------------------------------------------- filters and pages

    /** The filters of OrderByFilterRequest and of RefillOrderAgainstPrescriptionRequest.filterParams. */
    private static final class Filter {
        final Set<Integer> patients = new HashSet<>();
        final Set<String> prescribers = new HashSet<>();
        final Set<Integer> statuses = new HashSet<>();
        LocalDate start;
        LocalDate end;
        String orderNumber;
        String prescriptionNumber;
        String encounterId;
        Boolean delivered;

        static Filter of(JsonObject b) {
            Filter f = new Filter();
            if (b == null) {
                return f;
            }
            f.patients.addAll(Json.ints(b, "patientList", "patients"));
            for (String s : Json.strings(b, "prescriberList", "prescribers")) {
                f.prescribers.add(s.trim().toLowerCase(Locale.ROOT));
            }
            f.statuses.addAll(Json.ints(b, "statusList", "status"));
            f.start = Patients.parseDate(Json.str(b, "startDate"));
            f.end = Patients.parseDate(Json.str(b, "endDate"));
            f.orderNumber = Json.str(b, "orderNumber");
            f.prescriptionNumber = Json.str(b, "prescriptionNumber");
            f.encounterId = Json.str(b, "encounterId");
            f.delivered = Json.bool(b, "isDelivered");
            return f;
        }

        boolean dateOk(String iso) {
            LocalDate d = Patients.parseDate(iso);
            return d == null || (start == null || !d.isBefore(start)) && (end == null || !d.isAfter(end));
        }

        static boolean contains(String value, String part) {
            return Json.isEmpty(part) || value != null && value.toLowerCase(Locale.ROOT).contains(part.trim().toLowerCase(Locale.ROOT));
        }
    }

    private boolean matches(Filter f, Order o) {
        Prescription p = prescriptions.get(o.prescriptionId);
        return (f.patients.isEmpty() || f.patients.contains(o.patientId))
                && (f.prescribers.isEmpty() || f.prescribers.contains(p.prescribedBy.trim().toLowerCase(Locale.ROOT)))
                && (f.statuses.isEmpty() || f.statuses.contains(data.statusId(o.status)))
                && f.dateOk(o.createdAt)
                && Filter.contains(o.number, f.orderNumber)
                && Filter.contains(p.number, f.prescriptionNumber)
                && (Json.isEmpty(f.encounterId) || f.encounterId.trim().equals(String.valueOf(o.id)))
                && (f.delivered == null || f.delivered == "DELIVERED".equals(o.status));
    }

    private boolean matches(Filter f, Prescription p) {
        return (f.patients.isEmpty() || f.patients.contains(p.patientId))
                && (f.prescribers.isEmpty() || f.prescribers.contains(p.prescribedBy.trim().toLowerCase(Locale.ROOT)))
                && (f.statuses.isEmpty() || f.statuses.contains(data.statusId(statusKey(p))))
                && f.dateOk(p.createdAt)
                && Filter.contains(p.number, f.prescriptionNumber)
                && (f.delivered == null || f.delivered == (data.statusTab(statusKey(p)) == 3));
    }

    private static <T> List<T> page(List<T> all, String key) {
        Integer page = Patients.parseId(key);
        if (page == null) {
            return all;
        }
        int from = Math.max(0, (Math.max(page, 1) - 1) * PAGE_SIZE);
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE)));
    }

    private List<Order> visibleOrders(Accounts.User u) {
        List<Order> out = new ArrayList<>();
        for (Order o : orders.values()) {
            if (visible(u, o.patientId)) {
                out.add(o);
            }
        }
        out.sort(Comparator.comparingInt((Order o) -> o.id).reversed());
        return out;
    }

    private List<Prescription> visiblePrescriptions(Accounts.User u) {
        List<Prescription> out = new ArrayList<>();
        for (Prescription p : prescriptions.values()) {
            if (visible(u, p.patientId)) {
                out.add(p);
            }
        }
        out.sort(Comparator.comparingInt((Prescription p) -> p.id).reversed());
        return out;
    }

    // ---------------------------------------------------------------- prescription and order lists

    Object prescriptionsList(Call c) {
        Accounts.User u = c.user();
        Filter f = Filter.of(c.body.length == 0 ? null : c.json());
        String only = c.query("prescriptionId");
        Integer patient = Patients.parseId(c.query("patientId"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Prescription p : visiblePrescriptions(u)) {
            if (!Json.isEmpty(only) && !only.equals(String.valueOf(p.id)) && !only.equalsIgnoreCase(p.number)) {
                continue;
            }
            if (patient != null && patient != p.patientId || !matches(f, p)) {
                continue;
            }
            rows.add(prescriptionResponse(u, p));
        }
        for (Upload up : uploads.values()) {
            if (up.prescriptionId == null && visible(u, up.patientId) && (patient == null || patient == up.patientId)
                    && (Json.isEmpty(only) || only.equals(String.valueOf(up.id)) || only.equalsIgnoreCase(up.number))
                    && (f.patients.isEmpty() || f.patients.contains(up.patientId)) && f.prescribers.isEmpty()
                    && f.statuses.isEmpty() && f.dateOk(up.createdAt)
                    && (f.delivered == null || f.delivered == "REJECTED".equals(up.status))) {
                rows.add(uploadAsPrescription(u, up));
            }
        }
        return Json.obj("result", page(rows, c.query("key")), "address", addressSummary(u, null));
    }

    Object ordersForDelivery(Call c) {
        Accounts.User u = c.user();
        String ref = c.query("orderId");
        if (Json.isEmpty(ref)) {
            ref = c.query("prescriptionId");
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        Integer addressId = null;
        if (!Json.isEmpty(ref)) {
            Order o = visibleOrder(u, ref);
            Prescription p = visiblePrescription(u, ref);
            boolean refIsOrder = o != null && (String.valueOf(o.id).equals(ref.trim()) || o.number.equalsIgnoreCase(ref.trim()));
            if (refIsOrder || o != null && OPEN.contains(o.status)) {
                rows.add(refillOrder(u, o));
                addressId = o.addressId;
            } else if (p != null) {
                rows.add(draftOrder(u, p));
            } else if (o == null) {
                throw Failure.notFound("Order " + ref + " was not found");
            }
        } else {
            for (Order o : visibleOrders(u)) {
                rows.add(refillOrder(u, o));
            }
        }
        return Json.obj("result", page(rows, c.query("key")), "address", addressSummary(u, addressId));
    }

    Object ordersList(Call c) {
        Accounts.User u = c.user();
        Filter f = Filter.of(c.body.length == 0 ? null : c.json());
        String only = c.query("prescriptionId");
        // the app's tab: 1 pending, 2 in progress, 3 history (the statuses' "tab")
        Integer tab = Patients.parseId(c.query("appStatus"));
        Map<Integer, List<Map<String, Object>>> byPrescription = new LinkedHashMap<>();
        for (Order o : visibleOrders(u)) {
            Prescription p = prescriptions.get(o.prescriptionId);
            if (!Json.isEmpty(only) && !only.equals(String.valueOf(p.id)) && !only.equalsIgnoreCase(p.number) || !matches(f, o)
                    || tab != null && tab != data.statusTab(o.status)) {
                continue;
            }
            byPrescription.computeIfAbsent(p.id, k -> new ArrayList<>()).add(Json.obj(
                    "numberOfItems", o.lines.size() + o.products.size(),
                    "orderId", o.id,
                    "orderNumber", o.number,
                    "prescriptionDate", p.createdAt,
                    "status", data.statusName(o.status, lang(u)),
                    "subTotal", subTotal(o),
                    "statusId", data.statusId(o.status),
                    "patientName", patients.patient(o.patientId).name(),
                    "isExternalPrescription", p.external));
        }
        List<Map<String, Object>> groups = new ArrayList<>();
        for (Map.Entry<Integer, List<Map<String, Object>>> e : byPrescription.entrySet()) {
            groups.add(Json.obj("orders", e.getValue(), "prescriptionNumber", prescriptions.get(e.getKey()).number));
        }
        return page(groups, c.query("key"));
    }

    /** Orders of a patient or a prescription (the path id), with the filter choices they offer. */
    Object patientOrders(Call c) {
        Accounts.User u = c.user();
        JsonObject b = c.json();
        Filter f = Filter.of(Json.object(b, "filterParams"));
        Integer patient = Patients.parseId(Json.str(b, "patientId"));
        String ref = c.pathValue("id");
        Integer refId = Patients.parseId(ref);
        if (refId != null && refId >= 1 && refId <= 3) {
            return tabPrescriptions(u, f, patient, refId);
        }
        Prescription onlyPrescription = refId != null && prescriptions.containsKey(refId) ? visiblePrescription(u, ref) : null;
        Integer onlyPatient = refId != null && patients.visible(u.id, refId) ? refId : null;
        List<Map<String, Object>> rows = new ArrayList<>();
        Map<Integer, String> patientNames = new LinkedHashMap<>();
        Set<String> prescribers = new java.util.LinkedHashSet<>();
        Map<Integer, String> statuses = new LinkedHashMap<>();
        for (Order o : visibleOrders(u)) {
            Prescription p = prescriptions.get(o.prescriptionId);
            if (onlyPrescription != null && p.id != onlyPrescription.id || onlyPatient != null && o.patientId != onlyPatient
                    || patient != null && o.patientId != patient) {
                continue;
            }
            patientNames.put(o.patientId, patients.patient(o.patientId).name());
            prescribers.add(p.prescribedBy);
            statuses.put(data.statusId(o.status), data.statusName(o.status, lang(u)));
            if (matches(f, o)) {
                rows.add(historyOrder(u, o));
            }
        }
        return filteredOrders(patientNames, prescribers, statuses, rows);
    }

    /**
     * The path id 1, 2 or 3 is a tab of the prescription lists (pending, in progress, history): the
     * prescriptions whose status belongs to it, with their latest order when they have one; uploads
     * still under review or to be resubmitted are pending.
     */
    private Object tabPrescriptions(Accounts.User u, Filter f, Integer patient, int tab) {
        List<Map<String, Object>> rows = new ArrayList<>();
        Map<Integer, String> patientNames = new LinkedHashMap<>();
        Set<String> prescribers = new java.util.LinkedHashSet<>();
        Map<Integer, String> statuses = new LinkedHashMap<>();
        for (Prescription p : visiblePrescriptions(u)) {
            String key = statusKey(p);
            if (data.statusTab(key) != tab || patient != null && p.patientId != patient) {
                continue;
            }
            patientNames.put(p.patientId, patients.patient(p.patientId).name());
            prescribers.add(p.prescribedBy);
            statuses.put(data.statusId(key), data.statusName(key, lang(u)));
            if (!matches(f, p)) {
                continue;
            }
            Order o = latestOrder(p);
            Map<String, Object> row = o != null ? historyOrder(u, o) : new LinkedHashMap<>();
            if (o == null) {
                Patients.Patient pt = patients.patient(p.patientId);
                List<Map<String, Object>> meds = new ArrayList<>();
                for (Line l : p.lines) {
                    meds.add(medication(p, l, key, lang(u)));
                }
                row.putAll(Json.obj("dawakOrderNum", "", "medications", meds, "mobileNumber", pt.mobile,
                        "patientBirthDate", pt.dob, "patientId", pt.id, "patientName", pt.name(), "prescribedBy", p.prescribedBy,
                        "prescriptionType", 1, "reasonText", p.reasonText, "refillDate", p.createdAt,
                        "relationWithPatient", patients.relation(u.id, p.patientId, lang(u)), "isChanged", p.changed));
            }
            row.put("id", p.id);
            row.put("encounterId", p.number);
            row.put("status", data.statusName(key, lang(u)));
            row.put("statusCode", data.statusId(key));
            rows.add(row);
        }
        for (Upload up : uploads.values()) {
            boolean open = "UNDER_REVIEW".equals(up.status) || "RESUBMIT".equals(up.status);
            if (up.prescriptionId != null || !visible(u, up.patientId) || (open ? 1 : 3) != tab
                    || patient != null && up.patientId != patient || !f.patients.isEmpty() && !f.patients.contains(up.patientId)) {
                continue;
            }
            JsonObject status = data.uploadStatus(up.status);
            Patients.Patient pt = patients.patient(up.patientId);
            rows.add(Json.obj("id", up.id, "dawakOrderNum", "", "encounterId", up.number, "medications", Collections.emptyList(),
                    "patientId", pt.id, "patientName", pt.name(), "prescriptionType", 3, "reasonText", up.reason,
                    "refillDate", up.createdAt, "status", Json.str(status, "ar".equals(lang(u)) ? "name_ar" : "name"),
                    "statusCode", Json.integer(status, "id")));
        }
        return filteredOrders(patientNames, prescribers, statuses, rows);
    }

    /** A filtered order list with the patients, prescribers and statuses it can be filtered by. */
    private static Map<String, Object> filteredOrders(Map<Integer, String> patientNames, Set<String> prescribers,
                                                      Map<Integer, String> statuses, List<?> rows) {
        List<Map<String, Object>> patientList = new ArrayList<>();
        patientNames.forEach((id, name) -> patientList.add(Json.obj("id", id, "name", name)));
        List<Map<String, Object>> prescriberList = new ArrayList<>();
        prescribers.forEach(name -> prescriberList.add(Json.obj("name", name)));
        List<Map<String, Object>> statusList = new ArrayList<>();
        statuses.forEach((id, name) -> statusList.add(Json.obj("id", id, "name", name)));
        return Json.obj("filterParams", Json.obj("patientList", patientList, "prescriberList", prescriberList, "statusList", statusList),
                "orders", rows);
    }

    Object filters(Call c) {
        Accounts.User u = c.user();
        List<Map<String, Object>> orderStatuses = new ArrayList<>();
        for (JsonObject s : data.objects("statuses")) {
            orderStatuses.add(Json.obj("status", Json.str(s, "ar".equals(lang(u)) ? "name_ar" : "name"), "statusId", Json.integer(s, "id")));
        }
        List<Map<String, Object>> patientList = new ArrayList<>();
        for (Patients.Patient p : patients.familyOf(u.id)) {
            patientList.add(Json.obj("patientId", p.id, "patientName", p.name()));
        }
        Set<String> names = new java.util.LinkedHashSet<>();
        for (Prescription p : visiblePrescriptions(u)) {
            names.add(p.prescribedBy);
        }
        List<Map<String, Object>> prescribers = new ArrayList<>();
        names.forEach(n -> prescribers.add(Json.obj("prescribedBy", n)));
        List<Map<String, Object>> prescriptionStatuses = new ArrayList<>();
        for (JsonObject s : data.objects("uploadStatuses")) {
            prescriptionStatuses.add(Json.obj("status", Json.str(s, "ar".equals(lang(u)) ? "name_ar" : "name"), "statusId", Json.integer(s, "id")));
        }
        return Json.obj("orderStatusList", orderStatuses, "patientList", patientList, "prescriberList", prescribers,
                "prescriptionStatusList", prescriptionStatuses);
    }

    Object medicinesDetail(Call c) {
        Accounts.User u = c.user();
        String ref = c.pathValue("orderId");
        Order o = visibleOrder(u, ref);
        Prescription p = o != null ? prescriptions.get(o.prescriptionId) : visiblePrescription(u, ref);
        if (p == null) {
            throw Failure.notFound("Order " + ref + " was not found");
        }
        List<Map<String, Object>> out = new ArrayList<>();
        List<int[]> lines = new ArrayList<>();
        if (o != null) {
            for (OrderLine l : o.lines) {
                lines.add(new int[]{l.lineId, l.quantity});
            }
        } else {
            for (Line l : p.lines) {
                lines.add(new int[]{l.id, l.quantity});
            }
        }
        for (int[] line : lines) {
            Line l = p.lines.stream().filter(x -> x.id == line[0]).findFirst().orElseThrow();
            JsonObject d = drug(l.drug);
            double unit = unitCopay(l.drug);
            Double price = Json.number(d, "price");
            boolean covered = price != null && unit < price;
            out.add(Json.obj(
                    "medicationRequestId", l.id,
                    "brandName", Json.str(d, "brandName"),
                    "copay", round2(unit * line[1]),
                    "dosageInstruction", Json.str(d, "dosage"),
                    "dosageInstruction_ar", Json.str(d, "dosage_ar"),
                    "drugDescription", Json.str(d, "description"),
                    "insuranceStatus", covered ? "Approved" : "Not covered",
                    "insuranceStatusId", covered ? 1 : 2,
                    "medicationDispenseExpiryDate", p.expiresOn.toString(),
                    "medicationLeafletPdfUrl", server.pageUrl("leaflet/" + l.drug),
                    "medicineImage", "",
                    "quantity", line[1],
                    "rejectionReason", "",
                    "isRemoved", o == null && l.removed));
        }
        return out;
    }

    Object validateExpiry(Call c) {
        Accounts.User u = c.user();
        String ref = c.pathValue("id");
        Prescription p = visiblePrescription(u, ref);
        if (p == null) {
            Order o = visibleOrder(u, ref);
            p = o == null ? null : prescriptions.get(o.prescriptionId);
        }
        if (p == null) {
            throw Failure.notFound("Prescription " + ref + " was not found");
        }
        boolean can = !expired(p) && !p.rejected;
        return BackendStandIn.reply(Json.obj("canDeliver", can), can ? "" : "This prescription has expired");
    }

    Object otcDetail(Call c) {
        JsonObject product = data.byId("otcProducts", Patients.parseId(c.pathValue("id")));
        if (product == null) {
            throw Failure.notFound("Product " + c.pathValue("id") + " was not found");
        }
        String image = server.staticUrl("otc-" + Json.str(product, "id") + ".png");
        return Json.obj(
                "brandName", Json.str(product, "brandName"),
                "description", Json.str(product, "description"),
                "id", Json.integer(product, "id"),
                "image", image,
                "images", List.of(Json.obj("image", image)),
                "name", Json.str(product, "name"),
                "price", Json.str(product, "price"));
    }

    // ---------------------------------------------------------------- changing prescriptions and orders

    Object placeOrder(Call c) {
        Accounts.User u = c.user();
        JsonObject b = c.json();
        String ref = Json.str(b, "prescriptionId", "encounterId");
        Prescription p = visiblePrescription(u, ref);
        if (p == null) {
            throw Failure.notFound("Prescription " + ref + " was not found");
        }
        Integer patientId = Json.integer(b, "patientId");
        if (patientId != null && patientId != 0 && patientId != p.patientId) {
            throw Failure.bad("This prescription belongs to another patient");
        }
        Order o = createOrder(u, p, Json.ints(b, "medications"), Json.integer(b, "addressId"));
        return BackendStandIn.reply(Json.obj("orderNumber", o.number), "Order " + o.number + " created");
    }

    Object updateMedications(Call c) {
        Accounts.User u = c.user();
        JsonObject b = c.json();
        String ref = Json.str(b, "encounterId", "taskId");
        Prescription p = visiblePrescription(u, ref);
        if (p == null) {
            Order o = visibleOrder(u, ref);
            p = o == null ? null : prescriptions.get(o.prescriptionId);
        }
        if (p == null) {
            throw Failure.notFound("Prescription " + ref + " was not found");
        }
        Order open = openOrder(p);
        boolean insurance = open != null && "INSURANCE_APPROVAL".equals(open.status);
        if (open != null && !"AWAITING_PAYMENT".equals(open.status) && !insurance) {
            throw Failure.bad("The order for this prescription can no longer be changed");
        }
        int changed = 0;
        for (JsonElement e : Json.array(b, "medications")) {
            JsonObject m = e.getAsJsonObject();
            Integer id = Json.integer(m, "id", "medicationRequestId");
            boolean removed = Boolean.TRUE.equals(Json.bool(m, "isRemoved"));
            Integer quantity = Json.integer(m, "newQuantity");
            if (Boolean.TRUE.equals(Json.bool(m, "isOTCProduct"))) {
                JsonObject product = data.byId("otcProducts", id);
                if (product == null) {
                    throw Failure.bad("Product " + id + " was not found");
                }
                int q = removed || quantity == null ? 0 : quantity;
                if (q < 0 || q > Json.integer(product, "maxQuantity")) {
                    throw Failure.bad("You can order at most " + Json.integer(product, "maxQuantity") + " of " + Json.str(product, "name"));
                }
                if (q == 0) {
                    p.products.remove(id);
                } else {
                    p.products.put(id, q);
                }
                changed++;
                continue;
            }
            Line line = null;
            for (Line l : p.lines) {
                if (id != null && l.id == id) {
                    line = l;
                }
            }
            if (line == null) {
                throw Failure.bad("Medication " + id + " is not on this prescription");
            }
            if (!removed && (quantity == null || quantity < 1 || quantity > line.prescribedQuantity)) {
                throw Failure.bad("The quantity must be between 1 and " + line.prescribedQuantity);
            }
            line.removed = removed;
            if (!removed) {
                line.quantity = quantity;
            }
            changed++;
        }
        if (p.lines.stream().allMatch(l -> l.removed)) {
            throw Failure.bad("At least one medication must stay on the order");
        }
        p.changed = p.changed || changed > 0 || Boolean.TRUE.equals(Json.bool(b, "isBrandChanged"));
        if (open != null) {
            // the unpaid order follows the prescription's new quantities
            open.lines.clear();
            for (Line l : p.lines) {
                if (!l.removed) {
                    open.lines.add(new OrderLine(l.id, l.drug, l.quantity));
                }
            }
            open.products.clear();
            open.products.putAll(p.products);
        }
        if (insurance) {
            // an order awaiting its insurer goes to the insurer again, as it now stands
            setStatus(open, "INSURANCE_APPROVAL");
        }
        return BackendStandIn.reply(Json.obj("data", Json.obj("updated", changed), "message", "Medications updated", "requestLogId", ""),
                insurance ? "Sent for insurance approval again" : "Medications updated");
    }

    Object rejectMedication(Call c) {
        Accounts.User u = c.user();
        JsonObject b = c.json();
        String ref = Json.str(b, "id", "taskId");
        Prescription p = visiblePrescription(u, ref);
        if (p == null) {
            Order o = visibleOrder(u, ref);
            p = o == null ? null : prescriptions.get(o.prescriptionId);
        }
        if (p == null) {
            throw Failure.notFound("Prescription " + ref + " was not found");
        }
        if (openOrder(p) != null) {
            throw Failure.bad("This prescription has an order in progress; cancel the order instead");
        }
        if (p.rejected) {
            throw Failure.bad("This prescription was already rejected");
        }
        p.reasonText = reasonText("rejectReasons", Json.integer(b, "reasonId"), Json.str(b, "customReason"), u);
        p.reasonId = Json.integer(b, "reasonId");
        p.rejected = true;
        return BackendStandIn.reply(Json.obj("prescriptionsUpdated", 1), "Prescription rejected");
    }

    private String reasonText(String list, Integer reasonId, String custom, Accounts.User u) {
        JsonObject reason = data.byId(list, reasonId);
        if (reason == null) {
            throw Failure.bad("Please choose a reason");
        }
        String text = Json.str(reason, "ar".equals(lang(u)) ? "text_ar" : "text");
        if (!Json.isEmpty(custom) && !"null".equals(custom)) {
            text = text + ": " + custom.trim();
        }
        return text;
    }

    Object cancelOrder(Call c) {
        Accounts.User u = c.user();
        JsonObject b = c.json();
        String ref = Json.str(b, "id", "processInstanceId");
        Order o = visibleOrder(u, ref);
        if (o == null && Json.integer(b, "processInstanceId") != null) {
            o = visibleOrder(u, Json.str(b, "processInstanceId"));
        }
        if (o == null) {
            throw Failure.notFound("Order " + ref + " was not found");
        }
        if (!CANCELLABLE.contains(o.status)) {
            throw Failure.bad("This order can no longer be cancelled");
        }
        Integer reasonId = Json.integer(b, "reasonId");
        // without a reason, an order awaiting its insurer is withdrawn from insurance (the patient then orders it again)
        boolean insurance = "INSURANCE_APPROVAL".equals(o.status) && (reasonId == null || reasonId == 0);
        o.reasonText = insurance ? "" : reasonText("cancelReasons", reasonId, Json.str(b, "customReason"), u);
        o.reasonId = insurance ? null : reasonId;
        setStatus(o, "CANCELLED");
        return BackendStandIn.reply(Json.obj("prescriptionsUpdated", 1), insurance ? "Insurance claim cancelled"
                : o.paid ? "Order cancelled. The amount paid will be refunded" : "Order cancelled");
    }

    Object verifyPayment(Call c) {
        Accounts.User u = c.user();
        JsonObject b = c.json();
        Order o = orderForPayment(u, Json.str(b, "encounterId", "id"), null, null);
        String transactionId = Json.strOr(b, "", "transactionId", "tran_ref");
        String status = Json.strOr(b, "", "paymentStatus", "response_status");
        boolean reported = "A".equalsIgnoreCase(status) && !transactionId.isEmpty();
        boolean approved = reported && !refuseNextVerification;
        if (reported) {
            refuseNextVerification = false;
        }
        if (approved) {
            o.paid = true;
            o.transactionId = transactionId;
            Integer type = Json.integer(b, "paymentType");
            o.paymentMode = type != null && data.paymentMode(type) != null ? type : 2;
        }
        JsonObject warehouse = data.section("warehouse");
        Patients.Patient pt = patients.patient(o.patientId);
        return BackendStandIn.reply(Json.obj(
                "payment_result", Json.obj("response_status", status, "tran_ref", transactionId, "MRN", pt.mrn),
                "isPaid", o.paid,
                "tran_ref", o.paid ? o.transactionId : transactionId,
                "transactionId", o.paid ? o.transactionId : transactionId,
                "MRN", pt.mrn,
                "warehouseId", 1,
                "warehouseName", Json.str(warehouse, "name")), o.paid ? "Payment received" : "The payment was not completed");
    }

    Object confirmPayment(Call c) {
        Accounts.User u = c.user();
        JsonObject b = c.json();
        Integer addressId = Json.integer(b, "addressId");
        String ref = Json.str(b, "id", "taskId", "prescriptionId");
        Order o = orderForPayment(u, ref, Json.ints(b, "medications"), addressId);
        if (!"AWAITING_PAYMENT".equals(o.status) && !"INSURANCE_APPROVAL".equals(o.status)) {
            throw Failure.bad("Order " + o.number + " was already confirmed");
        }
        if (Boolean.FALSE.equals(Json.bool(b, "isConfirmed"))) {
            throw Failure.bad("Please confirm the order");
        }
        if (addressId != null && addressId > 0) {
            o.addressId = addresses.resolve(u.id, addressId).id;
        }
        Integer modeCode = Json.integer(b, "paymentMode");
        JsonObject mode = data.paymentMode(modeCode);
        if (mode == null) {
            throw Failure.bad("Please choose a payment method");
        }
        double total = total(o);
        if ("NONE".equals(Json.str(mode, "key")) && total > 0 && !o.paid) {
            throw Failure.bad("This order has an amount to pay");
        }
        if (Boolean.TRUE.equals(Json.bool(mode, "online")) && !o.paid) {
            throw Failure.bad("The payment was not completed");
        }
        o.paymentMode = modeCode;
        o.amountPaid = Json.strOr(b, "", "totalAmount", "totalMedAmountPaid");
        String[] slot = firstFreeSlot();
        if (slot != null) {
            o.deliveryDate = slot[0];
            o.deliveryTime = slot[1];
        }
        setStatus(o, "ORDER_PLACED");
        return BackendStandIn.reply(Json.obj("dawakOrderNumber", o.number), "Order " + o.number + " placed");
    }

    Object review(Call c) {
        Accounts.User u = c.user();
        JsonObject b = c.json();
        String ref = Json.str(b, "encounterId", "id");
        Order o = visibleOrder(u, ref);
        if (o == null) {
            throw Failure.notFound("Order " + ref + " was not found");
        }
        if (!"DELIVERED".equals(o.status)) {
            throw Failure.bad("Only delivered orders can be reviewed");
        }
        Integer stars = Json.integer(b, "totalStars", "rating");
        if (stars == null || stars < 1 || stars > 5) {
            throw Failure.bad("Please give between 1 and 5 stars");
        }
        o.stars = stars;
        o.feedback = Json.strOr(b, "", "feedback").trim();
        if (o.reviewId == null) {
            o.reviewId = nextReviewId++;
        }
        o.reviewedAt = Json.isoNow();
        return BackendStandIn.reply(Json.obj(
                "createdAt", o.reviewedAt,
                "encounterId", o.id,
                "feedback", o.feedback,
                "id", o.reviewId,
                "reviewedByUserId", u.idText(),
                "totalStars", stars,
                "updatedAt", o.reviewedAt,
                "userType", 1), "Thank you for your review");
    }

    // ---------------------------------------------------------------- slots, rescheduling, tracking

    private List<LocalDateTime> freeSlots(LocalDate from) {
        List<LocalDateTime> out = new ArrayList<>();
        LocalDateTime earliest = LocalDateTime.now(ZoneId.systemDefault()).plusHours(delivery("leadHours", 2));
        int capacity = delivery("slotCapacity", 5);
        LocalDate start = from == null || from.isBefore(today()) ? today() : from;
        for (int d = 0; d < delivery("days", 3); d++) {
            LocalDate day = start.plusDays(d);
            for (String time : Json.strings(data.section("delivery"), "slotTimes")) {
                LocalDateTime slot = day.atTime(LocalTime.parse(time));
                if (slot.isBefore(earliest)) {
                    continue;
                }
                int booked = 0;
                for (Order o : orders.values()) {
                    if (BOOKED.contains(o.status) && day.toString().equals(o.deliveryDate) && time.equals(o.deliveryTime)) {
                        booked++;
                    }
                }
                if (booked < capacity) {
                    out.add(slot);
                }
            }
        }
        return out;
    }

    private String[] firstFreeSlot() {
        List<LocalDateTime> free = freeSlots(today());
        if (free.isEmpty()) {
            return null;
        }
        LocalDateTime s = free.get(0);
        return new String[]{s.toLocalDate().toString(), s.toLocalTime().toString()};
    }

    Object timeSlots(Call c) {
        c.user();
        LocalDate from = Patients.parseDate(Json.str(c.json(), "currentDate"));
        Map<String, List<String>> byDay = new LinkedHashMap<>();
        for (LocalDateTime slot : freeSlots(from)) {
            byDay.computeIfAbsent(slot.toLocalDate().toString(), k -> new ArrayList<>()).add(SLOT.format(slot));
        }
        List<Map<String, Object>> dates = new ArrayList<>();
        byDay.forEach((day, slots) -> dates.add(Json.obj("availableSlots", slots, "date", day)));
        JsonObject warehouse = data.section("warehouse");
        return Json.obj(
                "dateTime", dates,
                "warehouseId", Json.str(warehouse, "id"),
                "warehouseName", Json.str(warehouse, "name"),
                // the app reads this as the slot length in milliseconds
                "hours", delivery("slotHours", 3) * 3600_000L);
    }

    Object reschedule(Call c) {
        Accounts.User u = c.user();
        JsonObject b = c.json();
        String ref = Json.str(b, "id", "taskId");
        Order o = visibleOrder(u, ref);
        if (o == null && Json.str(b, "taskId") != null) {
            o = visibleOrder(u, Json.str(b, "taskId"));
        }
        if (o == null) {
            throw Failure.notFound("Order " + ref + " was not found");
        }
        if (!"DELIVERY_FAILED".equals(o.status)) {
            throw Failure.bad("Only a failed delivery can be rescheduled");
        }
        LocalDate day = Patients.parseDate(Json.str(b, "deliveryDate"));
        String time = Json.strOr(b, "", "deliveryTime").trim();
        if (time.contains("T")) {
            time = time.substring(time.indexOf('T') + 1);
        }
        time = time.replace("Z", "");
        LocalTime at;
        try {
            at = LocalTime.parse(time.length() == 5 ? time : time.substring(0, Math.min(8, time.length())));
        } catch (RuntimeException e) {
            throw Failure.bad("Please choose a delivery time");
        }
        if (day == null || !freeSlots(day).contains(day.atTime(at))) {
            throw Failure.bad("The selected delivery slot is not available");
        }
        o.deliveryDate = day.toString();
        o.deliveryTime = at.toString();
        setStatus(o, "ORDER_PLACED");
        return BackendStandIn.reply(Json.obj("dawakOrderNum", o.number), "Delivery rescheduled");
    }

    private String occurredAt(Order o, String key) {
        String at = null;
        for (String[] h : o.history) {
            if (h[0].equals(key)) {
                at = h[1];
            }
        }
        return at;
    }

    Object trackOrder(Call c) {
        Accounts.User u = c.user();
        Order o = requireOrder(u, Json.str(c.json(), "encounterId", "orderNumber"));
        Addresses.Address a = addresses.addresses.get(o.addressId);
        List<Map<String, Object>> steps = new ArrayList<>();
        for (String key : Json.strings(data.root, "trackingSteps")) {
            String at = occurredAt(o, key);
            steps.add(Json.obj("code", key, "dateTime", at == null ? "" : at, "isOccurred", at != null,
                    "status", data.statusName(key, lang(u)), "statusId", data.statusId(key)));
        }
        if ("CANCELLED".equals(o.status) || "DELIVERY_FAILED".equals(o.status)) {
            steps.add(Json.obj("code", o.status, "dateTime", occurredAt(o, o.status), "isOccurred", true,
                    "status", data.statusName(o.status, lang(u)), "statusId", data.statusId(o.status)));
        }
        String time = "";
        if (!o.deliveryTime.isEmpty()) {
            LocalTime start = LocalTime.parse(o.deliveryTime);
            time = start + " - " + start.plusHours(delivery("slotHours", 3));
        }
        return Json.obj(
                "deliveryDetails", Json.obj(
                        "deliveryDate", o.deliveryDate,
                        "deliveryTime", time,
                        "destination", Json.obj(
                                "latitude", a == null ? "" : String.valueOf(a.latitude),
                                "longitude", a == null ? "" : String.valueOf(a.longitude))),
                "trackingInfo", steps);
    }

    private static double distanceMeters(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(h));
    }

    Object liveTracking(Call c) {
        Accounts.User u = c.user();
        Order o = requireOrder(u, Json.str(c.json(), "encounterId", "orderNumber"));
        Addresses.Address a = addresses.addresses.get(o.addressId);
        JsonObject w = data.section("warehouse");
        double wLat = Json.number(w, "latitude");
        double wLng = Json.number(w, "longitude");
        double dLat = a == null ? wLat : a.latitude;
        double dLng = a == null ? wLng : a.longitude;
        double total = distanceMeters(wLat, wLng, dLat, dLng);
        double speed = delivery("riderSpeedKmh", 30) / 3.6;
        double travelled;
        if ("DELIVERED".equals(o.status)) {
            travelled = total;
        } else if ("OUT_FOR_DELIVERY".equals(o.status)) {
            travelled = Math.min(total, (System.currentTimeMillis() - o.outForDeliveryAt) / 1000.0 * speed);
        } else {
            travelled = 0;
        }
        double f = total == 0 ? 1 : travelled / total;
        double left = total - travelled;
        int seconds = (int) Math.round(left / speed);
        Patients.Patient pt = patients.patient(o.patientId);
        boolean cashDue = !o.paid && o.paymentMode != null && o.paymentMode == 1;
        return Json.obj(
                "statusCode", data.statusId(o.status),
                "trackingInfo", Json.obj(
                        "destination", Json.obj(
                                "address", a == null ? "" : addresses.text(a, lang(u)),
                                "addressCode", null,
                                "city", a == null ? "" : addresses.cityName(a, lang(u)),
                                "contactName", pt.name(),
                                "contactNo", pt.mobile,
                                "coordinates", Json.obj("latitude", dLat, "longitude", dLng),
                                "country", Json.str(w, "country"),
                                "email", u.email,
                                "options", Json.obj("amountToCollect", cashDue ? (int) Math.ceil(total(o)) : 0,
                                        "preferredDateTime", o.deliveryDate.isEmpty() ? null : o.deliveryDate + " " + o.deliveryTime,
                                        "specialInstructions", null),
                                "type", a == null ? "" : addresses.typeName(a, lang(u))),
                        "distance", Json.obj("text", String.format(Locale.ROOT, "%.1f km", left / 1000), "value", (int) Math.round(left)),
                        "duration", Json.obj("text", Math.max(0, (seconds + 59) / 60) + " mins", "value", seconds),
                        "location", Json.obj("latitude", wLat + (dLat - wLat) * f, "longitude", wLng + (dLng - wLng) * f),
                        "origin", Json.obj(
                                "address", Json.str(w, "address"),
                                "addressCode", null,
                                "city", Json.str(w, "city"),
                                "contactName", Json.str(w, "contactName"),
                                "contactNo", Json.str(w, "contactNo"),
                                "coordinates", Json.obj("latitude", wLat, "longitude", wLng),
                                "country", Json.str(w, "country"),
                                "email", null,
                                "options", Json.obj("amountToCollect", 0, "preferredDateTime", null, "specialInstructions", null))));
    }

    // ---------------------------------------------------------------- uploaded prescriptions

    private static Map<String, String> file(JsonObject o) {
        if (o == null) {
            return null;
        }
        String url = Json.strOr(o, "", "fileUrl", "url");
        if (url.isEmpty()) {
            return null;
        }
        Map<String, String> f = new LinkedHashMap<>();
        f.put("fileName", Json.strOr(o, url.substring(url.lastIndexOf('/') + 1), "fileName"));
        f.put("fileUrl", url);
        return f;
    }

    private void fillUpload(Upload up, Accounts.User u, JsonObject b, boolean requireFiles) {
        Integer patientId = Json.integer(b, "patientId");
        if (patientId != null && patientId != 0) {
            patients.visiblePatient(u.id, patientId);
            up.patientId = patientId;
        }
        if (up.patientId == 0) {
            throw Failure.bad("Please choose the patient");
        }
        up.addressId = addresses.resolve(u.id, Json.integer(b, "deliveryAddressId")).id;
        List<Map<String, String>> files = new ArrayList<>();
        for (JsonElement e : Json.array(b, "prescriptionFiles")) {
            Map<String, String> f = e.isJsonObject() ? file(e.getAsJsonObject()) : null;
            if (f != null) {
                files.add(f);
            }
        }
        if (files.size() > 3) {
            throw Failure.bad("You can add up to 3 prescription files");
        }
        if (requireFiles && files.isEmpty()) {
            throw Failure.bad("Please add the prescription");
        }
        if (!files.isEmpty() || requireFiles) {
            up.files = files;
        }
        Integer paymentType = Json.integer(b, "paymentType");
        up.paymentType = paymentType == null ? up.paymentType : paymentType;
        Boolean insuranceRequired = Json.bool(b, "isInsuranceRequired");
        up.insuranceRequired = insuranceRequired != null ? insuranceRequired : up.paymentType == 2;
        up.front = file(Json.object(b, "insuranceCardFront"));
        up.back = file(Json.object(b, "insuranceCardBack"));
        up.planName = Json.strOr(b, "", "insurancePlanName");
        if (up.insuranceRequired && (up.front == null || up.back == null || up.planName.isEmpty())) {
            throw Failure.bad("Please add both sides of the insurance card and the insurance plan");
        }
        up.notes = Json.strOr(b, "", "notes");
        if (Boolean.FALSE.equals(Json.bool(b, "isUserAgreed"))) {
            throw Failure.bad("Please accept the terms to continue");
        }
        up.updatedAt = Json.isoNow();
    }

    private Map<String, Object> uploadResponse(Upload up) {
        List<String> urls = new ArrayList<>();
        for (Map<String, String> f : up.files) {
            urls.add(f.get("fileUrl"));
        }
        return Json.obj(
                "createdAt", up.createdAt,
                "createdBy", up.userId,
                "dawakPrescriptionNumber", up.number,
                "deliveryAddressId", up.addressId,
                "id", up.id,
                "insuranceCardBackUrl", up.back == null ? "" : up.back.get("fileUrl"),
                "insuranceCardFrontUrl", up.front == null ? "" : up.front.get("fileUrl"),
                "insuranceId", 0,
                "patientId", up.patientId,
                "prescriptionUrl", urls,
                "processInstanceId", null,
                "resubmitCount", up.resubmitCount,
                "status", Json.integer(data.uploadStatus(up.status), "id"),
                "updatedAt", up.updatedAt,
                "updatedBy", null,
                "userId", up.userId,
                "warehouseId", null);
    }

    private Upload newUpload(Accounts.User u) {
        int id = nextUploadId++;
        Upload up = new Upload(id, String.format(Locale.ROOT, "EXT-%06d", id), u.id);
        return up;
    }

    Object upload(Call c) {
        Accounts.User u = c.user();
        Upload up = newUpload(u);
        fillUpload(up, u, c.json(), true);
        uploads.put(up.id, up);
        Notifications.Note n = notifications.raise(u.id, false, "UPLOAD_RECEIVED", "prescription",
                Notifications.values("prescription", up.number));
        n.prescriptionNumber = up.number;
        n.prescriptionId = String.valueOf(up.id);
        n.isPrescription = true;
        return BackendStandIn.reply(uploadResponse(up), "Prescription " + up.number + " submitted");
    }

    private Upload visibleUpload(Accounts.User u, String ref) {
        for (Upload up : uploads.values()) {
            if ((String.valueOf(up.id).equals(ref) || up.number.equalsIgnoreCase(ref == null ? "" : ref.trim())) && up.userId == u.id) {
                return up;
            }
        }
        throw Failure.notFound("Prescription " + ref + " was not found");
    }

    Object editUpload(Call c) {
        Accounts.User u = c.user();
        JsonObject b = c.json();
        Upload up = visibleUpload(u, Json.str(b, "prescriptionId", "id"));
        if (!"UNDER_REVIEW".equals(up.status) && !"RESUBMIT".equals(up.status)) {
            throw Failure.bad("This prescription can no longer be edited");
        }
        fillUpload(up, u, b, true);
        if ("RESUBMIT".equals(up.status)) {
            up.resubmitCount++;
            up.status = "UNDER_REVIEW";
            up.reason = "";
            up.frontInvalid = false;
            up.backInvalid = false;
        }
        return BackendStandIn.reply(uploadResponse(up), "Prescription " + up.number + " updated");
    }

    Object getUpload(Call c) {
        Accounts.User u = c.user();
        Upload up = visibleUpload(u, c.pathValue("prescriptionId"));
        List<Map<String, Object>> files = new ArrayList<>();
        int i = 0;
        for (Map<String, String> f : up.files) {
            files.add(Json.obj(
                    "createdAt", up.createdAt,
                    "createdBy", up.userId,
                    "encounterId", up.prescriptionId == null ? 0 : up.prescriptionId,
                    "id", up.id * 10 + i++,
                    "isPrescriptionInvalid", "RESUBMIT".equals(up.status),
                    "isVerified", "APPROVED".equals(up.status),
                    "medicationCount", up.prescriptionId == null ? 0 : prescriptions.get(up.prescriptionId).lines.size(),
                    "prescriptionFileName", f.get("fileName"),
                    "prescriptionUrl", f.get("fileUrl"),
                    "updatedAt", up.updatedAt,
                    "updatedBy", up.userId));
        }
        boolean approved = "APPROVED".equals(up.status);
        Patients.Patient pt = patients.patient(up.patientId);
        return Json.obj(
                "isInsCardFrontVerified", approved && up.front != null,
                "isInsCardBackVerified", approved && up.back != null,
                "resubmitCount", up.resubmitCount,
                "isFrontInvalid", up.frontInvalid,
                "isBackInvalid", up.backInvalid,
                "notes", up.notes,
                "dawakPrescriptionNumber", up.number,
                "deliveryAddressId", up.addressId,
                "id", up.id,
                "insurancePlanName", up.planName,
                "patientId", up.patientId,
                "prescriptionFiles", files,
                "status", Json.integer(data.uploadStatus(up.status), "id"),
                "updatedAt", up.updatedAt,
                "userId", up.userId,
                "isInsuranceRequired", up.insuranceRequired,
                "paymentType", up.paymentType,
                "insuranceCardBack", Json.obj(
                        "insuranceCardBackFileName", up.back == null ? null : up.back.get("fileName"),
                        "insuranceCardBackUrl", up.back == null ? null : up.back.get("fileUrl")),
                "insuranceCardFront", Json.obj(
                        "insuranceCardFrontFileName", up.front == null ? null : up.front.get("fileName"),
                        "insuranceCardFrontUrl", up.front == null ? null : up.front.get("fileUrl")),
                "prescriptionSubType", up.subType,
                "eid", pt == null ? "" : pt.eid,
                "erx", up.erx);
    }

    /** An eRx reference is checked against the patient's prescriptions in the health registry. */
    Object uploadErx(Call c) {
        Accounts.User u = c.user();
        JsonObject b = c.json();
        String erx = Json.strOr(b, "", "erx").trim();
        Integer existing = Json.integer(b, "prescriptionId");
        if (erx.isEmpty()) {
            Upload up = existing != null && existing != 0 ? visibleUpload(u, String.valueOf(existing)) : newUpload(u);
            fillUpload(up, u, b, true);
            up.subType = Json.strOr(b, "", "prescriptionSubType");
            uploads.put(up.id, up);
            return BackendStandIn.reply(Json.obj("dawakPrescriptionNumber", up.number, "isErxValid", true, "isErxExpired", false),
                    "Prescription " + up.number + " submitted");
        }
        Patients.Patient patient = patients.visiblePatient(u.id, Json.integer(b, "patientId"));
        addresses.resolve(u.id, Json.integer(b, "deliveryAddressId"));
        if (Boolean.FALSE.equals(Json.bool(b, "isUserAgreed"))) {
            throw Failure.bad("Please accept the terms to continue");
        }
        for (Prescription p : prescriptions.values()) {
            if (erx.equalsIgnoreCase(p.erx) && p.patientId == patient.id) {
                return BackendStandIn.reply(Json.obj("dawakPrescriptionNumber", p.number, "isErxValid", true, "isErxExpired", expired(p)),
                        expired(p) ? "This eRx has expired" : "This eRx is already on your prescriptions");
            }
        }
        JsonObject entry = patients.registryEntry(patient.eid);
        for (JsonElement e : entry == null ? new com.google.gson.JsonArray() : Json.array(entry, "prescriptions")) {
            JsonObject rx = e.getAsJsonObject();
            if (erx.equalsIgnoreCase(Json.str(rx, "erx"))) {
                LocalDate expiresOn = Patients.parseDate(Json.str(rx, "expiresOn"));
                if (expiresOn != null && expiresOn.isBefore(today())) {
                    return BackendStandIn.reply(Json.obj("dawakPrescriptionNumber", "", "isErxValid", true, "isErxExpired", true),
                            "This eRx has expired");
                }
                Prescription p = fromRegistry(patient, rx);
                announce(p, "PRESCRIPTION_ISSUED", Notifications.values("prescription", p.number, "patient", patient.name()));
                return BackendStandIn.reply(Json.obj("dawakPrescriptionNumber", p.number, "isErxValid", true, "isErxExpired", false),
                        "Prescription " + p.number + " added");
            }
        }
        return BackendStandIn.reply(Json.obj("dawakPrescriptionNumber", "", "isErxValid", false, "isErxExpired", false),
                "No eRx " + erx + " was found for this patient");
    }

    /** For tests: the pharmacist's review of an upload; items as in issue(). */
    String reviewUpload(String number, String decision, String reason, String... items) {
        Upload up = null;
        for (Upload x : uploads.values()) {
            if (x.number.equalsIgnoreCase(number) || String.valueOf(x.id).equals(number)) {
                up = x;
            }
        }
        if (up == null) {
            throw new IllegalArgumentException("No uploaded prescription " + number);
        }
        Map<String, String> values = Notifications.values("prescription", up.number, "reason", reason == null ? "" : reason);
        String template;
        switch (decision) {
            case "APPROVED": {
                List<String[]> parsed = new ArrayList<>();
                for (String item : items) {
                    String[] parts = item.split(":");
                    parsed.add(new String[]{parts[0], parts.length > 1 ? parts[1] : "1"});
                }
                if (parsed.isEmpty()) {
                    throw new IllegalArgumentException("An approved prescription needs its medications");
                }
                Prescription p = newPrescription(patients.patient(up.patientId), "", "", parsed);
                p.external = true;
                p.uploadId = up.id;
                up.prescriptionId = p.id;
                template = "UPLOAD_APPROVED";
                break;
            }
            case "RESUBMIT":
                up.frontInvalid = up.insuranceRequired;
                up.backInvalid = up.insuranceRequired;
                template = "UPLOAD_RESUBMIT";
                break;
            case "REJECTED":
                template = "UPLOAD_REJECTED";
                break;
            default:
                throw new IllegalArgumentException("decision is APPROVED, RESUBMIT or REJECTED");
        }
        up.status = decision;
        up.reason = reason == null ? "" : reason;
        up.updatedAt = Json.isoNow();
        Notifications.Note n = notifications.raise(up.userId, false, template, "prescription", values);
        n.prescriptionNumber = up.number;
        n.prescriptionId = String.valueOf(up.prescriptionId == null ? up.id : up.prescriptionId);
        n.isPrescription = true;
        return up.prescriptionId == null ? up.number : prescriptions.get(up.prescriptionId).number;
    }

    // ---------------------------------------------------------------- dashboard

    Object dashboard(Call c) {
        Accounts.User u = c.user();
        int active = 0;
        int delivered = 0;
        int actionRequired = 0;
        for (Order o : visibleOrders(u)) {
            if (OPEN.contains(o.status)) {
                active++;
            }
            if ("DELIVERED".equals(o.status)) {
                delivered++;
            }
            if ("AWAITING_PAYMENT".equals(o.status) || "DELIVERY_FAILED".equals(o.status)) {
                actionRequired++;
            }
        }
        int activePrescriptions = 0;
        for (Prescription p : visiblePrescriptions(u)) {
            if (!p.rejected && !expired(p)) {
                activePrescriptions++;
            }
            if ("PENDING".equals(statusKey(p)) && canOrder(p)) {
                actionRequired++;
            }
        }
        for (Upload up : uploads.values()) {
            if (up.userId == u.id && "RESUBMIT".equals(up.status)) {
                actionRequired++;
            }
        }
        boolean[] profile = {!u.firstName.isEmpty(), !u.lastName.isEmpty(), !u.email.isEmpty(), u.emailVerified,
                u.phoneVerified, u.imageUrl != null && !u.imageUrl.isEmpty(), !u.eid.isEmpty()};
        int filled = 0;
        for (boolean b : profile) {
            filled += b ? 1 : 0;
        }
        List<Map<String, Object>> banners = new ArrayList<>();
        for (JsonObject banner : data.objects("banners")) {
            banners.add(Json.obj("type", Json.str(banner, "type"), "url", server.staticUrl(Json.str(banner, "image")),
                    "href", Json.strOr(banner, "", "href")));
        }
        JsonObject support = data.section("support");
        return Json.obj(
                "actionReqCount", actionRequired,
                "activeOrders", active,
                "banners", banners,
                "callCenterNum", Json.str(support, "callCenter"),
                "deliveredOrders", delivered,
                "isAddressAdded", !addresses.of(u.id).isEmpty(),
                "message", "",
                "newNotifications", notifications.hasUnread(u.id),
                "prescriptions", activePrescriptions,
                "profilePercentage", filled * 100 / profile.length,
                "totalPatients", patients.familyOf(u.id).size(),
                "whatsappNum", Json.str(support, "whatsapp"));
    }

    /** For tests: an order as the server holds it. */
    Map<String, Object> orderSnapshot(String ref) {
        for (Order o : orders.values()) {
            if (o.number.equalsIgnoreCase(ref) || String.valueOf(o.id).equals(ref)) {
                List<String> history = new ArrayList<>();
                for (String[] h : o.history) {
                    history.add(h[0]);
                }
                return Json.obj("id", o.id, "number", o.number, "prescription", prescriptions.get(o.prescriptionId).number,
                        "status", o.status, "history", history, "paid", o.paid, "paymentMode", o.paymentMode,
                        "addressId", o.addressId, "deliveryDate", o.deliveryDate, "deliveryTime", o.deliveryTime,
                        "total", total(o), "stars", o.stars, "feedback", o.feedback, "reason", o.reasonText);
            }
        }
        return null;
    }

    List<String> orderNumbers(int userId) {
        List<String> out = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.userId == userId) {
                out.add(o.number);
            }
        }
        return out;
    }
}
