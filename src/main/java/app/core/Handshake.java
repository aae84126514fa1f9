package app.core;

/** The secure-connection handshake a response came over. */
public final class Handshake {
}
