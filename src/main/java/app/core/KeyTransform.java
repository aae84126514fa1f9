package app.core;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * A transform by kind: 16 gives a map entry as text, its key on one line and its value on the
 * next (the mark-as-read titles dialog); 28 reads the stored shortcuts through its source, which
 * is not written yet.
 */
public final class KeyTransform implements Function1<Object, Object> {
    public final Object source;
    public final int kind;

    public KeyTransform(int kind) {
        this(null, kind);
    }

    public KeyTransform(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            case 16: {
                Map.Entry entry = (Map.Entry) argument;
                return entry.getKey() + "\n" + entry.getValue();
            }
            case 28:
                throw new IllegalStateException("KeyTransform kind 28: its shortcut source is not written yet");
            default:
                throw new IllegalStateException("KeyTransform has no kind " + kind);
        }
    }
}
