package app.core;

/** Failed checks under the names their callers use: both throw IllegalStateException. */
public final class K5OfA9GYFNBNKZ {
    private K5OfA9GYFNBNKZ() {
    }

    public static void JtN2tMgxj65(String message) {
        throw new IllegalStateException(message);
    }

    public static void CtXrNyjEEwwFBvQPDJw2QAA(String message) {
        throw new IllegalStateException(message);
    }
}
