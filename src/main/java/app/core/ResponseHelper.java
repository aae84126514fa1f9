package app.core;

/** Response helpers; an instance is a helper of the given kind. */
public final class ResponseHelper {
    public final int kind;

    public ResponseHelper(int kind) {
        this.kind = kind;
    }

    /** The body as text. */
    public static String readBody(HttpBody body) {
        return body.string();
    }
}
