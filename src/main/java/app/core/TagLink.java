package app.core;

/** A clickable span known by tag, drawn with styles; listener is told of clicks (may be null). */
public final class TagLink {
    public final String tag;
    public final StyleSet styles;
    public final Object listener;

    public TagLink(String tag, StyleSet styles, Object listener) {
        this.tag = tag;
        this.styles = styles;
        this.listener = listener;
    }
}
