/*
 * Resolves a ServiceResult from either an Activity or a ContextWrapper, using a caller-supplied
 * DimensionProvider.
 */
package app.core;

import android.app.Activity;
import android.content.ContextWrapper;

public interface LoaderFactory {
   ServiceResult resolveForActivity(Activity ctx, DimensionProvider sizeProvider);

   ServiceResult resolveForContext(ContextWrapper ctx, DimensionProvider sizeProvider);
}
