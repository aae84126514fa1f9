/*
 * Holds an immutable active flag as an IncompleteState that never carries an error, since getError
 * always returns null.
 */
package app.core;

public final class IdleState implements IncompleteState {
    public final boolean active;

    public IdleState(boolean active) {
        this.active = active;
    }

    @Override
    public final boolean isActive() {
        return active;
    }

    @Override
    public final ErrorInfo getError() {
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Empty{");
        String value = "Active";
        // The label defaults to Active and becomes New only when the flag is false.
        if (!active) {
            value = "New";
        }
        return BindingFactory.appendValue(sb, value, '}');
    }
}
