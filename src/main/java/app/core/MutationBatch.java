package app.core;

/** Options of a build that InvokeSuspendState keeps while the build is suspended. */
public interface MutationBatch {
}
