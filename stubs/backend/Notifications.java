/*
 * Stand-in for the app's backend (stubs/): the in-app notifications the other areas raise
 * (new prescriptions, order status changes, reviews of uploads, medication reminders) and their
 * read flags.
 */
package backend;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Notifications {

    static final class Note {
        final int id;
        final int userId;
        final boolean medication;
        final String type;
        final String title;
        final String text;
        final String dateTime = Json.isoNow();
        final String day = LocalDate.now(ZoneId.systemDefault()).toString();
        boolean read;
        String encounterId = "";
        String prescriptionId = "";
        String prescriptionNumber = "";
        boolean isPrescription;
        int scheduleId;
        String scheduleName = "";

        Note(int id, int userId, boolean medication, String type, String title, String text) {
            this.id = id;
            this.userId = userId;
            this.medication = medication;
            this.type = type;
            this.title = title;
            this.text = text;
        }
    }

    private final ReferenceData data;
    private final Accounts accounts;
    final List<Note> notes = new ArrayList<>();
    private int nextId = 1;

    Notifications(ReferenceData data, Accounts accounts) {
        this.data = data;
        this.accounts = accounts;
    }

    private String fill(String template, Map<String, String> values) {
        String out = template == null ? "" : template;
        for (Map.Entry<String, String> e : values.entrySet()) {
            out = out.replace("{" + e.getKey() + "}", e.getValue() == null ? "" : e.getValue());
        }
        return out;
    }

    /** Raises a notification for the user in the user's language from a template of the data file. */
    Note raise(int userId, boolean medication, String templateKey, String type, Map<String, String> values) {
        JsonObject template = Json.object(data.section("notifications"), templateKey);
        if (template == null) {
            throw new IllegalStateException("No notification template " + templateKey);
        }
        boolean arabic = "ar".equals(accounts.language(userId));
        String title = fill(Json.str(template, arabic ? "title_ar" : "title"), values);
        String text = fill(Json.str(template, arabic ? "text_ar" : "text"), values);
        Note note = new Note(nextId++, userId, medication, type, title, text);
        notes.add(note);
        return note;
    }

    static Map<String, String> values(String... keysAndValues) {
        Map<String, String> map = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    boolean hasUnread(int userId) {
        for (Note n : notes) {
            if (n.userId == userId && !n.read) {
                return true;
            }
        }
        return false;
    }

    private static void checkOwner(Call c) {
        String id = c.pathValue("id");
        if (!c.user().idText().equals(id)) {
            throw Failure.forbidden("These notifications belong to another account");
        }
    }

    Object userNotifications(Call c) {
        checkOwner(c);
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = notes.size() - 1; i >= 0; i--) {
            Note n = notes.get(i);
            if (n.userId != c.user.id || n.medication) {
                continue;
            }
            out.add(Json.obj(
                    "dateTime", n.dateTime,
                    "encounterId", n.encounterId,
                    "prescriptionId", n.prescriptionId,
                    "prescriptionNumber", n.prescriptionNumber,
                    "isRead", n.read,
                    "notificationId", n.id,
                    "notificationTypeId", n.type,
                    "reminderLevel", 0,
                    "text", n.text,
                    "title", n.title,
                    "type", n.type,
                    "userId", String.valueOf(n.userId),
                    "isPrescription", n.isPrescription));
        }
        return out;
    }

    /** Medication reminders grouped by day, newest day first. */
    Object medicationNotifications(Call c) {
        checkOwner(c);
        Map<String, List<Map<String, Object>>> byDay = new LinkedHashMap<>();
        for (int i = notes.size() - 1; i >= 0; i--) {
            Note n = notes.get(i);
            if (n.userId != c.user.id || !n.medication) {
                continue;
            }
            byDay.computeIfAbsent(n.day, k -> new ArrayList<>()).add(Json.obj(
                    "isRead", n.read,
                    "notificationDateTime", n.dateTime,
                    "notificationId", n.id,
                    "scheduleId", n.scheduleId,
                    "scheduleName", n.scheduleName,
                    "text", n.text,
                    "title", n.title));
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> e : byDay.entrySet()) {
            out.add(Json.obj("category", e.getKey(), "categoryList", e.getValue()));
        }
        return out;
    }

    /** Marks the listed notifications read; an empty list marks all of that kind. */
    Object markRead(Call c, boolean medication) {
        JsonObject b = c.json();
        Integer userId = Json.integer(b, "userId");
        if (userId != null && userId != 0 && userId != c.user().id) {
            throw Failure.forbidden("These notifications belong to another account");
        }
        List<Integer> ids = Json.ints(b, "notificationIds");
        List<Note> chosen = new ArrayList<>();
        for (Note n : notes) {
            if (n.userId == c.user().id && n.medication == medication && (ids.isEmpty() || ids.contains(n.id))) {
                chosen.add(n);
            }
        }
        if (!ids.isEmpty() && chosen.size() != new java.util.HashSet<>(ids).size()) {
            throw Failure.notFound("Some of these notifications were not found");
        }
        List<Integer> marked = new ArrayList<>();
        for (Note n : chosen) {
            n.read = true;
            marked.add(n.id);
        }
        return BackendStandIn.reply(marked, marked.size() + " notification(s) marked as read");
    }
}
