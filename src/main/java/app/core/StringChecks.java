package app.core;

/** Checks on strings. */
public final class StringChecks {
    private StringChecks() {
    }

    /** Whether packageName is the package named; a null name matches nothing. */
    public static boolean matchesPackage(String packageName, String name) {
        return packageName != null && packageName.equals(name);
    }
}
