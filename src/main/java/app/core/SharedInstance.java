package app.core;

/** The one shared instance that LazyInstances.SHARED builds. */
public final class SharedInstance {
}
