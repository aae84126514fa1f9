/*
 * Holds the suspended state of WidgetBackup.backup: the fields keep its buffer, cursor, session,
 * counts and current provider between suspensions, and invokeSuspend re-enters backup with this
 * object.
 */
package app.core;

import android.appwidget.AppWidgetProviderInfo;
import dralalio.launcher.backup.widgets.WidgetBackup;

public final class WidgetBackupContinuation extends ContinuationBase {
    public Object result;
    public int label2;
    public final WidgetBackup outer;
    public BackupBuffer buffer;
    public WidgetCursor cursor;
    public int stepIndex;
    public LinkEntry session;
    public WidgetBackup backupWidgets;
    public int widgetCount;
    public int widgetIndex;
    public AppWidgetProviderInfo providerInfo;

    public WidgetBackupContinuation(WidgetBackup outer, ContinuationBase completion) {
        super(completion);
        this.outer = outer;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set, so any value already in the lower bits survives the re-entry.
        this.label2 |= Integer.MIN_VALUE;
        Object object = outer.backup(null, this);
        // A suspended marker goes back to the caller unchanged; any other value is boxed as the
        // result.
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return ResultUtils.box(object);
    }
}
