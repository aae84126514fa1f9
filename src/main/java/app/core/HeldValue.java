package app.core;

/** A value kept by a ValueHolder5. */
public interface HeldValue {
}
