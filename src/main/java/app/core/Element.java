package app.core;

/** A date-time format under construction (OpcodeWriter): its text, field and directive steps, in order. */
public final class Element extends Writer implements ListenerHolder, MutationTarget {
    @Override
    public void apply(Mutation mutation) {
        add("directive", mutation.directive, null);
    }

    /** Writes the steps of a built format (a Setting's pattern) here. */
    public void writePattern(Object pattern) {
        add("format", pattern, null);
    }
}
