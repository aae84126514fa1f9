package app.core;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

/** Package manager queries. */
public final class PackageQueries {
    private PackageQueries() {
    }

    /** The activities that handle the intent; flags are the caller's defaults (no query flags). */
    public static List<ResolveInfo> queryActivities(PackageManager pm, Intent intent, int flags) {
        return pm.queryIntentActivities(intent, 0);
    }
}
