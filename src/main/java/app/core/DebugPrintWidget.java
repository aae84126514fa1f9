package app.core;

/** A widget of the debug print screen. */
public final class DebugPrintWidget {
}
