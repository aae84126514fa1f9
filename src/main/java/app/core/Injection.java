package app.core;

/** A factory as declared in a module, the pair that options and further types are applied to. */
public class Injection {
    public final Registry module;
    public final BaseInstanceFactory factory;

    public Injection(BindingModule module, BaseInstanceFactory factory) {
        this.module = (Registry) module;
        this.factory = factory;
    }
}
