package app.core;

/** Builds output from a source; a suspended build goes on from its InvokeSuspendState. */
public interface Generator {
    Object build(int mode, Source source, int count, CueListener listener, ContinuationBase continuation);
}
