/*
 * A dialog click handler that, only for kind 2, takes the Context from the Koin root scope and
 * opens the system date and time settings; any other kind throws.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/** Opens a system settings page, picked by kind: 2 the date and time settings (to set the clock). */
public final class SettingsLambda implements DialogClickListener {
    public final int arity;
    public final int kind;

    public SettingsLambda(int arity, int kind, Object completion) {
        this.arity = arity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object state, Object result, Object values) {
        if (kind != 2) {
            throw new IllegalStateException("SettingsLambda has no kind " + kind);
        }
        Context context = (Context) Koin.getInstance().getRootScope().get(ClassKeys.of(Context.class), null, null);
        // The root scope's Context need not be an Activity, and starting an activity from one
        // without NEW_TASK fails.
        context.startActivity(new Intent(Settings.ACTION_DATE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return UnitMarker.INSTANCE;
    }
}
