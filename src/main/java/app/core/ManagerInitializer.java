package app.core;

import android.content.Context;

import java.io.File;

import kotlin.jvm.functions.Function0;

/**
 * Builds, on first use, what a lazy value or a data store needs from a context: kind 1 the
 * settings data store's file, kind 4 the notification poster's PostingManager.
 */
public final class ManagerInitializer implements Function0<Object> {
    public final Context context;
    public final int kind;

    public ManagerInitializer(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1:
                return new File(context.getApplicationContext().getFilesDir(), "datastore/settings.preferences_pb");
            default:
                return new PostingManager(context);
        }
    }
}
