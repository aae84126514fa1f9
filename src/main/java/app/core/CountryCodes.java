package app.core;

import java.util.Locale;

/** Country codes in the one form they are compared in. */
public final class CountryCodes {
    private CountryCodes() {
    }

    /** The code in upper case, independent of the default locale. */
    public static String normalize(String code) {
        return code == null ? null : code.toUpperCase(Locale.ROOT);
    }
}
