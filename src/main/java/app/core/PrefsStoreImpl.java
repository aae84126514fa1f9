/*
 * Answers the usage-access question by asking the app-ops service about this app's own uid and
 * package name.
 */
package app.core;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Process;

/** The launcher's settings store, kept with the application context. */
public final class PrefsStoreImpl implements PrefsStore {
    public final Context context;

    public PrefsStoreImpl(Context context) {
        this.context = context;
    }

    @Override
    public boolean hasUsageAccess() {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(),
                context.getPackageName());
        // Only MODE_ALLOWED counts; MODE_DEFAULT, MODE_IGNORED and MODE_ERRORED all read as no
        // access.
        return mode == AppOpsManager.MODE_ALLOWED;
    }
}
