package app.core;

import android.view.View;

/** A place on screen that shows one widget. */
public interface WidgetSlot {
    void bindWidget(LinkEntry entry, WidgetState state);

    View containerView();

    void startLoading();
}
