package app.core;

import android.util.Log;

import java.util.Collections;
import java.util.List;

/**
 * The app's analytics event log. Events are written to the device log; the static forms take the
 * receiver the callers pass first (INSTANCE, tracker, or an events companion) and ignore it.
 */
public final class Analytics {
    public static final Analytics INSTANCE = new Analytics();
    public static final Analytics instance = INSTANCE;
    public static final Analytics tracker = INSTANCE;

    /** The keys of the analytics settings in the order they are listed; others sort after them. */
    public static final List ANALYTICS_KEYS = Collections.emptyList();

    private static final String TAG = "Analytics";

    public static void logEvent(String name) {
        Log.i(TAG, name);
    }

    /** An event with its parameters. */
    public static void logEvent(String name, android.os.Bundle params) {
        logEvent(name + " " + params);
    }

    public static void logEvent(Object receiver, String name) {
        logEvent(name);
    }

    /** A screen event: the screen id, the event name, the screen name and an optional extra. */
    public static void logEvent(Object screenId, String name, Object screenName, Object extra) {
        logEvent(name + " screen=" + screenName + " id=" + screenId + (extra != null ? " extra=" + extra : ""));
    }

    /** An event of a type on a screen, for an element; the mask tells which trailing ones are left out. */
    public static void logEvent(Object receiver, Object type, Object screen, Object element, int mask) {
        logEvent("type=" + type + " screen=" + screen + ((mask & 8) == 0 ? " element=" + element : ""));
    }

    public static void logEvent$default(Object receiver, Object type, Object screen, Object action, Object label, int mask) {
        logEvent("type=" + type + " screen=" + screen + " action=" + action + " label=" + label);
    }

    public static void log(Object receiver, Object type, Object screen, Object action, Object label, int mask) {
        logEvent$default(receiver, type, screen, action, label, mask);
    }

    public static void logScreenEvent(Object receiver, Object type, Object screenName, Object screenId, Object extra, int mask) {
        logEvent("screen_event type=" + type + " screen=" + screenName + " id=" + screenId + (extra != null ? " extra=" + extra : ""));
    }

    public static void reportScreenEvent(Object type, String name, Object screenName, Object extra) {
        logEvent(name + " type=" + type + " screen=" + screenName + (extra != null ? " extra=" + extra : ""));
    }
}
