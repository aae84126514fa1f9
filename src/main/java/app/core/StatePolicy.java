package app.core;

/** When a state counts as changed: for the default policy, when the new value is not equal to the old. */
public final class StatePolicy {
    public boolean equivalent(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
