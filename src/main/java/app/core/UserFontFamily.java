package app.core;

import java.util.Collections;

/** A font family the user added, by its name. */
public final class UserFontFamily extends FontFamily {
    public final String name;

    public UserFontFamily(String name) {
        super(Collections.emptyList());
        this.name = name;
    }
}
