/*
 * Compose draw callback that paints a brush-filled rectangle over already drawn content. The
 * brush, both long values and the draw style are fixed at construction and reused on every draw,
 * with the longs passed unchanged to DrawCalls.drawRect.
 */
package app.core;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;

public final class TimedAction implements Action {
    public final Brush dispatcher;
    public final long start, end;
    public final DrawStyle factory;

    public TimedAction(Brush dispatcher, long start, long end, DrawStyle factory) {
        this.dispatcher = dispatcher;
        this.start = start;
        this.end = end;
        this.factory = factory;
    }

    @Override
    public final Object invoke(Object obj) {
        // The content first, then the rect (top left start, size end) in the brush over it.
        ContentDrawScope scope = (ContentDrawScope) obj;
        scope.drawContent();
        DrawCalls.drawRect(scope, dispatcher, start, end, factory);
        return UnitMarker.INSTANCE;
    }
}
