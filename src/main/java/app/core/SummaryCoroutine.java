package app.core;

import kotlin.jvm.functions.Function2;

/** Reloads the presenter's batched notifications: kind 1 after one was batched, kind 2 after one was moved into the batch. */
public final class SummaryCoroutine implements Function2<Object, Object, Object> {
    public final BatchPresenter presenter;
    public final int kind;

    public SummaryCoroutine(BatchPresenter presenter, Object continuation, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        presenter.items.setValue(presenter.batcher.loadSnoozedNotifications());
        return kotlin.Unit.INSTANCE;
    }
}
