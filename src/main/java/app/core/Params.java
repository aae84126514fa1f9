package app.core;

/** The parameters a registry definition is called with. */
public interface Params {
}
