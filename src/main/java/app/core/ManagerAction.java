/*
 * Runs one piece of AppsManager's suspend work, picked by kind. invoke makes a fresh copy bound to
 * the given continuation and runs it at once, so one instance can be started many times.
 */
package app.core;

import android.os.Environment;

/** A suspend block of {@link AppsManager}; kind selects the work. */
public final class ManagerAction extends TaskSuspendLambda {
    public final AppsManager manager;
    public final int kind;

    public ManagerAction(AppsManager manager, LambdaContinuation completion, int kind) {
        super(2, completion);
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // create ignores the scope value; the copy keeps only manager and kind.
        return ((ManagerAction) create((LambdaContinuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecker.check(result);
        switch (this.kind) {
            case 20:
                // Whether apps installed on external storage can be reached now.
                return Boolean.valueOf(Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()));
            default:
                // Any kind other than 20 throws here, so a new kind needs its own case.
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }

    @Override
    public LambdaContinuation create(LambdaContinuation completion, Object value) {
        return new ManagerAction(this.manager, completion, this.kind);
    }
}
