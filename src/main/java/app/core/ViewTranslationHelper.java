/*
 * Stateless singleton that installs the shared TranslationCallback on a View or removes whatever
 * view-translation callback it has.
 */
package app.core;

import android.view.View;

public final class ViewTranslationHelper {

    public static final ViewTranslationHelper INSTANCE = new ViewTranslationHelper();

    public final void clearTranslationCallback(View view) {
        view.clearViewTranslationCallback();
    }

    public final void setTranslationCallback(View view) {
        view.setViewTranslationCallback(TranslationCallback.INSTANCE);
    }
}
