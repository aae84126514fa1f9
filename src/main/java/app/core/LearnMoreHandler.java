package app.core;

import android.content.Context;

/**
 * The "Learn more" button of a broken-notifications dialog. The tree names no article for it, so
 * it opens nothing: the button closes the dialog.
 */
public final class LearnMoreHandler implements DialogClickListener {
    public final Context context;
    public final String analyticsTag;

    public LearnMoreHandler(Context context, String analyticsTag, Object completion) {
        this.context = context;
        this.analyticsTag = analyticsTag;
    }

    @Override
    public final Object invoke(Object state, Object result, Object values) {
        return UnitMarker.INSTANCE;
    }
}
