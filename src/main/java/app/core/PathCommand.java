package app.core;

/**
 * Base of the path commands; keeps the flags it is built with.
 */
public abstract class PathCommand {
    public final int flags;

    public PathCommand(int flags) {
        this.flags = flags;
    }
}
