/*
 * Static helpers that make single-instance factories and register declared factories with a
 * module.
 */
package app.core;

/** Declares singles in a module; see {@link BindingFactory} and {@link BindingRegistrar}. */
public final class Factories {
    private Factories() {
    }

    /**
     * singleton and singleInstance both delegate to the same BindingFactory.create, so they give
     * the same result for the same arguments.
     */
    public static SingleInstanceFactory singleton(Descriptor descriptor, BindingModule module) {
        return BindingFactory.create(descriptor, module);
    }

    public static SingleInstanceFactory singleInstance(Descriptor descriptor, BindingModule module) {
        return BindingFactory.create(descriptor, module);
    }

    /**
     * Wraps the module and factory in an Injection, passes it with the options to
     * BindingRegistrar.register, and returns what that call returns.
     */
    public static Injection declare(BindingModule module, BaseInstanceFactory factory, Object options) {
        return BindingRegistrar.register(new Injection(module, factory), options);
    }
}
