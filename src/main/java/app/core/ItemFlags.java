package app.core;

/** A further type the icon pack loader is filed under in the registry (see ActionDispatcher 12). */
public interface ItemFlags {
    /** The factory that draws item icons. */
    ThemedIconFactory drawableFactory();
}
