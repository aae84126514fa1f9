package app.core;

/** A tile's icon: its drawable, tint colour and an optional badge. */
public final class OptionHolder {
    public final int iconRes;
    public final int color;
    public final Object badge;

    public OptionHolder(int iconRes, int color, Object badge) {
        this.iconRes = iconRes;
        this.color = color;
        this.badge = badge;
    }
}
