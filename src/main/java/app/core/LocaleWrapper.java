/*
 * Wraps a Locale so that equality, hashing and text form all go through its language tag, making
 * two Locale objects with the same tag interchangeable as keys.
 */
package app.core;

import java.util.Locale;

public final class LocaleWrapper {
    public final Locale locale;

    public LocaleWrapper(Locale locale) {
        this.locale = locale;
    }

    public final boolean equals(Object obj) {
        // Null and foreign types are rejected before the identity check, which only short-cuts
        // matching wrappers.
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof LocaleWrapper)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        return BooleanUtils.areEqual(this.locale.toLanguageTag(), ((LocaleWrapper) obj).locale.toLanguageTag());
    }

    public final int hashCode() {
        return this.locale.toLanguageTag().hashCode();
    }

    public final String toString() {
        String languageTag = this.locale.toLanguageTag();
        return languageTag;
    }
}
