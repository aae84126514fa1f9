package app.core;

/** The modifier with no elements, the start of every chain. */
public final class EmptyModifier implements FlowResult {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
    }

    @Override
    public FlowResult then(FlowResult other) {
        return other == null ? this : other;
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
