package app.core;

import android.content.Context;

import kotlin.jvm.functions.Function2;

/**
 * A block that loads one of a purchase screen's values from the context and the launcher
 * repository; kind picks which. Its result is a ValueBox; kind 12 gives the bundle's last value,
 * which nothing reads, so the box holds none.
 */
public final class ContextRepositoryTask implements Function2<Object, Object, Object> {
    public final Context context;
    public final LauncherRepository repository;
    public final Object completion;
    public final int kind;

    public ContextRepositoryTask(Context context, LauncherRepository repository, Object completion, int kind) {
        this.context = context;
        this.repository = repository;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new ValueBox(null);
    }
}
