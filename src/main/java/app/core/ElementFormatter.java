package app.core;

/**
 * Turns a list element into text; {@code kind} selects how.
 */
public final class ElementFormatter implements Action {
    public final int kind;

    public ElementFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object element) {
        switch (this.kind) {
            case 12:
                return String.valueOf(element);
            default:
                throw new IllegalStateException("Unknown formatter kind: " + this.kind);
        }
    }
}
