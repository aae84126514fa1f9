package app.core;

/** The styles of a link: plain, focused, hovered and pressed; any may be null. */
public final class StyleSet {
    public final Style style;
    public final Style focusedStyle;
    public final Style hoveredStyle;
    public final Style pressedStyle;

    public StyleSet(Style style, Style focusedStyle, Style hoveredStyle, Style pressedStyle) {
        this.style = style;
        this.focusedStyle = focusedStyle;
        this.hoveredStyle = hoveredStyle;
        this.pressedStyle = pressedStyle;
    }
}
