package app.core;

/** The parser a generated message hands out. */
public interface MessageParser extends com.google.protobuf.Parser {
}
