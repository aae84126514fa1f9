package app.core;

import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Base of the dialogs shown over a BaseActivity for an ItemListController: the controller's
 * dismisser is the dialog, and the dialog's jobs run in scope until it is dismissed.
 */
public abstract class BaseDialogHolder {
    /** The gap kept between the top inset and a dialog, in dp. */
    public static final int TOP_MARGIN_DP = 16;

    public final BaseActivity activity;
    public final ItemListController dialogController;
    public final EventTracker uiEvents;
    public final InputMethodManager inputMethodManager;
    public final FeedbackProviderImpl feedbackProvider = new FeedbackProviderImpl();
    public final CoroutineScope scope =
            CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().getImmediate().plus(SupervisorKt.SupervisorJob(null)));

    public BaseDialogHolder(BaseActivity activity, ItemListController dialogController, EventTracker uiEvents) {
        this.activity = activity;
        this.dialogController = dialogController;
        this.uiEvents = uiEvents;
        this.inputMethodManager = activity.getSystemService(InputMethodManager.class);
        dialogController.dismisser = this;
    }

    /** The activity window's current size, insets and density. */
    public LayoutMetrics getWindowMetrics() {
        View decor = activity.getWindow().getDecorView();
        DisplayMetrics display = activity.getResources().getDisplayMetrics();
        int height = decor.getHeight() > 0 ? decor.getHeight() : display.heightPixels;
        Insets systemInsets = Insets.NONE;
        int imeHeight = 0;
        if (decor.getRootWindowInsets() != null) {
            WindowInsetsCompat insets = WindowInsetsCompat.toWindowInsetsCompat(decor.getRootWindowInsets(), decor);
            systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            imeHeight = insets.isVisible(WindowInsetsCompat.Type.ime()) ? insets.getInsets(WindowInsetsCompat.Type.ime()).bottom : 0;
        }
        return new WindowLayoutMetrics(height, systemInsets, imeHeight, display.density,
                (int) (TOP_MARGIN_DP * display.density));
    }

    /** Told when the window's size or insets change. */
    public void onMetricsChanged(LayoutMetrics metrics) {
    }

    /** Told when the dialog's frame has been laid out anew. */
    public void onLayoutInvalidated() {
    }

    /** Whether the dialog takes the key event; by default it takes none. */
    public boolean onKeyEvent(int keyCode, KeyEvent event) {
        return false;
    }

    public void dismiss() {
        CoroutineScopeKt.cancel(scope, null);
    }
}
