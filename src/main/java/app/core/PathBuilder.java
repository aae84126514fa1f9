package app.core;

/** Joins path parts as written: a part that should be separated ends with '/'. */
public final class PathBuilder {
    public static String join(String first, String second) {
        return first + second;
    }
}
