package app.core;

/** Owns a suspend function of four arguments, re-entered with its continuation. */
public interface SourceOwner {
    Object resume(Object first, Object second, Object third, Object fourth, kotlin.coroutines.Continuation continuation);
}
