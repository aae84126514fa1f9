package dralalio.launcher.categorization;

import app.core.SuspendBlock;
import app.core.ValueSource;

/** Run when the categories' loading dialog shows: loads the categories the source holds. */
public final class CategoryLoadTask implements SuspendBlock {
    public final ValueSource source;
    public final CategoryManager manager;

    public CategoryLoadTask(ValueSource source, CategoryManager manager, Object completion) {
        this.source = source;
        this.manager = manager;
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        return manager.load(source.getValue());
    }
}
