package app.core;

/** The media tile's artwork, drawn as a plain scaled bitmap. */
public final class ArtworkDrawable extends BitmapDrawableHolder {
}
