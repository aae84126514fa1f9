package app.core;

/** A function of one argument that gives a result, called as execute. */
public interface ResultFunction {
    Object execute(Object argument);
}
