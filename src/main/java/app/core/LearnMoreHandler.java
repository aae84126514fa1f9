package app.core;

import android.content.Context;

/** The "Learn more" button of a broken-notifications dialog; the article it opens is not known. */
public final class LearnMoreHandler implements DialogClickListener {
    public final Context context;
    public final String analyticsTag;

    public LearnMoreHandler(Context context, String analyticsTag, Object completion) {
        this.context = context;
        this.analyticsTag = analyticsTag;
    }

    @Override
    public final Object invoke(Object state, Object result, Object values) {
        throw new IllegalStateException("LearnMoreHandler's article not known yet");
    }
}
