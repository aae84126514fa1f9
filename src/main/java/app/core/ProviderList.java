package app.core;

/**
 * The options of a ServiceRegistry binding (a one-argument function of its Descriptor), chosen by
 * number, 0 to 29. As with ThreadPool, the code that holds them does not show which further types
 * they file their bindings under, so each leaves the Descriptor as declared.
 */
public final class ProviderList implements Action {
    public final int id;

    public ProviderList(int id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object descriptor) {
        Descriptor d = (Descriptor) descriptor;
        return kotlin.Unit.INSTANCE;
    }
}
