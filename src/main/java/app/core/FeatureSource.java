package app.core;

/** Hands out the current feature set. */
public interface FeatureSource extends DependencyProvider {
}
