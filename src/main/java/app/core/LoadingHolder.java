package app.core;

import android.view.View;

/** An item whose container view holds a loading animation. */
public abstract class LoadingHolder {
    public View container;
}
