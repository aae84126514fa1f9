package app.core;

import android.view.View;
import android.view.translation.ViewTranslationCallback;

/**
 * Translation callback for views that show no translated text themselves; each call leaves the
 * work to the platform.
 */
public final class TranslationCallback implements ViewTranslationCallback {
    public static final TranslationCallback INSTANCE = new TranslationCallback();

    private TranslationCallback() {
    }

    @Override
    public boolean onShowTranslation(View view) {
        return false;
    }

    @Override
    public boolean onHideTranslation(View view) {
        return false;
    }

    @Override
    public boolean onClearTranslation(View view) {
        return false;
    }
}
