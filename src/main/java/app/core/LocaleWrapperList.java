package app.core;

import java.util.List;

/** A list of LocaleWrapper values (entries may be null). */
public final class LocaleWrapperList {
    public final List locales;

    public LocaleWrapperList(List locales) {
        this.locales = locales;
    }
}
