package app.core;

import android.content.Context;
import android.content.pm.LauncherApps;
import android.content.pm.LauncherUserInfo;
import android.os.Build;
import android.os.Process;
import android.os.UserHandle;
import android.os.UserManager;

/**
 * The default resolver: tells which kind of profile a user handle is.
 */
public class DefaultIconResolver implements IconResolver {
    public final Context context;

    public DefaultIconResolver(Context context) {
        this.context = context;
    }

    /** PRIMARY for this user, PRIVATE_SPACE for the private profile, WORK for any other profile. */
    public final UserType userTypeOf(UserHandle user) {
        if (user.equals(Process.myUserHandle())) {
            return UserType.PRIMARY;
        }
        if (Build.VERSION.SDK_INT >= 35) {
            LauncherApps launcherApps = this.context.getSystemService(LauncherApps.class);
            LauncherUserInfo info = launcherApps != null ? launcherApps.getLauncherUserInfo(user) : null;
            if (info != null && UserManager.USER_TYPE_PROFILE_PRIVATE.equals(info.getUserType())) {
                return UserType.PRIVATE_SPACE;
            }
        }
        return UserType.WORK;
    }

    /** The icon of a shortcut that brings none: the label's first letter on a colour picked from the label. */
    public final ShortcutIcon resolveIcon(String label) {
        float hue = (label.hashCode() & 0x7FFFFFFF) % 360;
        return new ShortcutIcon(letterOf(label), android.graphics.Color.HSVToColor(new float[]{hue, 0.45f, 0.85f}));
    }

    /** The key the icon of resolveIcon is cached under. */
    public final String resolveIconKey(String label) {
        return "letter:" + letterOf(label) + ":" + (label.hashCode() & 0x7FFFFFFF) % 360;
    }

    private static String letterOf(String label) {
        return label.isEmpty() ? "?" : label.substring(0, label.offsetByCodePoints(0, 1)).toUpperCase(java.util.Locale.ROOT);
    }
}
