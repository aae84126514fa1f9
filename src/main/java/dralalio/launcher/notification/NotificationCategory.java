/*
 * Maps each notification category to a fixed database number from 0 to 21, with getAsString and
 * getAsInt giving either form. getEntries returns one list that is built once when the class
 * loads, in declaration order, and every caller shares it.
 */
package dralalio.launcher.notification;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A notification's category: asString is the name Android gives it (Notification.category),
 * asInt the number the database stores. NONE stands for a missing or unknown category.
 */
public enum NotificationCategory {
    NONE("none", 0),
    ALARM("alarm", 1),
    CALL("call", 2),
    EMAIL("email", 3),
    /**
     * The strings follow Android's category constants, and some are shortened: ERROR is err,
     * MESSAGE is msg and SYSTEM is sys, so a string cannot be derived from its constant's name.
     */
    ERROR("err", 4),
    EVENT("event", 5),
    LOCATION_SHARING("location_sharing", 6),
    MESSAGE("msg", 7),
    MISSED_CALL("missed_call", 8),
    NAVIGATION("navigation", 9),
    PROGRESS("progress", 10),
    PROMO("promo", 11),
    RECOMMENDATION("recommendation", 12),
    REMINDER("reminder", 13),
    SERVICE("service", 14),
    SOCIAL("social", 15),
    STATUS("status", 16),
    STOPWATCH("stopwatch", 17),
    SYSTEM("sys", 18),
    TRANSPORT("transport", 19),
    VOICEMAIL("voicemail", 20),
    WORKOUT("workout", 21);

    public static final Companion Companion = new Companion();
    private static final List<NotificationCategory> ENTRIES = new app.core.EntryList<>(values());

    private final String asString;
    /**
     * asInt equals ordinal() for every constant, but the stored number comes from this field, so
     * reordering the constants alone would not change what is stored.
     */
    private final int asInt;

    NotificationCategory(String asString, int asInt) {
        this.asString = asString;
        this.asInt = asInt;
    }

    public final String getAsString() {
        return asString;
    }

    public final int getAsInt() {
        return asInt;
    }

    public static List<NotificationCategory> getEntries() {
        return ENTRIES;
    }

    public static final class Companion {
    }
}
