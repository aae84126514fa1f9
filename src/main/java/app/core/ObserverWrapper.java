package app.core;

import androidx.lifecycle.Observer;

import java.util.Objects;

/**
 * An observer handing each value on to another; two wrappers of the same observer are equal, so a
 * fresh wrapper removes the one that was added.
 */
public final class ObserverWrapper implements Observer<Object> {
    public final int kind;
    public final Observer<Object> delegate;

    public ObserverWrapper(int kind, Observer<Object> delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public void onChanged(Object value) {
        delegate.onChanged(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ObserverWrapper && ((ObserverWrapper) other).kind == kind
                && Objects.equals(((ObserverWrapper) other).delegate, delegate);
    }

    @Override
    public int hashCode() {
        return Objects.hash(kind, delegate);
    }
}
