package app.core;

/**
 * A row showing an overall rating as text.
 */
public class RatingItem {
    public final CharSequence text;

    public RatingItem(CharSequence text) {
        this.text = text;
    }
}
