package app.core;

/** The signal part of a crash report's execution. */
public final class DataInfo {
}
