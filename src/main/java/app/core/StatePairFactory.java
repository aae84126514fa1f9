package app.core;

/** Makes a state from two values. */
public interface StatePairFactory {
    PairState createState(int first, int second);
}
