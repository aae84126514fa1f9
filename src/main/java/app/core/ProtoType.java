package app.core;

/** The kinds a settings message lists; their names and numbers are not known yet. */
public enum ProtoType {
}
