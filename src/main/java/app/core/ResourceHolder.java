package app.core;

/** Keeps the resources a background task reads. */
public interface ResourceHolder {
}
