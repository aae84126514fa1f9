package app.core;

/** The screen locker the registry hands out (KeyedSlot 25). */
public final class ScreenLocker {
}
