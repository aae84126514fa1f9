package app.core;

import android.os.Build;

/** Platform features by API level. */
public final class SdkFlags {
    /** android.app.Person in messaging extras (API 28). */
    public static final boolean PERSON_SUPPORTED = Build.VERSION.SDK_INT >= 28;
    /** Smart actions and replies in the ranking (API 29). */
    public static final boolean SMART_ACTIONS_SUPPORTED = Build.VERSION.SDK_INT >= 29;
    /** Conversation shortcuts in the ranking (API 30). */
    public static final boolean CONVERSATION_FEATURES = Build.VERSION.SDK_INT >= 30;
    /** Typed Bundle getters (API 33). */
    public static final boolean TYPED_GETTERS = Build.VERSION.SDK_INT >= 33;

    private SdkFlags() {
    }
}
