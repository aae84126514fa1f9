package app.core;

/** An interaction that cancels a press. */
public interface I2e58vqpLKQrl1ne {
}
