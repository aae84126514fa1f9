package app.core;

/** What a module definition adds its factories to; {@link Registry} is one. */
public interface BindingModule {
    void add(BaseInstanceFactory factory);
}
