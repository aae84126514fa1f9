package app.core;

/**
 * The options of a registry binding (a one-argument function of its Descriptor), chosen by
 * number: 0 to 13 in the app module, 17 to 29 in ServiceRegistry. The code that holds them does
 * not show which further types they file their bindings under, so each leaves the Descriptor as
 * declared.
 */
public final class ThreadPool implements Action {
    public final int id;

    public ThreadPool(int id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object descriptor) {
        Descriptor d = (Descriptor) descriptor;
        return kotlin.Unit.INSTANCE;
    }
}
