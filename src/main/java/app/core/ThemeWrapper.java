package app.core;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * A client built on a context, chosen by kind. Stands in for the app set ID service, which this
 * build does not have: getAppSetId fails.
 */
public final class ThemeWrapper {
    public final Context context;
    public final int kind;
    public Object fallbackClient;

    public ThemeWrapper(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public final Task getAppSetId() {
        return Tasks.forException(new Exception("The app set ID service is not available."));
    }
}
