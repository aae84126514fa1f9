package app.core;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Runs the task when the text field reports one of the given editor actions (3 is
 * EditorInfo.IME_ACTION_SEARCH, 0 the Enter key), and then consumes the action.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final int[] actionIds;
    public final SwitchTask task;

    public EditorActionListener(int[] actionIds, SwitchTask task) {
        this.actionIds = actionIds;
        this.task = task;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        for (int id : actionIds) {
            if (id == actionId) {
                task.call();
                return true;
            }
        }
        return false;
    }
}
