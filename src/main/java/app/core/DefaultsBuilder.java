package app.core;

/** Builds Defaults, starting from given ones. */
public final class DefaultsBuilder {
    public boolean enabled;
    public boolean strict;

    public DefaultsBuilder(Defaults from) {
        this.enabled = from.enabled;
        this.strict = from.strict;
    }
}
