package dralalio.launcher.theming;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.core.TintMode;

/** A view whose background is tinted; its tint mode follows the theme (ActionDispatcher5 label 14). */
public class BackgroundTintView extends View {
    public TintMode tintMode;

    public BackgroundTintView(Context context) {
        super(context);
    }

    public BackgroundTintView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setTintMode(TintMode tintMode) {
        this.tintMode = tintMode;
        setBackgroundTintMode(tintMode == null ? null : tintMode.mode);
    }
}
