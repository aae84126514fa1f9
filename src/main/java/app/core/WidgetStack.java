package app.core;

import java.util.List;

/** The app widgets placed in an app's popup, in the order shown; isHiddenPrivate lists them. */
public final class WidgetStack {
    public final List<LinkEntry> isHiddenPrivate;

    public WidgetStack(List<LinkEntry> widgets) {
        this.isHiddenPrivate = widgets;
    }
}
