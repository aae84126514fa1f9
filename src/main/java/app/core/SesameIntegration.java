package app.core;

import android.content.Context;
import android.content.pm.PackageManager;

/** The Sesame integration as its dialog reads it: whether Sesame can be reached, and the Pro offer shown while it is off. */
public final class SesameIntegration {
    public final SearchAvailability status;
    public final DialogManager pending;

    public SesameIntegration(SearchAvailability status, DialogManager pending) {
        this.status = status;
        this.pending = pending;
    }

    /** Whether the Sesame app is installed. */
    public static boolean isSesameInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("ninja.sesame.app.edge", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
