package app.core;

import android.view.View;

/** The row of the at-a-glance styles list shown where a style failed to load; a tap retries it. */
public final class ErrorViewHolder extends ActionState {
    public ErrorViewHolder(ViewHolderType type, View view, boolean clickable) {
        super(type, view, clickable);
    }
}
