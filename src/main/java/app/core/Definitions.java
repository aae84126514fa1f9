package app.core;

/** Applies options to a declared factory; see {@link BindingRegistrar#register}. */
public final class Definitions {
    private Definitions() {
    }

    public static Injection withOptions(Injection definition, Object options) {
        return BindingRegistrar.register(definition, options);
    }
}
