package app.core;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches a text field. Kind 1 watches the home screen's hidden input field (its target is the
 * MediaSourceProvider of kind 6 that made it): what is typed goes to the sheet in front, or to
 * the home screen when none is, and the field is emptied again.
 */
public final class TextChangeWatcher implements TextWatcher {
    public final int kind;
    public final Object target;

    public TextChangeWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (this.kind == 1 && s.length() > 0) {
            String text = s.toString();
            s.clear();
            SettingsStoreHolder holder = ((MediaSourceProvider) this.target).getCurrentOrFallback();
            if (holder != null) {
                holder.onKeyInput(text);
            }
        }
    }
}
