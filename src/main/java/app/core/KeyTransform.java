package app.core;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * A transform by kind: 16 gives a map entry as text, its key on one line and its value on the
 * next (the mark-as-read titles dialog); 28 reads every row of the Shortcut table (through the
 * connection it is given) as IntSources.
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
            case 28: {
                SqlStatement rows = ((SqlConnection) argument).prepare("SELECT * FROM Shortcut");
                try {
                    java.util.ArrayList<IntSource> list = new java.util.ArrayList<>();
                    while (rows.step()) {
                        list.add(IntSource.fromRow(rows));
                    }
                    return list;
                } finally {
                    rows.close();
                }
            }
            default:
                throw new IllegalStateException("KeyTransform has no kind " + kind);
        }
    }
}
