/*
 * Holds one constant, DEFAULT_ID, set to zero in a static block, so callers read it at run time.
 */
package app.core;

public abstract class Defaults2 {
    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
    }
}
