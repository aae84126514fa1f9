package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.FrameLayout;

/**
 * The frame a dialog holder's dialog sits in. The holders registered with notifier are told when
 * the window's insets change (onMetricsChanged) and when the frame is laid out anew
 * (onLayoutInvalidated).
 */
public class DragDismissLayout extends FrameLayout {
    public final ListenerList2 notifier = new ListenerList2();

    public DragDismissLayout(Context context) {
        super(context);
    }

    public DragDismissLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        WindowInsets result = super.onApplyWindowInsets(insets);
        notifier.forEachListener(listener -> {
            BaseDialogHolder holder = (BaseDialogHolder) listener;
            holder.onMetricsChanged(holder.getWindowMetrics());
            return null;
        });
        return result;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            notifier.forEachListener(listener -> {
                ((BaseDialogHolder) listener).onLayoutInvalidated();
                return null;
            });
        }
    }
}
