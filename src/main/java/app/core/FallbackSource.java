package app.core;

import com.google.android.material.shape.ShapeAppearancePathProvider;

/** The path provider of a ButtonDrawable, which finds the sizes of its shape's corners. */
public final class FallbackSource extends ShapeAppearancePathProvider {
}
