package app.core;

/** Told when a Play services client cannot connect. */
public interface ConnectionFailureListener {
}
