package app.core;

/** A state whose current value composition reads. */
public interface PostUpdateCommand {
    Object getValue();
}
