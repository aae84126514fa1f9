package app.core;

/**
 * A web suggestion provider the user can choose: its id (the stored mode), title, icon and
 * colour, and the address pattern that takes the encoded query.
 */
public final class SuggestionTemplate {
    public final Integer id;
    public final int titleRes;
    public final int iconRes;
    public final int iconColor;
    public final String pattern;

    public SuggestionTemplate(Integer id, int titleRes, int iconRes, int iconColor, String pattern) {
        this.id = id;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.iconColor = iconColor;
        this.pattern = pattern;
    }
}
