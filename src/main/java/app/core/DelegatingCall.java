/*
 * Runs the given callback on the current state and returns its result, ignoring every other
 * argument.
 */
package app.core;

public final class DelegatingCall extends BaseCall {
    @Override
    public final Object invoke(CallOwner target, Action callback, int sort, CallTarget it, boolean discardPrevious, CallInput curState) {
        return callback.run(curState);
    }

    public DelegatingCall(String str, String str2, String str3) {
        super(str, str2, str3);
    }
}
