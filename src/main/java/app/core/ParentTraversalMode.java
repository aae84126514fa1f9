package app.core;

import android.view.ViewParent;

import kotlin.jvm.functions.Function1;

/** The step from a view parent to its own parent. */
public final class ParentTraversalMode implements Function1<Object, Object> {
    public static final ParentTraversalMode INSTANCE = new ParentTraversalMode();

    private ParentTraversalMode() {
    }

    @Override
    public Object invoke(Object parent) {
        return ((ViewParent) parent).getParent();
    }
}
