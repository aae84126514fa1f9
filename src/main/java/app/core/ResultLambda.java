package app.core;

import java.util.Collection;
import java.util.List;

/**
 * Handles the result of a sheet, picked by kind: 1 (the calendar filter) puts the picked calendars
 * into the caller's list (values) once the sheet closes confirmed.
 */
public final class ResultLambda implements DialogClickListener {
    public final DialogResult result;
    public final Object owner;
    public final Object values;
    public final int kind;

    public ResultLambda(DialogResult result, Object owner, Object values, int kind) {
        this.result = result;
        this.owner = owner;
        this.values = values;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object state, Object result, Object values) {
        if (kind != 1) {
            throw new IllegalStateException("ResultLambda has no kind " + kind);
        }
        if (this.result.value == DialogResult.POSITIVE) {
            List picked = (List) this.values;
            picked.clear();
            picked.addAll((Collection) values);
        }
        return UnitMarker.INSTANCE;
    }
}
