package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * The apps whose icon the icon voting has added to the icon set, by package name (to the icon's
 * drawable resource). The tree holds no list of them, so it stays empty until one is put in.
 */
public final class AddedIcons {
    public static final Map<String, Integer> byPackage = new HashMap<>();

    private AddedIcons() {
    }
}
