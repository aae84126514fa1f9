/*
 * Icon loads run on a background thread, and their results are applied on the main thread.
 * loadIcon tags the view with its item, submits a load and keeps its future. The load's result is
 * posted back only if the view still carries that same item. All access to the pending futures
 * goes through a lock on that list.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Loads the icons of list rows off the main thread and shows each in its row's image view, unless
 * the view was bound to another row meanwhile. release cancels the loads still pending.
 */
public final class ImageLoader {
    public final Context context;
    // The services ViewActionDispatcher's factory 23 resolves and hands on; null when built from
    // a context alone.
    public final DataSource dataSource;
    public final Navigator navigator;
    public final Listener listener;
    public final Delegate delegate;
    public final ValueStateOps valueStateOps;
    public final DialogManager dialogManager;
    public final LazyBitmap lazyValue;
    public final DialogHost dialogHost;
    public final KeyframeParams keyframeParams;
    public final Reporting reporting;
    /**
     * A single worker thread runs the loads one at a time, in the order they were submitted.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * This handler is bound to the main looper, so each setImageDrawable runs on the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * This list holds the futures of the submitted loads, guarded by its own monitor, and loadIcon
     * prunes the finished ones.
     */
    private final List<Future<?>> pending = new ArrayList<>();

    /**
     * All services are null here, and only context is read by the loading code.
     */
    public ImageLoader(Context context) {
        this(context, null, null, null, null, null, null, null, null, null, null);
    }

    public ImageLoader(Context context, DataSource dataSource, Navigator navigator, Listener listener, Delegate delegate,
            ValueStateOps valueStateOps, DialogManager dialogManager, LazyBitmap lazyValue, DialogHost dialogHost,
            KeyframeParams keyframeParams, Reporting reporting) {
        this.context = context;
        this.dataSource = dataSource;
        this.navigator = navigator;
        this.listener = listener;
        this.delegate = delegate;
        this.valueStateOps = valueStateOps;
        this.dialogManager = dialogManager;
        this.lazyValue = lazyValue;
        this.dialogHost = dialogHost;
        this.keyframeParams = keyframeParams;
        this.reporting = reporting;
    }

    public final void loadIcon(Object options, ActionEvent event, ViewAction item, ImageView view) {
        // The tag is set before the load is submitted, so the main-thread check sees the latest
        // binding. Rebinding the view to another item replaces the tag, and the check uses
        // identity, so the earlier load's drawable is dropped.
        view.setTag(item);
        synchronized (pending) {
            // Finished futures are removed on each call, so the list holds only loads that may
            // still be running.
            pending.removeIf(Future::isDone);
            pending.add(executor.submit(() -> {
                Drawable icon = item.getIcon(context);
                mainHandler.post(() -> {
                    if (view.getTag() == item) {
                        view.setImageDrawable(icon);
                    }
                });
            }));
        }
    }

    public final void release() {
        synchronized (pending) {
            for (Future<?> future : pending) {
                // cancel(true) interrupts a load that is still running. A load that has already
                // finished has posted its update, and cancel does not withdraw that post.
                future.cancel(true);
            }
            pending.clear();
        }
    }
}
