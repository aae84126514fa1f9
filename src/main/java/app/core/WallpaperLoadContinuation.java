/*
 * Stores resume state for WallpaperCollectionActivity.fetchCollections. The fields give the
 * suspended call room to hold its collections, page, item list and any ServerConnectionException
 * between steps, and invokeSuspend re-enters the call when resumed.
 */
package app.core;

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import dralalio.launcher.util.exception.ServerConnectionException;

import java.util.List;

public final class WallpaperLoadContinuation extends BaseContinuation {
    public final WallpaperCollectionActivity activity;
    public Object collection;
    public WallpaperCollections collections;
    public List items;
    public int label;
    public Object result;
    public CollectionPage page;
    public ServerConnectionException error;
    public Object pending;

    public WallpaperLoadContinuation(WallpaperCollectionActivity activity, BaseContinuation completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label tells fetchCollections that it is being resumed, and the stored
        // result is what it reads back.
        this.label |= Integer.MIN_VALUE;
        int i = WallpaperCollectionActivity.DEFAULT_MODE;
        return this.activity.fetchCollections(this);
    }
}
