package app.core;

/** The services of a build that runs without them. */
public final class ServicesStub {
}
