package app.core;

/** Maps one value to another. */
public interface MapperSource {
    Object map(Object input);
}
