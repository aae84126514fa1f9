package app.core;

import androidx.lifecycle.LiveData;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Live data whose value is loaded once, in a coroutine of its scope, when it first becomes
 * active (TaskRunnable 22 launches LaunchBlock 0, which calls load).
 */
public final class ScopedLiveData extends LiveData<Object> {
    public final AtomicBoolean launched = new AtomicBoolean(false);
    public final Scope scope;
    /** The coroutine context the load runs in. */
    public final Object block;
    public final Callable<Object> source;

    public ScopedLiveData(CoroutineScopeHolder holder, Object context, Callable<Object> source) {
        this.scope = new Scope(holder);
        this.block = context;
        this.source = source;
    }

    @Override
    protected void onActive() {
        new TaskRunnable(22, this).run();
    }

    /** Loads the value and posts it to the observers. */
    public Object load() throws Exception {
        Object value = this.source.call();
        postValue(value);
        return value;
    }

    /** The scope the load is launched in. */
    public static final class Scope {
        public final CoroutineScopeHolder holder;

        public Scope(CoroutineScopeHolder holder) {
            this.holder = holder;
        }
    }
}
