package app.core;

/** A scroll block: run with the scroll scope and the caller's continuation. */
public interface ScrollBlock extends ContinuationFunction2<Object, Object, Object> {
}
