package app.core;

import android.content.Context;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Keeps the event overlay's rows clear of the system bars: the 16 dp inset on the left, right and
 * bottom plus the bars' insets there.
 */
public final class OverlayInsetsListener implements OnApplyWindowInsetsListener {
    public final Context context;

    public OverlayInsetsListener(Context context) {
        this.context = context;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        int inset = (int) (16.0f * context.getResources().getDisplayMetrics().density);
        view.setPadding(inset + bars.left, 0, inset + bars.right, inset + bars.bottom);
        return insets;
    }
}
