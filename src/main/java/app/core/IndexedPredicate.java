package app.core;

/** A predicate picked by kind: 3 keeps an app entry that is available and not excluded (as TypeConverter 3). */
public final class IndexedPredicate implements Action {
    public final int kind;

    public IndexedPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        AppEntry entry = (AppEntry) item;
        return entry.isAvailable() && !entry.isExcluded();
    }
}
