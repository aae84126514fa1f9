/*
 * A list iterator that moves both ways over either a slice of an array (mode 0) or one element
 * repeated across positions (mode 1). The cursor state (index and size) lives in PositionIterator.
 * next reads at the cursor and then advances it, and previous steps back and then reads. Moving
 * past either end calls NoSuchElements.throwNoSuchElement.
 */
package app.core;

public final class ArrayOrSingleIterator extends PositionIterator {
   public final Object source;
   public final int mode;

   public ArrayOrSingleIterator(int index, Object element) {
      // The size is 1, so this form spans a single position that yields element.
      super(index, 1);
      this.mode = 1;
      this.source = element;
   }

   public ArrayOrSingleIterator(Object[] array, int index, int size) {
      super(index, size);
      this.mode = 0;
      this.source = array;
   }

   @Override
   public final Object next() {
      switch(this.mode) {
      case 0:
         if (this.hasNext()) {
            Object[] array = (Object[])this.source;
            // Post-increment: with index 2, next returns array[2] and leaves index 3.
            return array[this.index++];
         }

         NoSuchElements.throwNoSuchElement();
         return null;
      default:
         Object result;
         if (this.hasNext()) {
            this.index++;
            result = this.source;
         } else {
            NoSuchElements.throwNoSuchElement();
            result = null;
         }

         return result;
      }
   }

   @Override
   public final Object previous() {
      switch(this.mode) {
      case 0:
         if (this.hasPrevious()) {
            Object[] array = (Object[])this.source;
            // Pre-decrement: from index 3, previous returns array[2] and leaves index 2, the same
            // element next last returned.
            return array[--this.index];
         }

         NoSuchElements.throwNoSuchElement();
         return null;
      default:
         Object result;
         if (this.hasPrevious()) {
            this.index--;
            result = this.source;
         } else {
            NoSuchElements.throwNoSuchElement();
            result = null;
         }

         return result;
      }
   }
}
