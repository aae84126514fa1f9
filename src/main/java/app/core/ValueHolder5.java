/*
 * Immutable holder for one HeldValue, set once in the constructor.
 */
package app.core;

public final class ValueHolder5 {
   public final HeldValue value;

   public ValueHolder5(HeldValue value) {
      this.value = value;
   }
}
