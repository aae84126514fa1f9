/*
 * Immutable pairing of a Bundle with the string key it belongs under.
 */
package app.core;

import android.os.Bundle;

public final class KeyedBundle {
   public final Bundle data;
   public final String key;

   public KeyedBundle(Bundle data, String key) {
      this.key = key;
      this.data = data;
   }
}
