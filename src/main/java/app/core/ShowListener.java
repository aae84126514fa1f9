/*
 * Works on the host that the owning DelayedShowRunnable points at, not on the animated view it is
 * handed: the start callback unhides the content and the end callback leaves it fully opaque and
 * detaches itself from the host's animator.
 */
package app.core;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

/** Follows the fade-in that DelayedShowRunnable starts (kind 0): shows the content, then drops the animator. */
public final class ShowListener extends ViewPropertyAnimatorListenerAdapter {
    public final int kind;
    public final DelayedShowRunnable owner;

    public ShowListener(int kind, DelayedShowRunnable owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onAnimationStart(View view) {
        owner.host.content.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAnimationEnd(View view) {
        BackListener host = owner.host;
        host.content.setAlpha(1.0f);
        // The listener is removed before the animator field is cleared, so later use of that
        // animator does not call back into here.
        host.animator.setListener(null);
        host.animator = null;
    }
}
