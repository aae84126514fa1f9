package app.core;

/**
 * A binding of TypeRegistry (Offset 10); nothing in the tree uses its members, so it holds none.
 */
public final class PhotoGallery {
}
