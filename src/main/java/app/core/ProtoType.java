package app.core;

/** The kinds a settings message lists; nothing names one, so it holds none. */
public enum ProtoType {
}
