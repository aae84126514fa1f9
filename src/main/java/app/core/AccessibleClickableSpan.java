/*
 * A clickable text span that, when tapped, sends a fixed accessibility action to a wrapped node's
 * delegate and puts its own span id into the action arguments.
 */
package app.core;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibleClickableSpan extends ClickableSpan {
    public final int accessibilityId;
    public final AccessibilityNodeWrapper node;
    public final int actionId;
    public AccessibleClickableSpan(int accessibilityId, AccessibilityNodeWrapper node, int actionId) {
        this.accessibilityId = accessibilityId;
        this.node = node;
        this.actionId = actionId;
    }

    @Override
    public final void onClick(View view) {
        // A fresh bundle is built on each click, and the span id is the only value put into it.
        Bundle arguments = new Bundle();
        arguments.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.accessibilityId);
        int action = this.actionId;
        this.node.delegate.performAction(action, arguments);
    }
}
