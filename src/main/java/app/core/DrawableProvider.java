package app.core;

import java.util.Random;

/**
 * Hands out a drawable for a slot; the call may suspend on the continuation. As an icon loader
 * (IconGenerator's fallback) it creates the drawable the same way.
 */
public interface DrawableProvider extends IconLoader2 {
    Object getDrawable(int index, Action action, int size, Random random, kotlin.coroutines.Continuation continuation);

    /** The drawable of resource resId in context. */
    default DrawableSource load(android.content.Context context, int resId) {
        return new DrawableSource(androidx.appcompat.content.res.AppCompatResources.getDrawable(context, resId));
    }

    @Override
    default Object createDrawable(int iconSize, Action key, int gridSize, Random random, kotlin.coroutines.Continuation continuation) {
        return getDrawable(iconSize, key, gridSize, random, continuation);
    }
}
