package app.core;

/** The factory of map adapters that a MapTypeAdapter comes from. */
public final class GsonConfig {
}
