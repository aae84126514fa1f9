package app.core;

import android.view.View;

/** Told the window insets that reach a view; answers the insets that go on to its children. */
public interface InsetsListener {
    InsetsState onApplyInsets(View v, InsetsState insets);
}
