package app.core;

/** Declares singles in a module; see {@link BindingFactory} and {@link BindingRegistrar}. */
public final class FactoryBuilder {
    private FactoryBuilder() {
    }

    public static SingleInstanceFactory create(Descriptor descriptor, BindingModule module) {
        return BindingFactory.create(descriptor, module);
    }

    /** The declared factory with its options applied. */
    public static Injection attach(BindingModule module, BaseInstanceFactory factory, Object options) {
        return BindingRegistrar.register(new Injection(module, factory), options);
    }
}
