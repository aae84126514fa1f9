package app.core;

/** Told of an animation's new fraction. */
public interface FractionListener {
    void setFraction(float fraction);
}
