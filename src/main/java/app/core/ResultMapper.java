/*
 * Applies a MapperSource to one input and returns its output unchanged.
 */
package app.core;

/** Runs a MapperSource. */
public final class ResultMapper {
    private ResultMapper() {
    }

    public static Object map(MapperSource source, Object input) {
        return source.map(input);
    }
}
