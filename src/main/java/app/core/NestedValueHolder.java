/*
 * A holder that may point to another NestedValueHolder through an AtomicReference and answers each
 * query by delegating to it. With nothing set, it answers DEFAULT, inactive and no value. The
 * constructor registers a SizedBuffer listener that refers back to this holder with the given
 * source.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class NestedValueHolder {
   public static final CorruptionResult DEFAULT = new CorruptionResult(27);
   /**
    * The reference starts as null, so every query takes its empty-case answer until something sets
    * it.
    */
   public final AtomicReference holder = new AtomicReference<>(null);
   public final ValueSource source;

   public NestedValueHolder(ValueSource source) {
      this.source = source;
      source.addListener(new SizedBuffer(10, this));
   }

   public final CorruptionResult current() {
      NestedValueHolder current = (NestedValueHolder)this.holder.get();
      // The reference is read once into a local so the null check and the call see the same
      // holder. The call recurses down the chain until an empty holder returns DEFAULT.
      return current == null ? DEFAULT : current.current();
   }

   public final boolean isActive() {
      NestedValueHolder current = (NestedValueHolder)this.holder.get();
      return current != null && current.isActive();
   }

   public final boolean hasValue() {
      NestedValueHolder current = (NestedValueHolder)this.holder.get();
      return current != null && current.hasValue();
   }
}
