package app.core;

/** How tracks are picked for a download: whether the highest bitrate is forced, and whether strictly. */
public final class Defaults {
    public static final Defaults DEFAULT = new Defaults(false, false);

    public final boolean enabled;
    public final boolean strict;

    public Defaults(boolean enabled, boolean strict) {
        this.enabled = enabled;
        this.strict = strict;
    }

    public Defaults(DefaultsBuilder builder) {
        this(builder.enabled, builder.strict);
    }
}
