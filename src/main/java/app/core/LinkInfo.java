package app.core;

/** The look of link text: underlined, and bold when emphasised. */
public final class LinkInfo {
    public final boolean underline;
    public final boolean bold;

    public LinkInfo(boolean underline, boolean bold) {
        this.underline = underline;
        this.bold = bold;
    }
}
