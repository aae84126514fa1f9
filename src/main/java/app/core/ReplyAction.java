package app.core;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/** A notification's action that takes a typed reply through its remote inputs. */
public final class ReplyAction {
    public final Notification.Action action;

    public ReplyAction(Notification.Action action) {
        this.action = action;
    }

    /** Sends the text as the answer to each of the action's remote inputs; false when the app is gone. */
    public final boolean send(Context context, CharSequence text) {
        RemoteInput[] inputs = action.getRemoteInputs();
        Intent intent = new Intent().addFlags(Intent.FLAG_RECEIVER_FOREGROUND);
        if (inputs != null && inputs.length > 0) {
            Bundle results = new Bundle();
            for (RemoteInput input : inputs) {
                results.putCharSequence(input.getResultKey(), text);
            }
            RemoteInput.addResultsToIntent(inputs, intent, results);
        }
        try {
            action.actionIntent.send(context, 0, intent);
            return true;
        } catch (PendingIntent.CanceledException e) {
            return false;
        }
    }
}
