package app.core;

/** Receives the result of a screen it started; the presenter is told of RESULT_OK. */
public final class ResultHost {
    public Presenter presenter;
}
