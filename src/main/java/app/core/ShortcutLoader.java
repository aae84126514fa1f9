package app.core;

/** The loader a settings holder keeps once it is handed one (ActionDispatcher5 label 10). */
public interface ShortcutLoader {
}
