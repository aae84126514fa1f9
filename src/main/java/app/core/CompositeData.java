package app.core;

import java.util.List;

/** A crash report's execution: its threads (decorations), exception, exit, page view, signal and binaries (payload). */
public final class CompositeData {
    public final List decorations;
    public final EntryInfo entries;
    public final ChildInfo children;
    public final ForwardPageView pageView;
    public final DataInfo data;
    public final List payload;

    public CompositeData(List decorations, EntryInfo entries, ChildInfo children, ForwardPageView pageView, DataInfo data, List payload) {
        this.decorations = decorations;
        this.entries = entries;
        this.children = children;
        this.pageView = pageView;
        this.data = data;
        this.payload = payload;
    }
}
