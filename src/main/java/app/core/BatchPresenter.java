package app.core;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Loads the batched notifications for the batched list; items holds the last load. */
public final class BatchPresenter {
    public final CoroutineScope scope;
    public final NotificationBatcher batcher;
    public final MutableStateFlow<NotificationPair> items = StateFlowKt.MutableStateFlow(null);

    public BatchPresenter(CoroutineScope scope, NotificationBatcher batcher) {
        this.scope = scope;
        this.batcher = batcher;
    }
}
