package app.core;

import android.view.View;

/**
 * Hooks a header holder's view up to the listener given for it.
 */
public interface HeaderBinderProvider {
    void attach(BaseViewHolder holder, View view, Object listener);
}
