package app.core;

/** Whether a theme may be shared. */
public interface SharePermission {
}
