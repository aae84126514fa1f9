/*
 * Pairs a CacheLoader with an initially empty HashMap. The Context argument is not kept.
 */
package app.core;

import android.content.Context;

import java.util.HashMap;

public final class ViewCache {
   public final HashMap entries = new HashMap<>();
   public final CacheLoader loader;

   public ViewCache(Context context, CacheLoader loader) {
      this.loader = loader;
   }
}
