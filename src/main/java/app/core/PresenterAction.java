package app.core;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Work a settings item's presenter runs when its row (the view) is clicked; kind 17 hands the view
 * to the presenter's click action, in the presenter's scope.
 */
public final class PresenterAction implements Function2<CoroutineScope, kotlin.coroutines.Continuation<Object>, Object> {
    public final ItemPresenter presenter;
    public final View view;
    public final int kind;

    public PresenterAction(ItemPresenter presenter, View view, kotlin.coroutines.Continuation completion, int kind) {
        this.presenter = presenter;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Object invoke(CoroutineScope scope, kotlin.coroutines.Continuation<Object> completion) {
        if (kind != 17) {
            throw new IllegalStateException("PresenterAction has no kind " + kind);
        }
        presenter.onClick.invoke(view);
        return Unit.INSTANCE;
    }
}
