package app.core;

import kotlin.jvm.functions.Function2;

/**
 * Places content along an axis, picked by kind; it takes the free space and whether the layout
 * runs right to left, and returns the offset. 23 places it at the start.
 */
public final class AlignFunction implements Function2<Object, Object, Object> {
    public final int kind;

    public AlignFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object space, Object rightToLeft) {
        return Boolean.TRUE.equals(rightToLeft) ? (Integer) space : 0;
    }
}
