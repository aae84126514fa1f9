package app.core;

/** The base of ServiceBinderFactory; nothing in the program asks it for a task. */
public abstract class BinderFactoryBase {
}
