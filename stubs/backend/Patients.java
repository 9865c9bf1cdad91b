/*
 * Stand-in for the app's backend (stubs/): patients. A patient is a person known by Emirates ID;
 * users link patients to their family list (by the health registry's record and an OTP to the
 * patient's registered mobile, or by entering the details by hand) and unlink them again.
 */
package backend;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Patients {

    static final class Patient {
        final int id;
        String eid = "";
        String mrn = "";
        String firstName = "";
        String lastName = "";
        String dob = "";
        String gender = "";
        String nationality = "";
        String mobile = "";
        Integer maritalStatusId;
        String language = "";
        String source = "REGISTRY";
        String eidFrontUrl = "";
        String eidBackUrl = "";
        String eidExpiry = "";
        String mergedEidPdf = "";
        String insuranceCompanyName = "";
        boolean registryPrescriptionsIssued;
        final String createdAt = Json.isoNow();
        String updatedAt = createdAt;
        int createdBy;

        Patient(int id) {
            this.id = id;
        }

        String name() {
            return (firstName + " " + lastName).trim();
        }
    }

    /** A patient on a user's family list; unverified until the patient's OTP was entered. */
    static final class Link {
        final int userId;
        final int patientId;
        int relationId;
        boolean verified;
        final String createdAt = Json.isoNow();

        Link(int userId, int patientId, int relationId) {
            this.userId = userId;
            this.patientId = patientId;
            this.relationId = relationId;
        }
    }

    private static final int SELF = 1;

    private final ReferenceData data;
    private final Accounts accounts;
    private final Notifications notifications;
    Pharmacy pharmacy;
    Addresses addresses;

    final Map<Integer, Patient> patients = new LinkedHashMap<>();
    final List<Link> links = new ArrayList<>();
    private final Map<String, JsonObject> registry = new LinkedHashMap<>();
    private int nextId = 101;

    Patients(ReferenceData data, Accounts accounts, Notifications notifications) {
        this.data = data;
        this.accounts = accounts;
        this.notifications = notifications;
        for (JsonObject entry : data.objects("registry")) {
            registry.put(ReferenceData.digits(Json.str(entry, "eid")), entry);
        }
    }

    // ---------------------------------------------------------------- look-ups

    JsonObject registryEntry(String eid) {
        return registry.get(ReferenceData.digits(eid));
    }

    static String checkEid(String eid) {
        String digits = ReferenceData.digits(eid);
        if (digits.length() != 15 || !digits.startsWith("784")) {
            throw Failure.bad("Please enter a valid Emirates ID (15 digits starting with 784)");
        }
        return digits;
    }

    Patient byEid(String eid) {
        String digits = ReferenceData.digits(eid);
        for (Patient p : patients.values()) {
            if (digits.equals(ReferenceData.digits(p.eid))) {
                return p;
            }
        }
        return null;
    }

    Patient patient(int id) {
        return patients.get(id);
    }

    Link link(int userId, int patientId) {
        for (Link l : links) {
            if (l.userId == userId && l.patientId == patientId) {
                return l;
            }
        }
        return null;
    }

    /** The patient as the user may see it: linked and verified, else 404. */
    Patient visiblePatient(int userId, Integer patientId) {
        Link l = patientId == null ? null : link(userId, patientId);
        if (l == null || !l.verified) {
            throw Failure.notFound("Patient " + patientId + " is not on your family list");
        }
        return patients.get(patientId);
    }

    boolean visible(int userId, int patientId) {
        Link l = link(userId, patientId);
        return l != null && l.verified;
    }

    List<Patient> familyOf(int userId) {
        List<Patient> out = new ArrayList<>();
        for (Link l : links) {
            if (l.userId == userId && l.verified) {
                out.add(patients.get(l.patientId));
            }
        }
        return out;
    }

    List<Integer> usersOf(int patientId) {
        List<Integer> out = new ArrayList<>();
        for (Link l : links) {
            if (l.patientId == patientId && l.verified) {
                out.add(l.userId);
            }
        }
        return out;
    }

    String relation(int userId, int patientId, String language) {
        Link l = link(userId, patientId);
        JsonObject r = l == null ? null : data.byId("relations", l.relationId);
        if (r == null) {
            return "";
        }
        return "ar".equals(language) ? Json.strOr(r, "", "relation_ar") : Json.strOr(r, "", "relation");
    }

    int relationId(int userId, int patientId) {
        Link l = link(userId, patientId);
        return l == null ? 0 : l.relationId;
    }

    static String age(String dob) {
        LocalDate birth = parseDate(dob);
        return birth == null ? "" : String.valueOf(Period.between(birth, LocalDate.now(ZoneId.systemDefault())).getYears());
    }

    /** Reads yyyy-MM-dd, an ISO date-time or dd/MM/yyyy; null when none fits. */
    static LocalDate parseDate(String text) {
        if (Json.isEmpty(text)) {
            return null;
        }
        String t = text.trim();
        try {
            if (t.length() >= 10 && t.charAt(4) == '-') {
                return LocalDate.parse(t.substring(0, 10));
            }
            if (t.length() >= 10 && (t.charAt(2) == '/' || t.charAt(2) == '-')) {
                return LocalDate.parse(t.substring(0, 10).replace('-', '/'), DateTimeFormatter.ofPattern("dd/MM/yyyy"));
            }
        } catch (RuntimeException ignored) {
            // not a date
        }
        return null;
    }

    private String maritalText(Patient p) {
        JsonObject m = data.byId("maritalStatuses", p.maritalStatusId);
        return m == null ? "" : Json.strOr(m, "", "value");
    }

    private JsonObject checkRelation(Integer relationId) {
        JsonObject r = data.byId("relations", relationId);
        if (r == null) {
            throw Failure.bad("Please choose the patient's relation to you");
        }
        return r;
    }

    private void checkSingleSelf(int userId, int relationId, int patientId) {
        if (relationId != SELF) {
            return;
        }
        for (Link l : links) {
            if (l.userId == userId && l.verified && l.relationId == SELF && l.patientId != patientId) {
                throw Failure.bad("You are already on your family list");
            }
        }
    }

    private Patient fromRegistry(JsonObject entry, int createdBy) {
        Patient p = byEid(Json.str(entry, "eid"));
        if (p != null) {
            return p;
        }
        p = new Patient(nextId++);
        p.eid = ReferenceData.digits(Json.str(entry, "eid"));
        p.mrn = Json.strOr(entry, "", "mrn");
        p.firstName = Json.strOr(entry, "", "firstName");
        p.lastName = Json.strOr(entry, "", "lastName");
        p.dob = Json.strOr(entry, "", "dob");
        p.gender = Json.strOr(entry, "", "gender");
        p.nationality = Json.strOr(entry, "", "nationality");
        p.mobile = Json.strOr(entry, "", "mobile");
        p.maritalStatusId = Json.integer(entry, "maritalStatusId");
        p.language = Json.strOr(entry, "", "language");
        p.createdBy = createdBy;
        patients.put(p.id, p);
        return p;
    }

    /** Called once a link is verified: the user sees the patient and the patient's prescriptions. */
    private void linked(Link link) {
        Patient p = patients.get(link.patientId);
        if (link.relationId == SELF) {
            Accounts.User u = accounts.user(link.userId);
            u.eid = p.eid;
            u.gender = p.gender;
            u.nationality = p.nationality;
        }
        notifications.raise(link.userId, false, "PATIENT_ADDED", "patient", Notifications.values("patient", p.name()));
        pharmacy.patientLinked(p);
    }

    /** For tests: the registry person becomes a verified family member of the user, as after the patient's OTP. */
    int linkFromRegistry(int userId, String eid, int relationId) {
        JsonObject entry = registryEntry(eid);
        Patient p = byEid(eid);
        if (p == null) {
            if (entry == null) {
                throw new IllegalArgumentException("No registry entry with Emirates ID " + eid);
            }
            p = fromRegistry(entry, userId);
        }
        Link link = link(userId, p.id);
        if (link == null) {
            link = new Link(userId, p.id, relationId);
            links.add(link);
        }
        if (!link.verified) {
            link.verified = true;
            linked(link);
        }
        return p.id;
    }

    // ---------------------------------------------------------------- endpoints

    Object checkExists(Call c) {
        String eid = checkEid(Json.str(c.json(), "EID", "eid"));
        Patient p = byEid(eid);
        boolean registered = p != null && !usersOf(p.id).isEmpty();
        boolean mine = p != null && visible(c.user().id, p.id);
        return BackendStandIn.reply(Json.obj("isAlreadyRegistered", registered, "isLinkWithSameUser", mine),
                mine ? "This patient is already on your family list" : "");
    }

    Object create(Call c) {
        Accounts.User user = c.user();
        JsonObject b = c.json();
        String eid = checkEid(Json.str(b, "EID", "eid"));
        Integer relationId = Json.integer(b, "patientRelationId", "relationId");
        checkRelation(relationId);
        JsonObject entry = registryEntry(eid);
        Patient p = byEid(eid);
        if (entry == null && p == null) {
            throw Failure.bad("No health record was found for this Emirates ID. Please enter the patient's details");
        }
        if (p == null) {
            p = fromRegistry(entry, user.id);
        }
        Link link = link(user.id, p.id);
        if (link != null && link.verified) {
            throw Failure.bad(p.name() + " is already on your family list");
        }
        checkSingleSelf(user.id, relationId, p.id);
        if (Json.isEmpty(p.mobile)) {
            throw Failure.bad("The health record has no mobile number to verify. Please enter the patient's details");
        }
        if (link == null) {
            link = new Link(user.id, p.id, relationId);
            links.add(link);
        }
        link.relationId = relationId;
        accounts.issueOtp(patientScope(user.id, p.id), p.mobile, "PATIENT", user.id, p.id);
        return BackendStandIn.reply(Json.obj(
                "isOTPSent", true,
                "mobileNumber", p.mobile,
                "otpExpiryTime", accounts.otpValidSeconds(),
                "patientId", p.id), "An OTP was sent to the patient's registered mobile number");
    }

    private static String patientScope(int userId, int patientId) {
        return "patient:" + userId + ":" + patientId;
    }

    private Link pendingOrVerifiedLink(Call c, Integer patientId) {
        Link l = patientId == null ? null : link(c.user().id, patientId);
        if (l == null) {
            throw Failure.notFound("Patient " + patientId + " is not on your family list");
        }
        return l;
    }

    private Map<String, Object> verifyLink(Call c, String scopeCodeKey) {
        JsonObject b = c.json();
        Integer patientId = Json.integer(b, "patientId");
        Link link = pendingOrVerifiedLink(c, patientId);
        accounts.verifyOtp(patientScope(link.userId, link.patientId), Json.str(b, scopeCodeKey));
        boolean wasVerified = link.verified;
        boolean otherUser = false;
        for (Link l : links) {
            if (l.patientId == link.patientId && l.userId != link.userId && l.verified) {
                otherUser = true;
            }
        }
        link.verified = true;
        if (!wasVerified) {
            linked(link);
        }
        return Json.obj("patientId", String.valueOf(link.patientId), "isLinkWithDiffUser", otherUser, "isLinkWithSameUser", wasVerified);
    }

    Object verifyOtp(Call c) {
        return BackendStandIn.reply(verifyLink(c, "otp"), "Patient verified");
    }

    Object reverifyOtp(Call c) {
        Map<String, Object> result = verifyLink(c, "otp");
        return BackendStandIn.reply(Json.obj("isOTPSent", false, "otpExpiryTime", 0, "patientId", result.get("patientId")),
                "Mobile number verified");
    }

    Object resendOtp(Call c) {
        JsonObject b = c.json();
        Integer patientId = Json.integer(b, "patientId");
        Link link = pendingOrVerifiedLink(c, patientId);
        Patient p = patients.get(link.patientId);
        String mobile = Json.str(b, "mobileNumber");
        if (!Json.isEmpty(mobile) && !Accounts.userKey(mobile).equals(Accounts.userKey(p.mobile))) {
            throw Failure.bad("The mobile number does not match the patient's registered number");
        }
        accounts.issueOtp(patientScope(link.userId, link.patientId), p.mobile, "PATIENT", link.userId, p.id);
        int seconds = accounts.otpValidSeconds();
        return BackendStandIn.reply(Json.obj(
                "isOTPSent", true,
                "OtpExpiryTime", seconds,
                "otpExpiryTime", seconds,
                "patientId", p.id), "An OTP was sent to the patient's registered mobile number");
    }

    Object recreate(Call c) {
        Integer patientId = Json.integer(c.json(), "patientId");
        Link link = pendingOrVerifiedLink(c, patientId);
        if (!link.verified) {
            throw Failure.bad("Please verify the patient's mobile number first");
        }
        return BackendStandIn.reply(Json.obj("patientId", String.valueOf(link.patientId)), "Patient added");
    }

    Object createWithDetails(Call c) {
        Accounts.User user = c.user();
        JsonObject b = c.json();
        String eid = checkEid(Json.str(b, "EID", "eid"));
        Integer relationId = Json.integer(b, "patientRelationId", "relationId");
        if (relationId == null) {
            relationId = SELF;
        }
        checkRelation(relationId);
        LocalDate dob = parseDate(Json.str(b, "DOB", "dob"));
        if (dob == null || dob.isAfter(LocalDate.now(ZoneId.systemDefault()))) {
            throw Failure.bad("Please enter a valid date of birth");
        }
        String gender = Json.strOr(b, "", "gender").trim();
        if (gender.isEmpty()) {
            throw Failure.bad("Please choose the patient's gender");
        }
        String front = Json.strOr(b, "", "EIDFrontUrl");
        String back = Json.strOr(b, "", "EIDBackUrl");
        String merged = Json.strOr(b, "", "mergedEIDPdf");
        if ((front.isEmpty() || back.isEmpty()) && merged.isEmpty()) {
            throw Failure.bad("Please add both sides of the Emirates ID");
        }
        Patient p = byEid(eid);
        if (p != null && visible(user.id, p.id)) {
            throw Failure.bad(p.name() + " is already on your family list");
        }
        if (p == null) {
            JsonObject entry = registryEntry(eid);
            p = entry != null ? fromRegistry(entry, user.id) : new Patient(nextId++);
            if (entry == null) {
                p.source = "MANUAL";
                p.eid = eid;
                p.createdBy = user.id;
                patients.put(p.id, p);
            }
        }
        checkSingleSelf(user.id, relationId, p.id);
        String firstName = Json.str(b, "firstName");
        String lastName = Json.str(b, "lastName");
        if (!Json.isEmpty(firstName)) {
            p.firstName = firstName.trim();
            p.lastName = Json.strOr(b, "", "lastName").trim();
        } else if (p.firstName.isEmpty() && relationId == SELF) {
            p.firstName = user.firstName;
            p.lastName = user.lastName;
        } else if (p.firstName.isEmpty()) {
            throw Failure.bad("Please enter the patient's name");
        }
        if (!Json.isEmpty(lastName)) {
            p.lastName = lastName.trim();
        }
        p.dob = dob.toString();
        p.gender = gender;
        p.maritalStatusId = Json.integer(b, "maritalStatus", "maritalStatusId");
        p.eidFrontUrl = front;
        p.eidBackUrl = back;
        p.mergedEidPdf = merged;
        p.eidExpiry = Json.strOr(b, "", "EIDExpiryDate");
        p.insuranceCompanyName = Json.strOr(b, "", "insuranceCompanyName");
        if (Json.isEmpty(p.mobile)) {
            p.mobile = user.phone;
        }
        p.updatedAt = Json.isoNow();
        Link link = link(user.id, p.id);
        if (link == null) {
            link = new Link(user.id, p.id, relationId);
            links.add(link);
        }
        link.relationId = relationId;
        boolean wasVerified = link.verified;
        // the documents stand in for the OTP here
        link.verified = true;
        if (!wasVerified) {
            linked(link);
        }
        return BackendStandIn.reply(Json.obj("patientId", p.id), "Patient added");
    }

    Object remove(Call c) {
        Accounts.User user = c.user();
        Integer id = parseId(c.pathValue("id"));
        Link link = id == null ? null : link(user.id, id);
        if (link == null) {
            throw Failure.notFound("Patient " + c.pathValue("id") + " is not on your family list");
        }
        if (pharmacy.hasOpenOrder(user.id, link.patientId)) {
            throw Failure.bad("This patient has an order in progress and cannot be removed now");
        }
        links.remove(link);
        String message = patients.get(link.patientId).name() + " was removed from your family list";
        return BackendStandIn.reply(Json.obj("data", link.patientId, "message", message, "requestLogId", ""), message);
    }

    /** A patient already linked to another account: each of those accounts is told that the caller asked for access. */
    Object notifyOtherUser(Call c) {
        Accounts.User user = c.user();
        Integer id = parseId(c.pathValue("id"));
        Patient p = id == null ? null : patients.get(id);
        if (p == null) {
            throw Failure.notFound("Patient " + c.pathValue("id") + " was not found");
        }
        int told = 0;
        for (Link l : links) {
            if (l.patientId == p.id && l.userId != user.id) {
                notifications.raise(l.userId, false, "PATIENT_ACCESS_REQUESTED", "patient", Notifications.values("patient", p.name()));
                told++;
            }
        }
        if (told == 0) {
            throw Failure.bad("This patient is not linked to another account");
        }
        return BackendStandIn.reply(null, "The account holder of " + p.name() + " has been notified");
    }

    static Integer parseId(String text) {
        try {
            return text == null ? null : Integer.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    Object list(Call c) {
        Accounts.User user = c.user();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Link l : links) {
            if (l.userId == user.id) {
                out.add(dependent(patients.get(l.patientId), l, user));
            }
        }
        return out;
    }

    Object detail(Call c) {
        Accounts.User user = c.user();
        Integer id = parseId(c.pathValue("id"));
        Link link = id == null ? null : link(user.id, id);
        if (link == null) {
            throw Failure.notFound("Patient " + c.pathValue("id") + " is not on your family list");
        }
        return detail(patients.get(link.patientId), link, user);
    }

    private Map<String, Object> dependent(Patient p, Link l, Accounts.User user) {
        Map<String, Object> address = addresses.primaryAddressParts(user.id);
        return Json.obj(
                "active", true,
                "addressCity", address.get("city"),
                "addressCountry", address.get("country"),
                "addressState", address.get("city"),
                "addressText", address.get("text"),
                "addressType", address.get("type"),
                "age", age(p.dob),
                "createdAt", p.createdAt,
                "createdBy", p.createdBy,
                "DOB", p.dob,
                "EID", p.eid,
                "gender", p.gender,
                "id", p.id,
                "isVerify", l.verified,
                "languageCode", null,
                "languageDisplay", p.language,
                "latestWeight", null,
                "MRN", p.mrn,
                "maritalStatusCode", p.maritalStatusId,
                "maritalStatusText", maritalText(p),
                "mobileNumber", p.mobile,
                "nameUse", p.name(),
                "patientType", p.source,
                "nationality", p.nationality,
                "race", null,
                "relation", relation(user.id, p.id, user.language),
                "updatedAt", p.updatedAt,
                "updatedBy", null,
                "weigthUnit", null);
    }

    private Map<String, Object> detail(Patient p, Link l, Accounts.User user) {
        Map<String, Object> address = addresses.primaryAddressParts(user.id);
        return Json.obj(
                "active", true,
                "addressCity", address.get("city"),
                "addressCountry", address.get("country"),
                "addressLine", address.get("text"),
                "addressState", address.get("city"),
                "addressText", address.get("text"),
                "addressType", address.get("type"),
                "addressUse", "home",
                "age", age(p.dob),
                "birthSex", p.gender,
                "createdAt", p.createdAt,
                "createdBy", p.createdBy,
                "DOB", p.dob,
                "deceased", false,
                "deceasedDateTime", null,
                "EID", p.eid,
                "ethnicity", null,
                "gender", p.gender,
                "id", p.id,
                "isVerify", l.verified,
                "languageCode", p.language,
                "languageDisplay", p.language,
                "MRN", p.mrn,
                "CMRN", p.mrn,
                "managingOrgName", null,
                "maritalStatusCode", p.maritalStatusId,
                "maritalStatusText", maritalText(p),
                "mobileNumber", p.mobile,
                "multipleBirth", null,
                "multipleBirthName", null,
                "nameFamily", p.lastName,
                "nameGiven", p.firstName,
                "nameMiddle", null,
                "nameText", p.name(),
                "nameUse", p.name(),
                "nationality", p.nationality,
                "pcpOrgName", null,
                "race", "",
                "relation", relation(user.id, p.id, user.language),
                "updatedAt", p.updatedAt,
                "image", "",
                "updatedBy", null,
                "EIDFrontUrl", p.eidFrontUrl,
                "EIDBackUrl", p.eidBackUrl);
    }
}
