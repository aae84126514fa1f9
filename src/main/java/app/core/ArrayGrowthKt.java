/*
 * Fetches the list at an offset in target, swapping in a larger copy and storing it back when the
 * list's readOnly flag is set.
 */
package app.core;

public final class ArrayGrowthKt {
   public static RandomAccessList growArray(long offset, Object target) {
      RandomAccessList list = (RandomAccessList) ArrayAccess.getObject(offset, target);
      if (((GrowableList) list).readOnly) {
         GrowableList growable = (GrowableList) list;
         int capacity = growable.capacity;
         // Zero capacity starts at 10; otherwise it doubles, so 16 becomes 32.
         list = growable.withCapacity(capacity == 0 ? 10 : capacity * 2);
         ArrayAccess.setObject(target, offset, list);
      }

      return list;
   }
}
