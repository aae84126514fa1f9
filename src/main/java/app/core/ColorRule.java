/*
 * Holds a validated tagged colour rule with start and end colours and paddings, and gives it value
 * equality. The constructor enforces its rules up front, so equals and hashCode can dereference
 * every field without null checks.
 */
package app.core;

import android.text.TextUtils;

import java.util.Objects;

public final class ColorRule {
   public final String tag;
   public final ColorValue startColor;
   public final ColorValue endColor;
   public final int leftPadding;
   public final int rightPadding;

   /**
    * Construction fails if both paddings are non-zero, if the tag is null or empty, or if either
    * colour is null. For example, paddings (0, 4) or (4, 0) pass the first check, while (4, 4)
    * does not.
    */
   public ColorRule(String tag, ColorValue startColor, ColorValue endColor, int leftPadding, int rightPadding) {
      super();
      boolean hasTag = false;
      boolean leftIsZero;
      if (leftPadding == 0) {
         leftIsZero = true;
      } else {
         leftIsZero = false;
      }

      Preconditions2.checkArgument(leftIsZero || rightPadding == 0);
      // TextUtils.isEmpty treats null and "" alike, so both are rejected by the following check.
      if (!TextUtils.isEmpty(tag)) {
         hasTag = true;
      }

      Preconditions2.checkArgument(hasTag);
      this.tag = tag;
      this.startColor = Objects.requireNonNull(startColor);
      this.endColor = Objects.requireNonNull(endColor);
      this.leftPadding = leftPadding;
      this.rightPadding = rightPadding;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o == null || ColorRule.class != o.getClass()) {
         return false;
      } else {
         ColorRule other;
         boolean result;
         compare: {
            other = (ColorRule)o;
            if (this.leftPadding == other.leftPadding && this.rightPadding == other.rightPadding && this.tag.equals(other.tag) && this.startColor.equals(other.startColor)) {
               if (this.endColor.equals(other.endColor)) {
                  result = true;
                  break compare;
               }
            }

            result = false;
         }

         return result;
      }
   }

   @Override
   public final int hashCode() {
      // The hash folds the fields in the same order equals compares them, starting from 527 (17
      // times 31); with left padding 0 and right padding 4 it is 527 * 31 + 4 = 16341 before the
      // tag is mixed in.
      int result = 527 + this.leftPadding;
      result = result * 31 + this.rightPadding;
      result = HashHelper.combine(result * 31, this.tag, 31);
      return (result + this.startColor.hashCode()) * 31 + this.endColor.hashCode();
   }
}
