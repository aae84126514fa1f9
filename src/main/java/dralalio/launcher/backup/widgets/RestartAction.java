package dralalio.launcher.backup.widgets;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Process;

import app.core.ClassKeys;
import app.core.DialogClickListener;
import app.core.Koin;
import app.core.UnitMarker;
import dralalio.launcher.ui.HomeActivity;

/** A click body chosen by kind (3, the only one: restart the launcher). */
public final class RestartAction implements DialogClickListener {
    public final int kind;
    public final Object completion;

    public RestartAction(int kind, Object completion) {
        this.kind = kind;
        this.completion = completion;
    }

    /** Starts the home screen in a new task and ends this process, so the launcher comes back afresh. */
    @Override
    public Object invoke(Object state, Object result, Object values) {
        Context context = (Context) Koin.getInstance().getRootScope().get(ClassKeys.of(Context.class), null, null);
        context.startActivity(Intent.makeRestartActivityTask(new ComponentName(context, HomeActivity.class)));
        Process.killProcess(Process.myPid());
        return UnitMarker.INSTANCE;
    }
}
