/*
 * Holds a density, a font scale and a Converter, and converts between text units and pixels
 * through that converter. toPx accepts only units whose type matches the constant that toTextUnit
 * also uses when it packs its result, so a value from toTextUnit converts back. equals and
 * hashCode cover all three fields.
 */
package app.core;

public final class DensityWithConverter implements Density {
   public final float density;
   public final float fontScale;
   public final Converter converter;

   public DensityWithConverter(float density, float fontScale, Converter converter) {
      this.density = density;
      this.fontScale = fontScale;
      this.converter = converter;
   }

   @Override
   public final float getDensity() {
      return this.density;
   }

   @Override
   public final float getFontScale() {
      return this.fontScale;
   }

   @Override
   public final float toPx(long x) {
      if (TextUnitType.equalsType(TextUnit.getType(x), 4294967296L)) {
         return this.converter.spToPx(TextUnit.getValue(x));
      } else {
         // Any unit whose type is not the sp type constant is rejected here instead of being
         // converted.
         Preconditions.fail("Only Sp can convert to Px");
         return 0.0F;
      }
   }

   @Override
   public final long toTextUnit(float px) {
      return AsyncRunner.pack(4294967296L, this.converter.pxToSp(px));
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof DensityWithConverter) {
            DensityWithConverter that = (DensityWithConverter)other;
            // Float.compare treats NaN as equal to NaN and tells 0.0 from -0.0, which matches
            // Float.hashCode, so equal objects hash alike.
            if (Float.compare(this.density, that.density) == 0 && Float.compare(this.fontScale, that.fontScale) == 0 && this.converter.equals(that.converter)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // The hash starts from the density hash times 31, folds in fontScale through combineFloat,
      // and adds the converter's hash.
      int result = Float.hashCode(this.density) * 31;
      int combined = HashHelper.combineFloat(this.fontScale, result, 31);
      return this.converter.hashCode() + combined;
   }

   @Override
   public final String toString() {
      return "DensityWithConverter(density=" + this.density + ", fontScale=" + this.fontScale + ", converter=" + this.converter + ")";
   }
}
