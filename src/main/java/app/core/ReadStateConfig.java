package app.core;

import android.content.Context;

import java.util.Collections;
import java.util.Map;

/**
 * What the mark-as-read resource map is loaded from: the owner's context and the settings that
 * may hold the resource names per package. FALLBACK_RESOURCE_NAMES is the built-in map.
 */
public final class ReadStateConfig {
    /** The value read when the setting is not stored: none. */
    public static final Object DEFAULT_RESOURCE_NAMES = null;
    /** Package name to the resource names of its mark-as-read action. */
    public static final Map FALLBACK_RESOURCE_NAMES = Collections.singletonMap("com.google.android.gm",
            Collections.singletonList("bt_action_mark_as_read"));

    public final Context owner;
    public final Settings settings;

    public ReadStateConfig(Context owner, Settings settings) {
        this.owner = owner;
        this.settings = settings;
    }

    /** Stored settings, read by key. */
    public interface Settings {
        Object getValue(String key, Object defaultValue);
    }
}
