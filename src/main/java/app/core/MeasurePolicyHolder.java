package app.core;

/** Measures a UI node's one child within the given constraints and lays the node out. */
public interface MeasurePolicyHolder {
    KeyedStore measure(MeasureContext context, MeasureTarget child, long constraints);
}
