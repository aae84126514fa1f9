package app.core;

import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat;

/** A callback run on an executor, chosen by kind: 3 hands the typeface to the font callback. */
public final class CallbackTask implements Runnable {
    public final int kind;
    public final Object callback;
    public final Object value;

    public CallbackTask(int kind, Object callback, Object value) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 3:
                ((FontsContractCompat.FontRequestCallback) callback).onTypefaceRetrieved((Typeface) value);
                return;
            default:
                throw new IllegalStateException("No callback task of kind " + this.kind);
        }
    }
}
