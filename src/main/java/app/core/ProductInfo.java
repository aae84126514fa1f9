package app.core;

/**
 * How a product on offer is shown: its title and its summary (the price or what it gives).
 * label and detail, and subtitle, are the same two texts under the names other callers use.
 */
public final class ProductInfo {
    public final CharSequence title;
    public final CharSequence summary;
    public final CharSequence label;
    public final CharSequence detail;
    public final CharSequence subtitle;
    /** Shows the offer (the upgrade screen); null until the catalog sets one. */
    public OfferHandler handler;

    public ProductInfo(CharSequence title, CharSequence summary) {
        this.title = title;
        this.summary = summary;
        this.label = title;
        this.detail = summary;
        this.subtitle = summary;
    }
}
