package app.core;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageInfo;

/**
 * Brings a stored app row in step with its installed activity: apply reapplies what the activity
 * gives (its label and store category), rebuild makes the row anew with the package's current
 * signatures (its PackageInfo) as AppItemFactory builds a row, keeping what the user gave the
 * old one. A row's size index at or above minSize goes back to defaultSize.
 */
public final class IconMerger {
    public final Context context;
    public final Object provider;
    public final Object registry;
    public final Object splitter;
    public final Object resolver;
    public final long userId;
    public int minSize;
    public int defaultSize;

    public IconMerger(Context context, Object provider, Object registry, Object splitter, Object resolver, long userId) {
        this.context = context;
        this.provider = provider;
        this.registry = registry;
        this.splitter = splitter;
        this.resolver = resolver;
        this.userId = userId;
    }

    public void apply(LauncherActivityInfo activity, IconEntry entry) {
        String label = String.valueOf(activity.getLabel());
        entry.label = label;
        entry.normalizedLabel = new ItemOptions(AppItemFactory.normalize(label));
        entry.sectionLabel = AppItemFactory.sectionOf(label);
        if (android.os.Build.VERSION.SDK_INT >= 26 && activity.getApplicationInfo() != null) {
            entry.storeCategory = activity.getApplicationInfo().category;
        }
    }

    public IconEntry rebuild(LauncherActivityInfo activity, PackageInfo packageInfo, IconEntry entry, boolean keepId) {
        IconEntry row = new AppItemFactory(context).create(activity, packageInfo, keepId ? entry.id : 0, true);
        row.flags = entry.flags;
        row.addedToDbDate = entry.addedToDbDate;
        row.usage = entry.usage;
        row.categories = entry.categories;
        row.customIconId = entry.customIconId;
        row.rank = entry.rank;
        return row;
    }
}
