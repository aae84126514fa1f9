package app.core;

/**
 * A text value with an optional description, e.g. a chapter's title.
 */
public final class TextFrameBody {
    public final String description;
    public final String value;

    public TextFrameBody(String description, String value) {
        this.description = description;
        this.value = value;
    }
}
