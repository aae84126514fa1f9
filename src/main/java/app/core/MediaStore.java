package app.core;

/**
 * A binding of TypeRegistry (Code 0); nothing in the tree uses its members (AndroidCompat means android.provider.MediaStore), so it holds none.
 */
public final class MediaStore {
}
