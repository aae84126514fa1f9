package app.core;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.os.Process;
import android.os.UserHandle;

import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Adds a launcher activity of the test's own package to Robolectric's LauncherApps, as an
 * installed app has one. Android measures the label for presentation, so a test that reads
 * labels runs with native graphics.
 */
public final class InstalledApps {
    private InstalledApps() {
    }

    public static void add(Context context, String className, String label) {
        add(context, context.getPackageName(), className, label);
    }

    /** The same for an activity of another package. */
    public static void add(Context context, String packageName, String className, String label) {
        LauncherApps launcherApps = (LauncherApps) context.getSystemService(Context.LAUNCHER_APPS_SERVICE);
        UserHandle user = Process.myUserHandle();
        ApplicationInfo appInfo = new ApplicationInfo();
        appInfo.packageName = packageName;
        ActivityInfo activityInfo = new ActivityInfo();
        activityInfo.packageName = packageName;
        activityInfo.name = className;
        activityInfo.applicationInfo = appInfo;
        activityInfo.nonLocalizedLabel = label;
        ClassLoader loader = InstalledApps.class.getClassLoader();
        Class<?> internalClass = ReflectionHelpers.loadClass(loader, "android.content.pm.LauncherActivityInfoInternal");
        Object internal = ReflectionHelpers.callConstructor(internalClass,
                ClassParameter.from(ActivityInfo.class, activityInfo),
                ClassParameter.from(ReflectionHelpers.loadClass(loader, "android.content.pm.IncrementalStatesInfo"), null),
                ClassParameter.from(UserHandle.class, user));
        LauncherActivityInfo info = ReflectionHelpers.callConstructor(LauncherActivityInfo.class,
                ClassParameter.from(Context.class, context), ClassParameter.from(internalClass, internal));
        Shadows.shadowOf(launcherApps).addActivity(user, info);
    }
}
