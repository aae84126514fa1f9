/*
 * Resumes a suspended Completer.resolve call: complete stores the result, sets the sign bit of
 * flags, then re-enters resolve with zeroed arguments and this object as the saved frame.
 */
package app.core;

import kotlin.jvm.internal.Ref.FloatRef;

/** Saved state of a suspended {@code Completer.resolve} call. */
public final class DeferredValue extends DeferredBase {
    public int flags;
    public Listener listener;
    public float progress;
    public FloatRef sourceState;
    public final Completer completer;
    public Object value;

    public DeferredValue(Completer completer, DeferredBase source) {
        super(source);
        this.completer = completer;
    }

    @Override
    public final Object complete(Object value) {
        this.value = value;
        this.flags |= Integer.MIN_VALUE;
        return this.completer.resolve(null, null, 0.0f, 0.0f, this);
    }
}
