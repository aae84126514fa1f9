package app.core;

/** The source whose state a {@link BaseFilter} checks. */
public interface FilterSource {
}
