/*
 * Stand-in for the app's backend (stubs/): a refused request. The server answers it with the
 * status and a JSON body whose "message" the app shows.
 */
package backend;

final class Failure extends RuntimeException {
    final int status;

    Failure(int status, String message) {
        super(message);
        this.status = status;
    }

    static Failure bad(String message) {
        return new Failure(400, message);
    }

    static Failure notFound(String message) {
        return new Failure(404, message);
    }

    static Failure unauthorized(String message) {
        return new Failure(401, message);
    }

    static Failure forbidden(String message) {
        return new Failure(403, message);
    }
}
