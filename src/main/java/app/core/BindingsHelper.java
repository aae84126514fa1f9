package app.core;

/** Declares singles in a module; see {@link BindingFactory} and {@link BindingRegistrar}. */
public final class BindingsHelper {
    private BindingsHelper() {
    }

    public static SingleInstanceFactory createSingleFactory(Descriptor descriptor, BindingModule module) {
        return BindingFactory.create(descriptor, module);
    }

    public static Injection bind(BindingModule module, BaseInstanceFactory factory, Object options) {
        return BindingRegistrar.register(new Injection(module, factory), options);
    }

    /** The three parts joined. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
