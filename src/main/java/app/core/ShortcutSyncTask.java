package app.core;

import android.content.pm.PackageManager;

import java.util.function.Supplier;

import dralalio.launcher.savesystem.Database;

/**
 * What ActionDispatcher5 label 9 needs to bring the stored apps, shortcuts and widgets in step
 * with the installed ones. mode 1 reapplies from the activities, 2 clears the icons, 3 rebuilds
 * with the current package signatures; includeRecords also saves the widgets of recordSource,
 * includeLabels the fixed list of type labels.
 */
public final class ShortcutSyncTask {
    public final Database database;
    public final WidgetRegistry registry;
    public final int mode;
    public final Object source;
    public final IconParams params;
    public final long userId;
    public final Object userResolver;
    public final PackageManager packageManager;
    public final Supplier<BatchFactory> batchHolder;
    public final boolean includeRecords;
    public final Object recordSource;
    public final boolean includeLabels;

    public ShortcutSyncTask(Database database, WidgetRegistry registry, int mode, ProfileSource source, IconParams params,
            long userId, ProfileUserResolver userResolver, PackageManager packageManager, Supplier<BatchFactory> batchHolder,
            boolean includeRecords, Object recordSource, boolean includeLabels) {
        this.database = database;
        this.registry = registry;
        this.mode = mode;
        this.source = source;
        this.params = params;
        this.userId = userId;
        this.userResolver = userResolver;
        this.packageManager = packageManager;
        this.batchHolder = batchHolder;
        this.includeRecords = includeRecords;
        this.recordSource = recordSource;
        this.includeLabels = includeLabels;
    }
}
