package app.core;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/** The base of the launcher's own dialogs. */
public abstract class DialogBase extends AppCompatDialog {
    public DialogBase(Context context) {
        super(context);
    }
}
