package app.core;

/** An instance of a model class made by an InstanceProvider. */
public interface ModelInstance {
}
