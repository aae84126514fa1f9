package app.core;

/** An interaction that ends a press. */
public interface gv43YMUwyOT8qnmlObVrN {
}
