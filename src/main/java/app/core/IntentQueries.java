package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.List;

/** Queries the package manager for the activities an item's package offers. */
public final class IntentQueries {
    private IntentQueries() {
    }

    /** The launcher activities of the item's package; flags go to the package manager. */
    public static List queryIntents(Context context, FolderItem item, int flags) {
        PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(item.componentName.getPackageName());
        return packageManager.queryIntentActivities(intent, flags);
    }

    public static List queryIntents(ShortcutRepository repository, FolderItem item, int flags) {
        return queryIntents(repository.store.context, item, flags);
    }
}
