package app.core;

/** Holds the result of a finished step. */
public final class ResultHolder {
    public Object result;
}
