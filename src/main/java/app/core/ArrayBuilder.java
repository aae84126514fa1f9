/*
 * Buffers objects in a growable array: contents holds them, size counts filled slots. Every add
 * path first reserves room, growing with Arrays.copyOf by the shared rule below, then writes at
 * index size; addAll bulk-copies from a CopyableCollection and otherwise feeds each element to the
 * subclass's addOne.
 */
package app.core;

import java.util.Arrays;
import java.util.Collection;

public abstract class ArrayBuilder {
   /**
    * When true, the next room check copies the array even if it is big enough, then clears the
    * flag.
    */
   public boolean copyOnWrite;
   public Object[] contents;
   public int size;

   public ArrayBuilder() {
      CoroutineRunner.checkNonNegative(4, "initialCapacity");
      this.contents = new Object[4];
      this.size = 0;
   }

   public ArrayBuilder(int initialCapacity) {
      CoroutineLauncher.checkNonNegative(initialCapacity, "initialCapacity");
      this.contents = new Object[initialCapacity];
      this.size = 0;
   }

   public static int expandedCapacity(int oldCapacity, int minCapacity) {
      if (minCapacity < 0) {
         Failures.fail("cannot store more than MAX_VALUE elements");
         return 0;
      } else if (minCapacity > oldCapacity) {
         // Old 4 needing 5 gives 4 + 2 + 1 = 7; if still short, the next power of two at or above
         // the need is used, so needing 20 gives highestOneBit(19) = 16, doubled to 32.
         int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
         if (newCapacity < minCapacity) {
            newCapacity = Integer.highestOneBit(minCapacity - 1);
            newCapacity <<= 1;
         }

         // A length past int range wraps negative and is clamped to Integer.MAX_VALUE.
         return newCapacity < 0 ? Integer.MAX_VALUE : newCapacity;
      }

      return oldCapacity;
   }

   public static int newCapacity(int oldCapacity, int minCapacity) {
      if (minCapacity < 0) {
         Failures.fail("cannot store more than MAX_VALUE elements");
         return 0;
      } else if (minCapacity > oldCapacity) {
         int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
         if (newCapacity < minCapacity) {
            newCapacity = Integer.highestOneBit(minCapacity - 1);
            newCapacity <<= 1;
         }

         return newCapacity < 0 ? Integer.MAX_VALUE : newCapacity;
      }

      return oldCapacity;
   }

   public abstract ArrayBuilder addOne(Object element);

   public void add(Object element) {
      // getClass() on null throws NullPointerException, rejecting null before the array changes.
      element.getClass();
      this.ensureCapacity(1);
      this.contents[this.size++] = element;
   }

   public void ensureCapacity(int minCapacity) {
      int oldCapacity = this.contents.length;
      int newCapacity = newCapacity(oldCapacity, this.size + minCapacity);
      if (newCapacity > oldCapacity || this.copyOnWrite) {
         this.contents = Arrays.copyOf(this.contents, newCapacity);
         this.copyOnWrite = false;
      }

   }

   public void addAll(Iterable elements) {
      if (elements instanceof Collection) {
         Collection collection = (Collection)elements;
         this.ensureRoom(collection.size());
         // copyInto writes from index size and returns the new size, relying on the room reserved
         // above.
         if (collection instanceof CopyableCollection) {
            this.size = ((CopyableCollection)collection).copyInto(this.size, this.contents);
            return;
         }
      }

      for (Object e : elements) {
         this.addOne(e);
      }

   }

   public void append(Object o) {
      o.getClass();
      this.ensureRoom(1);
      this.contents[this.size++] = o;
   }

   public void ensureRoom(int numberToAdd) {
      int newLength = expandedCapacity(this.contents.length, this.size + numberToAdd);
      if (newLength > this.contents.length || this.copyOnWrite) {
         this.contents = Arrays.copyOf(this.contents, newLength);
         this.copyOnWrite = false;
      }

   }
}
