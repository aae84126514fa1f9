package app.core;

/** A function of one argument. */
public interface CueListener {
    Object apply(Object obj);
}
