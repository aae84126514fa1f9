package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import java.util.regex.Pattern;

/** Looks up installed packages: their labels, icons and launch intents. */
public final class PackageResolver {
    // Two or more dot-separated segments, each a letter followed by letters, digits or '_'.
    private static final Pattern PACKAGE_NAME = Pattern.compile("[A-Za-z][A-Za-z0-9_]*(\\.[A-Za-z][A-Za-z0-9_]*)+");

    public final Context context;

    public PackageResolver(Context context) {
        this.context = context;
    }

    /** Whether name is a valid Android package name. */
    public static boolean isValid(String name) {
        return name != null && PACKAGE_NAME.matcher(name).matches();
    }

    /** The app's label, or the package name when it is not installed. */
    public CharSequence labelOf(String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            return pm.getApplicationLabel(info);
        } catch (PackageManager.NameNotFoundException e) {
            return packageName;
        }
    }

    /** The app's icon, or null when it is not installed. */
    public Drawable iconOf(String packageName) {
        try {
            return context.getPackageManager().getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** Opens the app; nothing happens when it has no launcher activity. */
    public void launch(String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
