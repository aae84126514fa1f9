package app.core;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

/**
 * A future that, run once input is done, ends with input's value mapped through the mapper, or
 * with input's failure or cancellation.
 */
public class ListenerChain extends AbstractFuture<Object> implements Runnable {
    public final ListenableFuture input;
    public final Action mapper;

    public ListenerChain(ListenableFuture input, Action mapper) {
        this.input = input;
        this.mapper = mapper;
    }

    @Override
    public void run() {
        Object value;
        try {
            value = Futures.getDone(input);
        } catch (ExecutionException e) {
            fail(e.getCause());
            return;
        } catch (CancellationException e) {
            cancel(false);
            return;
        }
        complete(value);
    }

    /** Ends with the value handed on: here, mapped. */
    void complete(Object value) {
        try {
            set(mapper.invoke(value));
        } catch (Throwable t) {
            fail(t);
        }
    }

    /** Ends with the failure, unless it has ended already. */
    public boolean fail(Throwable failure) {
        return setException(failure);
    }
}
