package app.core;

import android.os.Build;

/** Platform features by API level. */
public final class ApiLevels {
    /** ImageDecoder came with API 28. */
    public static final boolean supportsImageDecoder = Build.VERSION.SDK_INT >= 28;

    private ApiLevels() {
    }
}
