package app.core;

/** An input and the transform that maps it. */
public final class ValueMapper {
    public final Transform transform;
    public final Object input;

    public ValueMapper(Transform transform, Object input) {
        this.transform = transform;
        this.input = input;
    }

    /** Maps one value to another. */
    public interface Transform {
        Object map(Object value);
    }
}
