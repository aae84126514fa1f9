package app.core;

/** Why a theme was created. */
public interface CreationReason {
}
