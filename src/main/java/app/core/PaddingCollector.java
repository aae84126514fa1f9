package app.core;

import kotlin.jvm.functions.Function2;

/**
 * Tells the reader's padding callback (PackNameReader kind 0: first the favourites view, second
 * the callback) each new top padding share. Kind 0 is the only kind built.
 */
public final class PaddingCollector implements Function2<Object, kotlin.coroutines.Continuation<Object>, Object> {
    public final PackNameReader reader;
    public final kotlin.coroutines.Continuation completion;
    public final int kind;

    public PaddingCollector(PackNameReader reader, kotlin.coroutines.Continuation completion, int kind) {
        this.reader = reader;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value, kotlin.coroutines.Continuation<Object> completion) {
        float percentage = ((Number) value).floatValue();
        ((PaddingCallback) reader.second).onTopPaddingChanged((FavoritesView) reader.first, percentage);
        return kotlin.Unit.INSTANCE;
    }
}
