package app.core;

/** Supplies a string, possibly suspending; the result may be null. */
public interface StringSource {
    Object fetchString(kotlin.coroutines.Continuation continuation);
}
