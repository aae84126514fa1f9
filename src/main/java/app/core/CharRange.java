package app.core;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class CharRange implements Range, Iterable, RangeMarker {
   public final char start;
   public final char end;

   // builds an empty range once when the class loads; the instance is not kept
   static {
      new CharRange('\u0001', '\u0000');
   }

   public CharRange(char chOne, char chTwo) {
      super();
      this.start = chOne;
      this.end = (char)Errors.progressionLast(chOne, chTwo, 1);
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof CharRange) {
         if (!this.isEmpty() || !((CharRange)other).isEmpty()) {
            CharRange range = (CharRange)other;
            if (this.start != range.start || this.end != range.end) {
               return false;
            }
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.isEmpty() ? -1 : this.start * 31 + this.end;
   }

   @Override
   public final boolean isEmpty() {
      return Intrinsics.compare(this.start, this.end) > 0;
   }

   @Override
   public final Iterator iterator() {
      return new CharRangeIterator(this.start, this.end);
   }

   @Override
   public final Comparable lowerEndpoint() {
      return this.start;
   }

   @Override
   public final String toString() {
      return "" + this.start + ".." + this.end;
   }

   @Override
   public final Comparable upperEndpoint() {
      return this.end;
   }
}
