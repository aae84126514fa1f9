package app.core;

import android.content.Context;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.os.UserHandle;

import java.util.ArrayList;
import java.util.List;

/** Pins and unpins apps' shortcuts for the launcher, through LauncherApps. */
public final class ShortcutUpdater {
    public final Context context;

    public ShortcutUpdater(Context context) {
        this.context = context;
    }

    /**
     * Pins the shortcut for the user, or unpins it when pinned is false; true when the system took
     * the change. Answers at once (continuation is the caller's, unused).
     */
    public Object updateShortcut(ShortcutItem shortcut, UserHandle user, boolean pinned, Object continuation) {
        LauncherApps launcherApps = context.getSystemService(LauncherApps.class);
        String packageName = shortcut.componentKey.packageName;
        try {
            LauncherApps.ShortcutQuery query = new LauncherApps.ShortcutQuery()
                    .setPackage(packageName)
                    .setQueryFlags(LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED);
            List<ShortcutInfo> current = launcherApps.getShortcuts(query, user);
            List<String> ids = new ArrayList<>();
            if (current != null) {
                for (ShortcutInfo info : current) {
                    ids.add(info.getId());
                }
            }
            ids.remove(shortcut.shortcutId);
            if (pinned) {
                ids.add(shortcut.shortcutId);
            }
            launcherApps.pinShortcuts(packageName, ids, user);
            return true;
        } catch (SecurityException | IllegalStateException e) {
            // Not the default launcher, or the user is locked: nothing changed.
            ErrorLog.report(e);
            return false;
        }
    }
}
