package app.core;

import android.content.DialogInterface;

/** A sheet that closes through the dialog it listens to. */
public abstract class BaseSheet {
    public final DialogInterface listener;

    public BaseSheet(DialogInterface listener) {
        this.listener = listener;
    }

    public final DialogInterface getListener() {
        return listener;
    }
}
