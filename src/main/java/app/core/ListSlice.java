/*
 * Presents a contiguous window of another ReadOnlyList. Each index is checked against the window's
 * own length, then shifted by offset before the call is passed to the backing list. Offsets of
 * nested slices add up through getOffsetStart.
 */
package app.core;

public final class ListSlice extends ReadOnlyList {
   public final transient int length;
   public final transient int offset;
   public final ReadOnlyList backing;

   public ListSlice(ReadOnlyList backing, int offset, int length) {
      this.backing = backing;
      this.offset = offset;
      this.length = length;
   }

   @Override
   public final boolean isSliced() {
      return true;
   }

   // Start of this slice within the shared backing array.
   @Override
   public final int getOffsetStart() {
      return this.offset + this.backing.getOffsetStart();
   }

   // End of this slice within the shared backing array.
   @Override
   public final int getTotalSize() {
      // With offset 2, length 5 and a backing start of 10, this returns 17.
      return this.offset + this.length + this.backing.getOffsetStart();
   }

   @Override
   public final int size() {
      return this.length;
   }

   @Override
   public final Object get(int index) {
      // Bounds are the slice's, not the backing list's. With offset 3 and length 4, get(2) reads
      // backing index 5 and get(4) throws.
      java.util.Objects.checkIndex(index, this.length);
      return this.backing.get(index + this.offset);
   }

   @Override
   public final ReadOnlyList subList(int fromIndex, int toIndex) {
      IndexChecks.checkRangeBounds(fromIndex, toIndex, this.length);
      // Both ends shift by the same offset. With offset 3, subList(1, 3) becomes
      // backing.subList(4, 6).
      return this.backing.subList(fromIndex + this.offset, toIndex + this.offset);
   }

   @Override
   public final Object[] backingArray() {
      return this.backing.backingArray();
   }
}
