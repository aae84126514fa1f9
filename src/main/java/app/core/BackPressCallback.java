/*
 * Ends the theme editor on back by closing its fragment with a false result.
 */
package app.core;

import android.view.View;

import androidx.activity.OnBackPressedCallback;

/** Back in the theme editor closes it without applying anything. */
public final class BackPressCallback extends OnBackPressedCallback {
    public final ThemeEditorFragment fragment;
    public final View view;

    public BackPressCallback(ThemeEditorFragment fragment, View view) {
        // Enabled from the start, so the dispatcher routes back presses here.
        super(true);
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void handleOnBackPressed() {
        this.fragment.setResultAndClose(false);
    }
}
