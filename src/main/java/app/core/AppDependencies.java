/*
 * Bundles the app's shared services and settings into one immutable holder. The constructor stores
 * each argument in a public final field, and nothing else is done with them here.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppDependencies {
    public final DataSource primary;
    public final CoroutineScope3 scope;
    public final SharedPreferences preferences;
    public final LazyValue scheduler;
    public final Context context;
    public final ValueStateOps extra;
    public final AppDispatcher dispatcher;
    public final DialogManager renderer;
    public final PrefsStore timer;
    public final IconCache network;
    public final FlowDispatcher cache;
    public final AppRouter router;
    public final AppLogger logger;

    /**
     * Each argument goes into the field at the same position, even where the names differ; for
     * example, dao is stored in scheduler and audio in logger.
     */
    public AppDependencies(DataSource db, CoroutineScope3 scope, SharedPreferences prefs, LazyValue dao,
                           Context context, ValueStateOps playerHelper, AppDispatcher monochromeHelper,
                           DialogManager palette, PrefsStore ui, IconCache icons,
                           FlowDispatcher player, AppRouter router, AppLogger audio) {
        this.primary = db;
        this.scope = scope;
        this.preferences = prefs;
        this.scheduler = dao;
        this.context = context;
        this.extra = playerHelper;
        this.dispatcher = monochromeHelper;
        this.renderer = palette;
        this.timer = ui;
        this.network = icons;
        this.cache = player;
        this.router = router;
        this.logger = audio;
    }
}
