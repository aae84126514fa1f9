package app.core;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A future that, run once input is done, ends as input did, except that a failure of
 * exceptionClass ends with the fallback's value for it.
 */
public final class ResultListener2 extends ListenerChain {
    public final Class exceptionClass;

    public ResultListener2(ListenableFuture input, Class exceptionClass, Action fallback) {
        super(input, fallback);
        this.exceptionClass = exceptionClass;
    }

    @Override
    void complete(Object value) {
        set(value);
    }

    @Override
    public boolean fail(Throwable failure) {
        if (!exceptionClass.isInstance(failure)) {
            return super.fail(failure);
        }
        try {
            return set(mapper.invoke(failure));
        } catch (Throwable t) {
            return super.fail(t);
        }
    }
}
