package app.core;

/** A value that moves between a start and an end, and where it is now. */
public interface MotionValue {
    float getStartValue();

    float getEndValue();

    float current();

    void setCurrent(float value);
}
