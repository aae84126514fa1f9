package app.core;

/** Declares a single in a module: a SingleInstanceFactory for the Descriptor, filed in the module. */
public final class BindingFactory {
    private BindingFactory() {
    }

    public static SingleInstanceFactory create(Descriptor descriptor, BindingModule module) {
        SingleInstanceFactory factory = new SingleInstanceFactory(descriptor);
        module.add(factory);
        return factory;
    }
}
