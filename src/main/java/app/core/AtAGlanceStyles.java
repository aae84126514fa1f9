/*
 * Holds the loaded styles together with the context, source, style set and remote-section parser
 * they came from; every field is final and set once in the constructor.
 */
package app.core;

import android.content.Context;

import java.util.List;

/** The loaded at-a-glance styles with what they were loaded from. */
public final class AtAGlanceStyles {
    public final Context context;
    public final StyleSource source;
    public final StyleSet styleSet;
    public final PathParser remoteSections;
    /**
     * Raw List: its elements are untyped, so callers cast them.
     */
    public final List styles;

    public AtAGlanceStyles(Context context, StyleSource source, StyleSet styleSet, PathParser remoteSections, List styles) {
        this.context = context;
        this.source = source;
        this.styleSet = styleSet;
        this.remoteSections = remoteSections;
        this.styles = styles;
    }
}
