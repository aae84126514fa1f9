package app.core;

import android.content.Context;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An invisible text field on the home screen that holds focus so that typed keys reach its
 * owner.
 */
public final class FocusView extends AppCompatEditText {
    public final Object owner;

    public FocusView(Object owner, Context context) {
        super(context);
        this.owner = owner;
    }
}
