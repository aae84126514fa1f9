package app.core;

import android.content.Context;

import dralalio.launcher.savesystem.Database;

/** What every launcher item shares: the context, icon cache, database, settings and icon resolver. */
public final class ItemParams {
    public final Context context;
    public final IconCache2 iconCache;
    public final Database database;
    public final SettingsStore settings;
    public final IconResolver iconResolver;
    /** Item flags common to all items; none by default. */
    public final int flags;
    /** A label shared by the items, or "" for none. */
    public final String label;
    /** The UserResolver items report through (built-in actions read its eventLogger); null until set. */
    public Object provider;

    public ItemParams(Context context, IconCache2 iconCache, Database database, SettingsStore settings, IconResolver iconResolver) {
        this.context = context;
        this.iconCache = iconCache;
        this.database = database;
        this.settings = settings;
        this.iconResolver = iconResolver;
        this.flags = 0;
        this.label = "";
    }
}
