package app.core;

/** Resolves what a ChildSourceHolder calls back. */
public interface ViewModelResolver {
}
