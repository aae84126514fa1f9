package app.core;

import kotlin.jvm.functions.Function1;

/**
 * A change of a UiStateHolder's state that depends on a job, by kind: 5 keeps the state loading
 * while the job runs and leaves it as it is once the job is done.
 */
public final class JobStateTransform implements Function1<Object, Object> {
    public final int kind;
    public final LaunchedJob job;

    public JobStateTransform(int kind, LaunchedJob job) {
        this.kind = kind;
        this.job = job;
    }

    @Override
    public Object invoke(Object state) {
        switch (kind) {
            case 5:
                return job.isActive() ? UiStateHolder.Status.LOADING : state;
            default:
                throw new IllegalStateException("No job state transform of kind " + kind);
        }
    }
}
