/*
 * IllegalArgumentException whose message gives the surrogate's index and the text length, such as
 * "Unpaired surrogate at index 3 of 10".
 */
package app.core;

public final class UnpairedSurrogateException extends IllegalArgumentException {
   public UnpairedSurrogateException(int index, int length) {
      super("Unpaired surrogate at index " + index + " of " + length);
   }
}
