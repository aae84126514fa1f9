package app.core;

/** How a tip is shown: tag names it (for analytics and dismissal), kind is its style. */
public final class TipConfig {
    public String tag;
    public int kind;
}
