package app.core;

/** A flow whose collect a ResultContinuation2 re-enters. */
public interface SourceFlow {
    Object collect(Object collector, kotlin.coroutines.Continuation continuation);
}
