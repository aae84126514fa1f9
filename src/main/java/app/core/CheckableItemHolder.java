package app.core;

import android.widget.TextView;

/** A checkable list row; textView shows its label. */
public final class CheckableItemHolder {
    public final TextView textView;

    public CheckableItemHolder(TextView textView) {
        this.textView = textView;
    }
}
