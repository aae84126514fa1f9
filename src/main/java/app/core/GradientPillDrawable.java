/*
 * Draws a pill-shaped badge: a filled rounded shape, an optional repeating pattern, an inner
 * stroke and an optional highlight, with a content drawable centred on top. The constructor builds
 * the paints once; onBoundsChange recomputes the pill geometry, stroke widths, shaders and content
 * bounds, and draw only replays that cached state. Because of this, draw relies on onBoundsChange
 * having run at least once; before that, the path and bounds are empty.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public final class GradientPillDrawable extends Drawable implements StateAwareDrawable {
   public static final PillDrawableDefaults Companion;
   /**
    * One pattern bitmap shared by every instance, fetched through getValue only when a drawable
    * uses the pattern shader mode.
    */
   public static final LazyBitmap patternBitmap;
   public final int fillColor;
   public final int strokeColor;
   public final Drawable contentDrawable;
   public final int styleMode;
   public final Paint fillPaint;
   public final Paint strokePaint;
   public final Paint highlightPaint;
   public final Paint shaderPaint;
   public final RectF bounds;
   public final Path pillPath;
   public final Matrix shaderMatrix;

   public GradientPillDrawable(int fillColor, int strokeColor, Drawable contentDrawable, int styleMode, int shaderMode) {
      super();
      this.fillColor = fillColor;
      this.strokeColor = strokeColor;
      this.contentDrawable = contentDrawable;
      this.styleMode = styleMode;
      Paint paint;
      (paint = new Paint(1)).setStyle(Paint.Style.FILL);
      paint.setColor(fillColor);
      this.fillPaint = paint;
      (paint = new Paint(1)).setStyle(Paint.Style.STROKE);
      paint.setColor(strokeColor);
      this.strokePaint = paint;
      // The highlight paint exists only for style mode 2, and it alone gets a highlight gradient
      // in onBoundsChange.
      if (styleMode == 2) {
         (paint = new Paint(1)).setStyle(Paint.Style.STROKE);
      } else {
         paint = null;
      }

      this.highlightPaint = paint;
      Shader.TileMode tileMode;
      // The mapped shader mode selects either no pattern or a repeating bitmap pattern; any other
      // result ends in Branches.unreachable.
      switch(CommonUtils.decrementNonZero(shaderMode)) {
      case 0:
         paint = null;
         break;
      case 1:
         Paint patternPaint = new Paint();
         patternPaint.setShader(new BitmapShader((Bitmap) patternBitmap.getValue(), tileMode = Shader.TileMode.REPEAT, tileMode));
         paint = patternPaint;
         break;
      default:
         Branches.unreachable();
         throw null;
      }

      this.shaderPaint = paint;
      this.bounds = new RectF();
      this.pillPath = new Path();
      this.shaderMatrix = new Matrix();
   }

   @Override
   public final boolean isStatefulContent() {
      return false;
   }

   @Override
   public final void draw(Canvas canvas) {
      Paint paint = this.fillPaint;
      Path path = this.pillPath;
      // The fill is drawn before clipping. Everything up to restoreToCount is then clipped to the
      // pill, so the pattern rectangle cannot spill past the rounded ends.
      canvas.drawPath(path, paint);
      int saveCount = canvas.save();
      canvas.clipPath(path);

      try {
         Paint extraPaint;
         if ((extraPaint = this.shaderPaint) != null) {
            canvas.drawRect(this.bounds, extraPaint);
         }

         // The stroke is centred on the path and clipped, so only its inner half shows; this is
         // why onBoundsChange doubles the stroke width.
         canvas.drawPath(path, this.strokePaint);
         if ((extraPaint = this.highlightPaint) != null) {
            canvas.drawPath(path, extraPaint);
         }
      } finally {
         canvas.restoreToCount(saveCount);
      }

      // The content drawable is drawn after the clip is restored, so it is not clipped to the
      // pill.
      this.contentDrawable.draw(canvas);
   }

   @Override
   public final int getAlpha() {
      // Reports the fill paint's alpha, which setAlpha keeps in step with the other paints it
      // updates.
      return this.fillPaint.getAlpha();
   }

   @Override
   public final int getOpacity() {
      return -3;
   }

   @Override
   public final boolean isStateAware() {
      return true;
   }

   @Override
   public final void onBoundsChange(Rect rect) {
      // The pill takes 95% of the height and a width of 0.8 times that, capped at the available
      // width. For a 200x100 rect: h = 95, width = 76, radius 38, stroke width 76 * 0.07 = 5.32,
      // content size 50.16. For a 100x200 rect, 152 is capped to 100.
      float h = (float)rect.height() * 0.95F;
      float pillWidth = 0.8F * h;
      float width = (float)rect.width();
      pillWidth = pillWidth > width ? width : pillWidth;
      float cx = rect.exactCenterX();
      float cy = rect.exactCenterY();
      RectF pillRect = new RectF(cx - pillWidth / 2.0F, cy - h / 2.0F, cx + pillWidth / 2.0F, cy + h / 2.0F);
      this.bounds.set(pillRect);
      // A fresh Path is built and then copied into pillPath, so the old outline is fully replaced
      // rather than appended to.
      Path pillPath = new Path();
      float radius = this.bounds.width() / 2.0F;
      pillPath.addRoundRect(this.bounds, radius, radius, Path.Direction.CW);
      this.pillPath.set(pillPath);
      Paint shaderPaint = this.shaderPaint;
      if (shaderPaint != null) {
         // The pattern scales in proportion to the pill width: a width of 72 gives a scale of 1.0,
         // and a width of 144 gives 2.0.
         float scale = this.bounds.width() * 0.013888889F;
         Matrix matrix = this.shaderMatrix;
         matrix.setScale(scale, scale);
         shaderPaint.getShader().setLocalMatrix(matrix);
      }

      float strokeWidth = this.bounds.width() * 0.035F * 2.0F;
      this.strokePaint.setStrokeWidth(strokeWidth);
      Paint highlightPaint = this.highlightPaint;
      if (highlightPaint != null) {
         highlightPaint.setStrokeWidth(strokeWidth);
      }

      LinearGradient shader;
      // A style result of 0 leaves the fill flat. A result of 1 runs a vertical four-stop gradient
      // from a darkened fill through the plain fill to two lightened shades. A result of 2 blends
      // the fill colour into the stroke colour from top to bottom.
      switch(CommonUtils.decrementNonZero(this.styleMode)) {
      case 0:
         shader = null;
         break;
      case 1:
         float[] positions = new float[]{0.0F, 0.4F, 0.8F, 1.0F};
         shader = new LinearGradient(0.0F, this.bounds.top, 0.0F, this.bounds.bottom, new int[]{ColorMixer.blend(0.35F, this.fillColor, -16777216), this.fillColor, ColorMixer.blend(0.11F, this.fillColor, -1), ColorMixer.blend(0.22F, this.fillColor, -1)}, positions, Shader.TileMode.CLAMP);
         break;
      case 2:
         shader = new LinearGradient(0.0F, this.bounds.top, 0.0F, this.bounds.bottom, new int[]{this.fillColor, this.strokeColor}, (float[])null, Shader.TileMode.CLAMP);
         break;
      default:
         Branches.unreachable();
         return;
      }

      this.fillPaint.setShader((Shader)shader);
      if (highlightPaint != null) {
         float[] highlightPositions = new float[]{0.0F, 0.18F, 0.38F};
         // The highlight gradient runs bottom to top, and its stops end at 38% of the height, so
         // it only affects the lower part of the stroke.
         highlightPaint.setShader(new LinearGradient(0.0F, this.bounds.bottom, 0.0F, this.bounds.top, new int[]{1946157055, 452984831, 16777215}, highlightPositions, Shader.TileMode.CLAMP));
      }

      // The content is a centred square two thirds of the pill width; its coordinates are
      // truncated to ints by the casts.
      float iconSize = this.bounds.width() * 0.66F;
      int left = (int)(this.bounds.centerX() - iconSize / 2.0F);
      int top = (int)(this.bounds.centerY() - iconSize / 2.0F);
      int right = (int)(this.bounds.centerX() + iconSize / 2.0F);
      int bottom = (int)(this.bounds.centerY() + iconSize / 2.0F);
      this.contentDrawable.setBounds(left, top, right, bottom);
   }

   @Override
   public final void setAlpha(int alpha) {
      this.fillPaint.setAlpha(alpha);
      this.strokePaint.setAlpha(alpha);
      this.contentDrawable.setAlpha(alpha);
      this.invalidateSelf();
   }

   @Override
   public final void setColorFilter(ColorFilter colorFilter) {
      this.fillPaint.setColorFilter(colorFilter);
      this.strokePaint.setColorFilter(colorFilter);
      this.contentDrawable.setColorFilter(colorFilter);
      this.invalidateSelf();
   }

   static {
      Companion = new PillDrawableDefaults();
      ProviderFactory factory = new ProviderFactory(12);
      // Both statics are initialised once per class load, so every instance shares the same
      // pattern source.
      patternBitmap = new LazyBitmap(factory);
   }
}
