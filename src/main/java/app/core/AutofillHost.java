package app.core;

import android.view.View;

/** A view whose virtual children are reported to autofill: kind wraps the AutofillManager, position is the view. */
public final class AutofillHost {
    public final TaggedDelegate kind;
    public final View position;

    public AutofillHost(TaggedDelegate kind, View position) {
        this.kind = kind;
        this.position = position;
    }
}
