/*
 * Subclasses supply doWork; run executes it once on the calling thread and keeps its result or the
 * exception it threw, which both get methods hand back or rethrow. A lock guards canceled and
 * workThread so cancel and run agree on whether the work has started.
 */
package app.core;

import androidx.media3.common.util.ConditionVariable;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A task run on an executor and waited on as a future; started opens when it begins, finished
 * when it ends, whether it worked, failed or was cancelled.
 */
public abstract class RunnableTask implements RunnableFuture<Object> {
    public final ConditionVariable started = new ConditionVariable();
    public final ConditionVariable finished = new ConditionVariable();
    private final Object lock = new Object();
    private Exception exception;
    private Object result;
    private Thread workThread;
    private boolean canceled;

    protected abstract Object doWork() throws Exception;

    /** Stops the work running on the work thread; called after it was interrupted if asked. */
    protected void cancelWork() {
    }

    @Override
    public final void run() {
        synchronized (lock) {
            // A task cancelled before it starts never calls doWork, since cancel has already
            // opened both conditions.
            if (canceled) {
                return;
            }
            workThread = Thread.currentThread();
        }
        started.open();
        try {
            result = doWork();
        } catch (Exception e) {
            exception = e;
        } finally {
            synchronized (lock) {
                finished.open();
                workThread = null;
                // Clears any interrupt that cancel sent, so it does not carry over to the thread's
                // next task.
                Thread.interrupted();
            }
        }
    }

    @Override
    public final boolean cancel(boolean interruptIfRunning) {
        synchronized (lock) {
            if (canceled || finished.isOpen()) {
                return false;
            }
            canceled = true;
            cancelWork();
            Thread thread = workThread;
            // A null work thread here means run has not started, because a finished run was ruled
            // out above, so both conditions open now to release anyone waiting.
            if (thread == null) {
                started.open();
                finished.open();
            } else if (interruptIfRunning) {
                thread.interrupt();
            }
            return true;
        }
    }

    @Override
    public final boolean isCancelled() {
        return canceled;
    }

    @Override
    public final boolean isDone() {
        return finished.isOpen();
    }

    @Override
    public final Object get() throws ExecutionException, InterruptedException {
        finished.block();
        return getResult();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws ExecutionException, InterruptedException,
            TimeoutException {
        // The wait is converted to milliseconds, so 2 seconds blocks for up to 2000 ms before the
        // timeout is thrown.
        if (!finished.block(TimeUnit.MILLISECONDS.convert(timeout, unit))) {
            throw new TimeoutException();
        }
        return getResult();
    }

    private Object getResult() throws ExecutionException {
        // Cancellation takes precedence over a stored result or exception, even when doWork
        // completed after cancel was called.
        if (canceled) {
            throw new CancellationException();
        }
        if (exception != null) {
            throw new ExecutionException(exception);
        }
        return result;
    }
}
