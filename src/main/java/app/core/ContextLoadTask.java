package app.core;

import android.content.Context;

import kotlin.jvm.functions.Function2;

/**
 * A block that loads one of a purchase screen's values from the context; kind picks which. Kind
 * 0 gives the second value of the bundle, which nothing reads, so it holds none.
 */
public final class ContextLoadTask implements Function2<Object, Object, Object> {
    public final int kind;
    public final Context context;
    public final Object completion;

    public ContextLoadTask(int kind, Context context, Object completion) {
        this.kind = kind;
        this.context = context;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new SecondaryData(null);
    }
}
