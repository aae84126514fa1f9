package app.core;

import android.content.Context;

/** A setup step that needs the context; kind 0 is the database migration from 42 to 43. */
public final class SetupContextStep implements Action {
    public final Context context;
    public final int kind;

    public SetupContextStep(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        throw new IllegalStateException("SetupContextStep kind " + kind + " not known yet");
    }
}
