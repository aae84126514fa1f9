package app.core;

/** A declared factory (see {@link Injection}) under the name its callers use. */
public final class ModuleDefinition extends Injection {
    public ModuleDefinition(BindingModule module, BaseInstanceFactory factory) {
        super(module, factory);
    }
}
