/**
 * Stand-in backend (the app's server is not available): an error answer.
 *
 * Thrown by handlers; the server turns it into HTTP {@code status} with the body
 * {@code {"code":"<code>","message":"<message>"}}. Use the factories: 400 bad input, 401 (code
 * "700") unknown or missing token, 404 unknown id, 500 business rejection.
 */
package stubserver;

public class ApiError extends Exception {
    public final int status;
    public final String code;

    public ApiError(int status, String code, String message) {
        super(message);
        this.status = status;
        this.code = code;
    }

    public static ApiError badRequest(String message) {
        return new ApiError(400, "400", message);
    }

    public static ApiError unauthorized(String message) {
        return new ApiError(401, "700", message);
    }

    public static ApiError notFound(String message) {
        return new ApiError(404, "404", message);
    }

    public static ApiError business(String message) {
        return new ApiError(500, "500", message);
    }
}
