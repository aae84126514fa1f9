package app.core;

/** Companion of the generated-pack option enums, read before each option part is parsed. */
public final class AnyconsCompanion {
}
