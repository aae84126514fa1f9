// Stand-in for the Sesame app (outside code, another app): its integration provider at
// content://ninja.sesame.app.edge.integration/integration, which tells whether a launcher's
// integration is on (query with ?package=) and turns it on or off (update with "package" and
// "isIntegrationEnabled"), and its quick search, which offers to search each app the launcher
// lists for the query. Nothing declares it: a test installs it as the Sesame app.
package ninja.sesame.app.edge;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import ninja.sesame.lib.bridge.v1.SesameShortcut;

public final class IntegrationProvider extends ContentProvider {
    /** The Sesame app while it runs, as the library's search reaches it. */
    public static volatile IntegrationProvider running;

    private final Set<String> enabledPackages = ConcurrentHashMap.newKeySet();

    @Override
    public boolean onCreate() {
        running = this;
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String packageName = uri.getQueryParameter("package");
        MatrixCursor cursor = new MatrixCursor(new String[]{"package", "enabled"});
        if (packageName != null) {
            cursor.addRow(new Object[]{packageName, String.valueOf(enabledPackages.contains(packageName))});
        }
        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        String packageName = values.getAsString("package");
        if (packageName == null) {
            return 0;
        }
        if (Boolean.TRUE.equals(values.getAsBoolean("isIntegrationEnabled"))) {
            enabledPackages.add(packageName);
        } else {
            enabledPackages.remove(packageName);
        }
        return 1;
    }

    /** For each app the launchers list, a shortcut that searches that app for the query; none while no launcher has the integration on. */
    public List<SesameShortcut> quickSearch(String query) {
        List<SesameShortcut> found = new ArrayList<>();
        Context context = getContext();
        if (query == null || query.trim().isEmpty() || enabledPackages.isEmpty()) {
            return found;
        }
        LauncherApps apps = (LauncherApps) context.getSystemService(Context.LAUNCHER_APPS_SERVICE);
        for (LauncherActivityInfo app : apps.getActivityList(null, Process.myUserHandle())) {
            SesameShortcut shortcut = new SesameShortcut();
            shortcut.type = "quickSearch";
            shortcut.packageName = app.getComponentName().getPackageName();
            shortcut.componentName = app.getComponentName().flattenToString();
            shortcut.plainLabel = "Search " + app.getLabel() + " for " + query.trim();
            found.add(shortcut);
        }
        return found;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }
}
