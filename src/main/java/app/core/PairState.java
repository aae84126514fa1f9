package app.core;

/** A state made from two values; Empty holds nothing. */
public interface PairState {
    /** The state with nothing in it. */
    final class Empty implements PairState {
        public Empty() {
        }
    }
}
