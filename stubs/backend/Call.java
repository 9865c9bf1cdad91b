/*
 * Stand-in for the app's backend (stubs/): one request as a handler sees it, with its path
 * values, query, headers, body and, once the token was checked, the signed-in account.
 */
package backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Call {
    final String method;
    final String path;
    final Map<String, String> pathValues;
    final Map<String, String> query;
    final Map<String, String> headers;
    final byte[] body;
    Accounts.User user;
    Accounts.Session session;

    private JsonObject json;
    private List<Multipart.Part> parts;

    Call(String method, String path, Map<String, String> pathValues, Map<String, String> query,
         Map<String, String> headers, byte[] body) {
        this.method = method;
        this.path = path;
        this.pathValues = pathValues;
        this.query = query;
        this.headers = headers;
        this.body = body;
    }

    String header(String name) {
        return headers.get(name.toLowerCase(Locale.ROOT));
    }

    String pathValue(String name) {
        return pathValues.get(name);
    }

    String query(String name) {
        return query.get(name);
    }

    JsonObject json() {
        if (json == null) {
            json = Json.parseObject(new String(body, StandardCharsets.UTF_8));
        }
        return json;
    }

    List<Multipart.Part> parts() {
        if (parts == null) {
            parts = Multipart.parse(body, header("content-type"));
        }
        return parts;
    }

    /** The signed-in account; the router has already refused the request when there is none. */
    Accounts.User user() {
        if (user == null) {
            throw Failure.unauthorized("Unauthorized");
        }
        return user;
    }
}
