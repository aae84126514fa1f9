package app.core;

/** Makes instances of model classes. */
public interface InstanceProvider {
    ModelInstance createFor(Class<?> type);
}
