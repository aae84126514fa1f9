package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Builds the icon of search suggestions. */
public final class SuggestionIconCompanion {
    public static Drawable createSuggestion(Context context) {
        return context.getDrawable(android.R.drawable.ic_menu_search);
    }
}
