package dralalio.launcher.categorization;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Loads the icon categories into the category store and keeps the loaded ones. */
public final class CategoryManager {
    public final CategoryStore store;
    public final MutableStateFlow<Object> categories = StateFlowKt.MutableStateFlow(null);

    public CategoryManager(CategoryStore store) {
        this.store = store;
    }

    /** Takes the categories the source holds and marks the store as started. */
    public Object load(Object source) {
        categories.setValue(source);
        store.started.setValue(Boolean.TRUE);
        return source;
    }
}
