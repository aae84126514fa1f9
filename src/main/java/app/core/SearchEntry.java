package app.core;

import android.content.pm.PackageItemInfo;
import android.graphics.drawable.Drawable;

import ninja.sesame.lib.bridge.v1.SesameShortcut;

/**
 * One search result from the shortcut search: the shortcut, the user it belongs to and what its
 * icon is looked up and drawn with.
 */
public final class SearchEntry {
    public final SesameShortcut shortcut;
    /** The same shortcut, as the click handler reads it. */
    public final SesameShortcut descriptor;
    public final Object user;
    public final Store store;
    public final Resolver resolver;
    public final Object iconHost;
    public final PackageItemInfo info;
    public final Object iconSettings;

    public SearchEntry(SesameShortcut shortcut, Object user, Store store, Resolver resolver, Object iconHost,
            PackageItemInfo info, Object iconSettings) {
        this.shortcut = shortcut;
        this.descriptor = shortcut;
        this.user = user;
        this.store = store;
        this.resolver = resolver;
        this.iconHost = iconHost;
        this.info = info;
        this.iconSettings = iconSettings;
    }

    /** Where stored icons are read from. */
    public interface Store {
        IconDatabase getDatabase();
    }

    /** Resolves a shortcut's icon from its uri, label and package. */
    public interface Resolver {
        Drawable resolveWith(String iconUri, String label, String packageName);
    }
}
