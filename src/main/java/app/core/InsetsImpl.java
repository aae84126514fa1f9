package app.core;

import androidx.core.view.WindowInsetsCompat;

/** Whether window insets were consumed on their way down the view tree. */
public final class InsetsImpl {
    public final WindowInsetsCompat insets;

    public InsetsImpl(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public boolean isConsumed() {
        return this.insets.isConsumed();
    }
}
