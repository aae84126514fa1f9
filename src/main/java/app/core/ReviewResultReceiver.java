/*
 * Receives the review flow's report on the given handler and completes the waiting task with a
 * null result, whatever result code or bundle the flow sent back.
 */
package app.core;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

/** Completes the review flow's task when the flow reports back. */
public final class ReviewResultReceiver extends ResultReceiver {
    public final TaskCompletion completion;

    public ReviewResultReceiver(Handler handler, TaskCompletion completion) {
        super(handler);
        this.completion = completion;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        this.completion.setResult(null);
    }
}
