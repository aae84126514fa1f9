package app.core;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Kind 1: keeps two horizontal guidelines clear of the system bars, the top one below the status
 * bar and cutout, the bottom one above the navigation bar.
 */
public final class DimensionHolder implements OnApplyWindowInsetsListener {
    public final Guideline top;
    public final Guideline bottom;
    public final int kind;

    public DimensionHolder(Guideline top, Guideline bottom, int kind) {
        this.top = top;
        this.bottom = bottom;
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        this.top.setGuidelineBegin(bars.top);
        this.bottom.setGuidelineEnd(bars.bottom);
        return insets;
    }
}
