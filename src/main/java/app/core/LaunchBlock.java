package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Blocks launched on a scope, by kind. Kind 0 with a ScopedLiveData loads its value. The other
 * kinds wait on what they act with: kinds 0 and 1 on a shortcut's context (LauncherShortcut),
 * kind 2 on the survey presenter and its router (SurveyOptionBinder).
 */
public final class LaunchBlock extends SuspendLambda implements Function2 {
    public final Object target;
    public final Object second;
    public final int kind;

    public LaunchBlock(Object target, kotlin.coroutines.Continuation completion, int kind) {
        this(target, null, completion, kind);
    }

    public LaunchBlock(Object target, Object second, kotlin.coroutines.Continuation completion, int kind) {
        super(2, completion);
        this.target = target;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return new LaunchBlock(target, second, (kotlin.coroutines.Continuation) completion, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (kind == 0 && target instanceof ScopedLiveData) {
            try {
                ((ScopedLiveData) target).load();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("LaunchBlock kind " + kind + " waits on its target class, not written yet");
    }
}
