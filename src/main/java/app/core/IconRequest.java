package app.core;

/**
 * An icon asked for by name (null for none), with the vector settings it is drawn with; as a seed,
 * its key is those settings.
 */
public final class IconRequest extends LabeledSeed {
    public final String iconName;
    public final Object config;

    public IconRequest(String iconName, Object config) {
        super(config);
        this.iconName = iconName;
        this.config = config;
    }

    /** Requests are the same when they ask for the same icon with the same settings (a generated icon's seed). */
    @Override
    public boolean equals(Object other) {
        return other instanceof IconRequest && java.util.Objects.equals(iconName, ((IconRequest) other).iconName)
                && java.util.Objects.equals(config, ((IconRequest) other).config);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(iconName, config);
    }
}
