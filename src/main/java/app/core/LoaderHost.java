package app.core;

import android.content.Context;
import android.content.pm.PackageManager;

/** The context and package manager that icon packs are looked up with. */
public final class LoaderHost {
    public final Context context;
    public final PackageManager packageManager;

    public LoaderHost(Context context) {
        this.context = context;
        this.packageManager = context.getPackageManager();
    }
}
