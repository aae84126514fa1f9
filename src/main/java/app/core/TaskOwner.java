package app.core;

/** Owns the tasks started on its behalf. */
public interface TaskOwner {
}
