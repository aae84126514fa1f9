package app.core;

/** A command referred to by its callers. */
public abstract class CommandRef extends CommandBase {
}
