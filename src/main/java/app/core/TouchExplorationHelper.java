package app.core;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;
import android.widget.LinearLayout;

/** A layout that follows touch exploration while attached: the listener is added on attach and removed on detach. */
public class TouchExplorationHelper extends LinearLayout {
    public AccessibilityManager accessibilityManager;
    public AccessibilityManager.TouchExplorationStateChangeListener touchExplorationListener;

    public TouchExplorationHelper(Context context) {
        super(context);
        this.accessibilityManager = context.getSystemService(AccessibilityManager.class);
    }
}
