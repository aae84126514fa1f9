package app.core;

/** A declared factory (see {@link Injection}) under the name its callers use. */
public final class Definition extends Injection {
    public Definition(BindingModule module, BaseInstanceFactory factory) {
        super(module, factory);
    }
}
