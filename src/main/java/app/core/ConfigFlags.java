package app.core;

import android.os.Build;

/**
 * Feature switches fixed by the platform version the app runs on; each is true from the API level
 * that brought the feature it guards.
 */
public final class ConfigFlags {
    private static final int SDK = Build.VERSION.SDK_INT;

    /** Immutable pending intents (API 23). */
    public static final boolean immutableIntentsSupported = SDK >= 23;
    /** isUserUnlocked decides whether usage stats can be read (API 24). */
    public static final boolean strictUnlock = SDK >= 24;
    /** Notification snoozing by the listener (API 26). */
    public static final boolean longSnoozeEnabled = SDK >= 26;
    /** Semantic notification actions and the surveys that rely on them (API 28). */
    public static final boolean ENABLED = SDK >= 28;
    /** The isGroupConversation notification extra (API 28). */
    public static final boolean groupConversationFlag = SDK >= 28;
    /** Accessibility headings and typeface spans (API 28). */
    public static final boolean enabled = SDK >= 28;
    /** Monospace typeface spans (API 28). */
    public static final boolean monospaceText = SDK >= 28;
    /** Monospace typeface spans in debug messages (API 28). */
    public static final boolean debugMode = SDK >= 28;
    /** Search actions shown from shortcuts (API 28). */
    public static final boolean isEnabled = SDK >= 28;
    /** Predefined haptic effects (API 29). */
    public static final boolean HAPTIC_ENABLED = SDK >= 29;
    /** Predefined haptic effects while dragging the scrollbar (API 29). */
    public static final boolean hapticEffect = SDK >= 29;
    /** Extra components that need API 29. */
    public static final boolean enableExtras = SDK >= 29;
    /** InstallSourceInfo of installed packages (API 30). */
    public static final boolean useInstallSourceInfo = SDK >= 30;
    /** Animated theme transitions (API 31). */
    public static final boolean animateThemeTransitions = SDK >= 31;
    /** PackageManager flag objects and typed Bundle getters (API 33). */
    public static final boolean useNewFlags = SDK >= 33;
    /** Typed getParcelable (API 33). */
    public static final boolean modernApi = SDK >= 33;
    /** Usage event queries filtered by event type (API 35). */
    public static final boolean useEventTypes = SDK >= 35;

    /** How long, in ms, a saved analytics link counts before it is refreshed; a day by default. */
    public static final LongFlag LINK_EXPIRY = new LongFlag("link_expiry", 86400000L);

    private ConfigFlags() {
    }
}
