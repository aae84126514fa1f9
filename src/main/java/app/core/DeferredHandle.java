package app.core;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

/** A kotlinx Job or Deferred under the obfuscated job and deferred names its callers use. */
public final class DeferredHandle implements F62Meghfa2bajmzbI8CFL4zWBfd, EXOaFexQ7ZZi7E, D2z9r3cztAPCAVt0a {
    public final Job job;

    public DeferredHandle(Job job) {
        this.job = job;
    }

    /** Waits for the result; a Job that is no Deferred has none, and waiting ends when it does. */
    @Override
    public Object JDXpUlPpZ0FGxoovJVlmnZ1Pvuk(kotlin.coroutines.Continuation continuation) {
        return this.job instanceof Deferred ? ((Deferred) this.job).await(continuation) : this.job.join(continuation);
    }

    @Override
    public Object iCKxpsl0RIeKV7U(kotlin.coroutines.Continuation continuation) {
        return JDXpUlPpZ0FGxoovJVlmnZ1Pvuk(continuation);
    }

    @Override
    public boolean kn0yPPwKFOlasI3JP() {
        return this.job.isActive();
    }

    @Override
    public void BboyXgUOo10wNLCsAxR(CancellationException cause) {
        this.job.cancel(cause);
    }
}
