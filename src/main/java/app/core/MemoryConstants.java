package app.core;

import libcore.io.Memory;

/**
 * ZERO is set in the static block, not as a compile-time constant, so reading it initializes this
 * class.
 */
public abstract class MemoryConstants {
   public static final int ZERO;

   static {
      ZERO = 0;
      // Touches libcore's Memory class during static initialization
      Class<Memory> memoryClass = Memory.class;
   }
}
