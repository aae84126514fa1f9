package app.core;

import android.view.View;

/**
 * A focus listener chosen by kind. Kind 3 tells the target AnimationCallback of the view's new
 * focus state.
 */
public final class FocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public FocusListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (kind) {
            case 3:
                ((AnimationCallback) target).onFocusStateChanged(hasFocus);
                return;
            default:
                return;
        }
    }
}
