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
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Future<?>> pending = new ArrayList<>();

    public ImageLoader(Context context) {
        this.context = context;
    }

    public final void loadIcon(Object options, ActionEvent event, ViewAction item, ImageView view) {
        view.setTag(item);
        synchronized (pending) {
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
                future.cancel(true);
            }
            pending.clear();
        }
    }
}
