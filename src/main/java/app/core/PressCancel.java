package app.core;

/** An interaction that cancels a press. */
public interface PressCancel {
}
