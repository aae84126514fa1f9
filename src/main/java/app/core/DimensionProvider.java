/*
 * Supplies a float dimension computed from a given Android Context.
 */
package app.core;

import android.content.Context;

public interface DimensionProvider {
   float getDimension(Context ctx);
}
