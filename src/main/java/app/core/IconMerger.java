package app.core;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageInfo;

/**
 * Brings a stored app row in step with its installed activity: apply reapplies what the activity
 * gives, rebuild makes the row anew with the package's current signatures (its PackageInfo). A row's size index at
 * or above minSize goes back to defaultSize. How the rows are merged is not known yet.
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
        throw new IllegalStateException("IconMerger.apply: how a row is merged with its activity is not known yet");
    }

    public IconEntry rebuild(LauncherActivityInfo activity, PackageInfo packageInfo, IconEntry entry, boolean keepId) {
        throw new IllegalStateException("IconMerger.rebuild: how a row is rebuilt is not known yet");
    }
}
