/*
 * Sends the typed reply from a quick reply panel when the keyboard's send action or an Enter key
 * press reaches the reply field.
 */
package app.core;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/** The keyboard's send key in a quick reply panel's reply field sends the typed reply. */
public final class ReplyEditorActionListener implements TextView.OnEditorActionListener {
    public final QuickReplyPanel panel;

    public ReplyEditorActionListener(QuickReplyPanel panel) {
        this.panel = panel;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Hardware Enter arrives with actionId unset, so only its ACTION_DOWN event counts, which
        // keeps one press from sending twice.
        if (actionId == EditorInfo.IME_ACTION_SEND
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
            panel.sendReply(panel.getReplyEditText().getText());
            // Returning true consumes the action; false lets the field handle other keys normally.
            return true;
        }
        return false;
    }
}
