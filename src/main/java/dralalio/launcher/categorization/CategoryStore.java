package dralalio.launcher.categorization;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The store of the app categories, handed out under CategoryStore and CategoryHolder. Its work
 * runs in scopeHolder; started turns true once the program's start has run its first load there.
 */
public final class CategoryStore implements CategoryHolder {
    public final CoroutineScope scopeHolder;
    public final MutableStateFlow<Boolean> started = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    public CategoryStore(CoroutineScope scopeHolder) {
        this.scopeHolder = scopeHolder;
    }
}
