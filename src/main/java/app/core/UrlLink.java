package app.core;

/** A link to url, drawn with styles; listener is told of clicks (may be null). */
public final class UrlLink {
    public final String url;
    public final StyleSet styles;
    public final Object listener;

    public UrlLink(String url, StyleSet styles, Object listener) {
        this.url = url;
        this.styles = styles;
        this.listener = listener;
    }
}
