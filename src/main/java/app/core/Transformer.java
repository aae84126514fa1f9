/*
 * Callbacks with a transform; the Input overload forwards to the Object one.
 */
package app.core;

public interface Transformer extends Callbacks {
   default Object transform(Input input) {
      return transform((Object) input);
   }

   Object transform(Object value);
}
