/*
 * Wraps a CallableAction as a ScheduledTask whose run invokes it and passes any thrown Exception
 * to ErrorReporter instead of propagating it.
 */
package app.core;

public final class CallableTask extends ScheduledTask {
    public final CallableAction callable;

    public CallableTask(CallableAction callbackMaybe) {
        super(null, false, null);
        callable = callbackMaybe;
    }

    @Override
    public final void run() {
        try {
            callable.call();
        }
        catch (Exception e) {
            ErrorReporter.report(e);
        }
    }
}
