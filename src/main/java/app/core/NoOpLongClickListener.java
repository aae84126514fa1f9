/*
 * Returning false leaves every long press unconsumed, so nothing acts on it here.
 */
package app.core;

import android.view.View;

/** Takes no long press. */
public final class NoOpLongClickListener implements View.OnLongClickListener {
    @Override
    public boolean onLongClick(View view) {
        return false;
    }
}
