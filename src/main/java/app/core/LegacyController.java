package app.core;

import android.view.View;

/** The soft keyboard's controller below API 30 (through the input method manager): the view it works on and its kind. */
public final class LegacyController {
    public View view;
    public final int kind;

    public LegacyController(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }
}
