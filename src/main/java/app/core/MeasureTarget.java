package app.core;

/** A child that can be measured within constraints (see ConstraintValues). */
public interface MeasureTarget {
    ViewTarget measure(long constraints);
}
