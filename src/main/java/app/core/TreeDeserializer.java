package app.core;

/** The configuration a parse tree is read with. */
public final class TreeDeserializer {
}
