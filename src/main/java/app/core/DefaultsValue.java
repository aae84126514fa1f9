package app.core;

/** The defaults value DefaultsHolder.DEFAULT that a delegate is created with; it carries no settings. */
public final class DefaultsValue {
}
