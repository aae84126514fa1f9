package app.core;

/** A check on a float; answers a Boolean. */
public interface FloatCheck {
    Object check(float value);
}
