package app.core;

import android.content.Context;

/**
 * A setup step that needs the context; kind 0 is the database migration from 42 to 43. The tables
 * it leaves are those of 42 (the step to 44 reads AppEntity, FeedEntity and the other tables of
 * 42), so it changes no table and only moves the version on.
 */
public final class SetupContextStep implements Action {
    public final Context context;
    public final int kind;

    public SetupContextStep(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        if (kind != 0) {
            throw new IllegalStateException("SetupContextStep has no kind " + kind);
        }
        return UnitMarker.INSTANCE;
    }
}
