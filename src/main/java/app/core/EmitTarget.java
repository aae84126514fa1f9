package app.core;

/** The collector a flow body emits into. */
public interface EmitTarget {
}
