package dralalio.launcher.text;

/**
 * The text style a list row is set in (style, a TextStyleHolder); not the fast scroller's
 * app.core.TextStyleSource.
 */
public final class TextStyleSource {
    public final Object style;

    public TextStyleSource(TextStyleHolder style) {
        this.style = style;
    }
}
