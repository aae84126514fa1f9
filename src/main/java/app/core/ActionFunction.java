/*
 * Click-style action that, when invoked, opens a URL through CoroutineLauncher.openUrl using the
 * stored context and a value derived from one of the holder's two fields, then runs the onComplete
 * callback. The mode fixed at construction decides which field and which HashUtils method are
 * used.
 */
package app.core;

import android.content.Context;
import android.view.View;

public final class ActionFunction implements Action {

    public final int mode;

    public final Context context;
    public final ActionHolder holder;

    public final Callback onComplete;

    /**
     * The action argument becomes the mode that invoke switches on.
     */
    public ActionFunction(Context context, ActionHolder holder, Callback onComplete, int action) {
        this.mode = action;
        this.context = context;
        this.holder = holder;
        this.onComplete = onComplete;
    }

    @Override
    public final Object invoke(Object o) {
        View v = (View) o;
        Context ctx;
        // Mode 0 passes holder.primary through HashUtils.digest; every other mode, such as 1 or
        // -5, passes holder.secondary through digestAlt. In both cases onComplete runs only after
        // openUrl returns, and the result is UnitMarker.INSTANCE.
        switch (mode) {
            case 0: ctx = context;
                    CoroutineLauncher.openUrl(ctx, HashUtils.digest(holder.primary));
                    onComplete.execute();
                    return UnitMarker.INSTANCE;

                default: ctx = context;
                         CoroutineLauncher.openUrl(ctx, HashUtils.digestAlt(holder.secondary));
                         onComplete.execute();
                         return UnitMarker.INSTANCE;
        }
    }
}
