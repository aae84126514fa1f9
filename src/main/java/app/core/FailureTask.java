package app.core;

import androidx.core.provider.FontsContractCompat;

/** A failure told on an executor, chosen by kind: 1 tells the font callback the reason. */
public final class FailureTask implements Runnable {
    public final Object callback;
    public final int reason;
    public final int kind;

    public FailureTask(Object callback, int reason, int kind) {
        this.callback = callback;
        this.reason = reason;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 1:
                ((FontsContractCompat.FontRequestCallback) callback).onTypefaceRequestFailed(reason);
                return;
            default:
                throw new IllegalStateException("No failure task of kind " + this.kind);
        }
    }
}
