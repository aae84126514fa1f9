package app.core;

/**
 * Companion of FontStorage; it holds nothing.
 */
public final class FontStorageCompanion {
}
