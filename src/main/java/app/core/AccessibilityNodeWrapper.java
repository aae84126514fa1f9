package app.core;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Wraps a platform accessibility node; actions go to the wrapped node.
 */
public final class AccessibilityNodeWrapper {
    public final AccessibilityNodeInfo delegate;

    public AccessibilityNodeWrapper(AccessibilityNodeInfo delegate) {
        this.delegate = delegate;
    }
}
