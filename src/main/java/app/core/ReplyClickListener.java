/*
 * Handles a tap on a smart reply chip by sending the chip's text as the reply. It builds a result
 * bundle keyed by the reply's remote input, attaches it to a fresh intent and fires the reply's
 * pending intent with the chip's context.
 */
package app.core;

import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.chip.Chip;

/** A tap on a smart reply chip: sends its text through the reply action's remote input. */
public final class ReplyClickListener implements View.OnClickListener {
    public final SettingsPreferences preferences;
    public final ReplyItem replyItem;
    public final Chip chip;
    public final int kind;

    public ReplyClickListener(SettingsPreferences preferences, ReplyItem replyItem, Chip chip, int kind) {
        this.preferences = preferences;
        this.replyItem = replyItem;
        this.chip = chip;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        InlineReply reply = replyItem.replyInfo;
        // The foreground flag asks the system to deliver the broadcast at foreground priority.
        Intent intent = new Intent().addFlags(Intent.FLAG_RECEIVER_FOREGROUND);
        Bundle results = new Bundle();
        // Only the one remote input of the reply is filled, so addResultsToIntent gets a
        // one-element array matching the bundle key.
        results.putCharSequence(reply.input.getResultKey(), replyItem.text);
        RemoteInput.addResultsToIntent(new RemoteInput[]{reply.input}, intent, results);
        try {
            reply.actionIntent.send(chip.getContext(), 0, intent);
        } catch (PendingIntent.CanceledException e) {
            // A cancelled pending intent means the target can no longer take the reply; the
            // failure is logged and the tap does nothing else.
            ErrorLogger.log(e);
        }
    }
}
