/*
 * Runs one of two deferred actions on a BackListener, chosen by mode: flushing its pending flag
 * bits, or showing its popup window. Mode 0 calls applyFlag for each of bits 1 and 4096 that is
 * set in flags, then clears flags and the pending marker. Any other mode shows the popup over
 * content and cancels any earlier animator. It then either fades content in from transparent, when
 * animation is on and the anchor is laid out, or makes content fully opaque and visible at once.
 */
package app.core;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

public final class DelayedShowRunnable implements Runnable {

    public final int mode; // 0 = apply pending flags, otherwise show the popup
    public final BackListener host;

    public DelayedShowRunnable(BackListener host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void run() {
        BackListener ap = host;
        switch (mode) {
            case 0: {
                // Bit 1 maps to applyFlag(0) and bit 4096 to applyFlag(108), so with flags 4097
                // both calls run, bit 1's first.
                if ((ap.flags & 1) != 0) {
                    ap.applyFlag(0);
                }
                if ((ap.flags & 4096) != 0) {
                    ap.applyFlag(108);
                }
                // The flags are reset after they are applied, so the next request starts from an
                // empty set.
                ap.pending = false;
                ap.flags = 0;
                break;
            }
            default: {
                ap.popup.showAtLocation(ap.content, 55, 0, 0);
                ViewPropertyAnimatorCompat running = ap.animator;
                if (running != null) {
                    // Cancelling a still-running animator keeps two fades from driving the same
                    // alpha.
                    running.cancel();
                }
                if (ap.animate) {
                    View anchor = ap.anchor;
                    // Without a laid-out anchor the fade is skipped and control falls through to
                    // the immediate show below.
                    if (anchor != null && anchor.isLaidOut()) {
                        ap.content.setAlpha(0.0f);
                        ViewPropertyAnimatorCompat anim = ViewCompat.animate(ap.content);
                        anim.alpha(1.0f);
                        ap.animator = anim;
                        // ShowListener receives this runnable along with the animation's
                        // callbacks, and the break skips the immediate alpha and visibility setup.
                        anim.setListener(new ShowListener(0, this));
                        break;
                    }
                }
                ap.content.setAlpha(1.0f);
                // 0 is View.VISIBLE.
                ap.content.setVisibility(0);
                break;
            }
        }
    }
}
