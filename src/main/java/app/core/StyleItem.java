package app.core;

/** A row of the at-a-glance styles list holding a loaded style. */
public final class StyleItem implements ListItem {
    public final GlanceStyle style;

    public StyleItem(GlanceStyle style) {
        this.style = style;
    }
}
