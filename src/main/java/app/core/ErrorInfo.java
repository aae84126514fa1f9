package app.core;

import android.view.ViewGroup;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import dralalio.launcher.R;

/**
 * An error with the number of times it happened in a row (the three-argument form), or a small
 * behaviour picked by kind and working on target: kind 8 finishes sending unsent crash reports for
 * a PackNameReader, kind 15 opens the Pro help section of a HelpScreen. Subclasses name other
 * errors.
 */
public class ErrorInfo implements ClickHandler2, SuccessContinuation<Object, Object> {
    public final int kind;
    public final Object target;
    public final Object error;
    public final int errorCount;

    public ErrorInfo(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.error = null;
        this.errorCount = 0;
    }

    public ErrorInfo(Object error, int errorCount, int kind) {
        this.kind = kind;
        this.target = null;
        this.error = error;
        this.errorCount = errorCount;
    }

    @Override
    public boolean onClick(BasePreference preference, MapItemViewHolder holder) {
        HelpScreen screen = (HelpScreen) target;
        CoroutineLauncher.openUrl(screen.context, "https://help.vendor.example/pro");
        return false;
    }

    /**
     * Runs once the settings are known: without settings nothing is sent. No report server is
     * connected, so the stored reports stay on disk and the unsent ones count as handled.
     */
    @Override
    public Task<Object> then(Object settings) {
        CrashReportController controller = (CrashReportController) ((PackNameReader) target).second;
        if (settings != null) {
            controller.unsentReportsHandled.trySetResult(null);
        }
        return Tasks.forResult(null);
    }

    /** The target is the view group whose child at index goes. */
    public void removeChildAt(int index) {
        ((ViewGroup) target).removeViewAt(index);
    }
}
