package app.core;

/** The receiver of a block that configures nothing. */
public interface EmptyReceiver {
}
