package app.core;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

/** A sheet tile's click by kind: 9 opens the downloads (where a backup is saved). */
public final class ScheduledTaskHolder implements DialogClickListener {
    public final int kind;

    public ScheduledTaskHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state, Object result, Object values) {
        if (this.kind != 9) {
            throw new IllegalStateException("ScheduledTaskHolder has no kind " + this.kind);
        }
        // The tile's click hands on the view clicked, or the context it is shown in.
        Context context = state instanceof View ? ((View) state).getContext() : (Context) state;
        context.startActivity(new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return UnitResult.INSTANCE;
    }
}
