package app.core;

/** The exit information of a crash report's execution. */
public final class ChildInfo {
}
