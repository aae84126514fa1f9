package app.core;

import android.content.Context;

import dralalio.launcher.savesystem.Database;

import ninja.sesame.lib.bridge.v1.SesameShortcut;
import ninja.sesame.lib.bridge.v1.ShortcutAction;

/** Reads and writes the shortcut tables of the launcher database. */
public final class ShortcutStore {
    public final Database database;
    public final IconResolver iconResolver;
    /** The context of the icon resolver; lookups for new shortcuts query its package manager. */
    public final Context context;
    /** The profile the app runs in, whose serial number new shortcuts are stored under. */
    public final UserProfile userInfo;

    public ShortcutStore(Database database, IconResolver iconResolver) {
        this.database = database;
        this.iconResolver = iconResolver;
        this.context = ((DefaultIconResolver) iconResolver).context;
        this.userInfo = UserProfile.current(this.context);
    }

    /** The row of a Sesame shortcut: its app, component and label, with an icon made from the label. */
    public static ShortcutEntity buildShortcut(ShortcutStore store, SesameShortcut shortcut, ShortcutAction action) {
        DefaultIconResolver resolver = (DefaultIconResolver) store.iconResolver;
        String label = shortcut.plainLabel != null ? shortcut.plainLabel : "";
        String className = shortcut.componentName != null ? shortcut.componentName : "";
        return new ShortcutEntity(shortcut.packageName, className, store.userInfo.serialNumber, shortcut.iconUri != null ? shortcut.iconUri : "",
                shortcut.type != null ? shortcut.type : "", "", label, resolver.resolveIcon(label), resolver.resolveIconKey(label), 2, null,
                System.currentTimeMillis(), 4, 0, 0, null, null, 0, 0);
    }
}
