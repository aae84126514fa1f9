package app.core;

/** A setting of a ParseNode; NodeDefaults.DEFAULT is the default one. */
public final class NodeSetting {
}
