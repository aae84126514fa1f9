/*
 * The kinds a NameSpec can give a name; only META exists.
 */
package app.core;

public enum NameKind {
    META
}
