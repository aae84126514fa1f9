package app.core;

/**
 * The services of a build that runs without them, as ServiceRegistry files them (ComponentFactory
 * 2, under IconParams): it holds no context either.
 */
public final class ServicesStub extends IconParams {
    public ServicesStub() {
        super(null);
    }
}
