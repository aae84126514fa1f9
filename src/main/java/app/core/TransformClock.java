package app.core;

/** A clock that transform jobs are stamped with. */
public interface TransformClock {
    long currentTime();
}
