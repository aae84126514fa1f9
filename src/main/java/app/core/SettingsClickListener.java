package app.core;

import android.content.Intent;
import android.net.Uri;

/**
 * A settings tile or dialog content chosen by kind, keeping the settings holder: 0 and 4 the
 * calendar filter, 1 contact us, 2 uninstall, 3 the battery preview content, 5 calendar events,
 * 6 widgets, 7 moving the home widget, 8 editing favourites. Only uninstall shows its work; the
 * screens the others open are not known yet.
 */
public final class SettingsClickListener implements SuspendBlock, DialogClickListener {
    public final SettingsHolder holder;
    public final int kind;

    public SettingsClickListener(SettingsHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view, Object argument) {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object state, Object result, Object values) {
        if (this.kind == 2 && this.holder.context != null) {
            Intent intent = new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + this.holder.context.getPackageName()));
            this.holder.context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        return kotlin.Unit.INSTANCE;
    }
}
