package app.core;

/** A clickable link of a text: its tag, its look and what a click runs. */
public final class LinkAnnotation {
    public final String tag;
    public final LinkAction styles;
    public final Runnable listener;

    public LinkAnnotation(String tag, LinkAction styles, Runnable listener) {
        this.tag = tag;
        this.styles = styles;
        this.listener = listener;
    }
}
