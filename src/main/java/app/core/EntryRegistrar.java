package app.core;

/** Registers app entries in the App table through dao (see DialogActionLambda 1). */
public final class EntryRegistrar {
    public final CountState dao;

    public EntryRegistrar(CountState dao) {
        this.dao = dao;
    }
}
