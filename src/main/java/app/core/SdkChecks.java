package app.core;

import android.os.Build;

/** Platform features by API level. */
public final class SdkChecks {
    /** Bundle.getParcelable(String, Class) exists from API 33. */
    public static final boolean hasTypedGetParcelable = Build.VERSION.SDK_INT >= 33;

    private SdkChecks() {
    }
}
