package app.core;

import android.content.Context;
import android.content.pm.PackageManager;

/** The context and package manager that icon packs are looked up with. */
public final class LoaderHost {
    public final Context context;
    public final PackageManager packageManager;
    public final IconPackDetailsLoader loader;

    public LoaderHost(Context context) {
        this.context = context;
        this.packageManager = context.getPackageManager();
        this.loader = new IconPackDetailsLoader(this.packageManager);
    }
}
