package app.core;

import android.view.View;

/** The soft keyboard's controller from API 30 on (through the window's insets controller): the view it works on and its kind. */
public final class ApiR30Controller {
    public View view;
    public final int kind;

    public ApiR30Controller(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }
}
