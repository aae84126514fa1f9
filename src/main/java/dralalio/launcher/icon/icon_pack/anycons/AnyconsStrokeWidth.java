package dralalio.launcher.icon.icon_pack.anycons;

import android.content.Context;
import android.view.ContextThemeWrapper;

import dralalio.launcher.R;

/**
 * The line widths generated icons are drawn with, W10 (1.0dp) to W17 (1.7dp). Each is a theme
 * overlay that sets the AnyconsStrokeWidth attribute the icon drawables read.
 */
public enum AnyconsStrokeWidth {
    W10(R.style.AnyconsStrokeWidth_W10),
    W11(R.style.AnyconsStrokeWidth_W11),
    W12(R.style.AnyconsStrokeWidth_W12),
    W13(R.style.AnyconsStrokeWidth_W13),
    W14(R.style.AnyconsStrokeWidth_W14),
    W15(R.style.AnyconsStrokeWidth_W15),
    W16(R.style.AnyconsStrokeWidth_W16),
    W17(R.style.AnyconsStrokeWidth_W17);

    public final int themeRes;

    AnyconsStrokeWidth(int themeRes) {
        this.themeRes = themeRes;
    }

    /** The context with this width applied over its theme; drawables loaded from it use the width. */
    public final Context getStrokeContext(Context context) {
        return new ContextThemeWrapper(context, themeRes);
    }
}
