/*
 * Wraps an optional DeferredSource and forwards readiness, delivery, mode, flush and deadline to
 * it, or to ContextRegistry.registry when the delegate is null. It keeps its own context, resolved
 * once at construction against the delegate's current context, or else the registry's. derive
 * resolves further actions against this context. sharedMode chooses how derive reaches the
 * delegate, and propagateCancel decides whether markClosed also closes the delegate.
 */
package app.core;

public final class DelegatingWrapper extends DeferredSource {

    public final boolean sharedMode;
    public final long creationTime;
    public final boolean propagateCancel;
    public Action context;
    public final DeferredSource delegate;

    public DelegatingWrapper(
            DeferredSource delegate, Action initialContext, boolean sharedMode, boolean propagateCancel) {
        // Reads ContextRegistry before the super call; the value is not used.
        ContextEntry defaultEntry = ContextRegistry.defaultEntry;
        super(0L, DeferredMode.DEFAULT);
        this.delegate = delegate;
        this.sharedMode = sharedMode;
        this.propagateCancel = propagateCancel;
        Action parentContext;
        // The delegate's context is used only when a delegate exists and returns a non-null
        // context. Otherwise the registry's context is the parent.
        if (delegate != null && (parentContext = delegate.getCurrentContext()) != null) {
            this.context = ContextRegistry.resolveAction(initialContext, parentContext, sharedMode);
        } else {
            this.context = ContextRegistry.resolveAction(initialContext, ContextRegistry.registry.context, sharedMode);
        }

        this.creationTime = Clock.nanoTime();
    }

    @Override
    public final DeferredSource derive(final Action action) {
        final Action resolved = ContextRegistry.resolveAction(action, this.context, true);
        // With sharedMode off, the delegate derives with null and the result is wrapped with the
        // resolved action. With it on, the resolved action goes straight to the delegate.
        // Resolution here always passes true, whatever sharedMode is.
        return !this.sharedMode
                ? ContextRegistry.wrap(this.getDelegate().derive(null), resolved, true)
                : this.getDelegate().derive(resolved);
    }

    public final DeferredSource getDelegate() {
        // A null delegate is never replaced in the field; each call falls back to the registry
        // again.
        return this.delegate == null ? ContextRegistry.registry : this.delegate;
    }

    @Override
    public final boolean isReady() {
        return this.getDelegate().isReady();
    }

    @Override
    public final void getFallback() {
        Unsupported.fail();
        throw null;
    }

    @Override
    public final Action getCurrentContext() {
        return this.context;
    }

    @Override
    public final Action getScopedContext() {
        return null;
    }

    @Override
    public final void deliver(Payload3 payloadObj) {
        this.getDelegate().deliver(payloadObj);
    }

    @Override
    public final void reject() {
        Unsupported.fail();
        throw null;
    }

    @Override
    public final DeferredMode getMode() {
        return this.getDelegate().getMode();
    }

    @Override
    public final void flush() {
        this.getDelegate().flush();
    }

    @Override
    public final void markClosed() {
        // closed is always set. The delegate is closed too only when propagateCancel is on and a
        // delegate was given; the registry fallback is never closed.
        this.closed = true;
        if (this.propagateCancel && this.delegate != null) {
            this.delegate.markClosed();
        }
    }

    @Override
    public final long getDeadline() {
        return this.getDelegate().getDeadline();
    }
}
