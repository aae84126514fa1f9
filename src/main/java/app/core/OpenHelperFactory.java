package app.core;

/** Makes the OpenHelper a configuration asks for. */
public interface OpenHelperFactory {
    OpenHelper createFromContext(OpenHelperConfig config);
}
