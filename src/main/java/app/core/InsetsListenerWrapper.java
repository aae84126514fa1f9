package app.core;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * The platform insets listener that ViewCompatUtils.setWindowInsetsListener installs: it hands the
 * view's insets to the androidx listener and gives back what that listener returns. Below API 30
 * the insets also go to the animation callback kept under its view tag.
 */
public final class InsetsListenerWrapper implements View.OnApplyWindowInsetsListener {
    public final View view;
    public final OnApplyWindowInsetsListener listener;

    public InsetsListenerWrapper(View view, OnApplyWindowInsetsListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        if (Build.VERSION.SDK_INT < 30) {
            ViewCompatUtils.dispatchWindowInsetsAnimation(insets, v);
        }
        WindowInsetsCompat result = listener.onApplyWindowInsets(v, WindowInsetsCompat.toWindowInsetsCompat(insets, v));
        WindowInsets platform = result.toWindowInsets();
        return platform != null ? platform : insets;
    }
}
