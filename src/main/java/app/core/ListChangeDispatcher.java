package app.core;

/** Passes a list change on to whoever listens. */
public interface ListChangeDispatcher {
    void dispatch(ListChange change);
}
