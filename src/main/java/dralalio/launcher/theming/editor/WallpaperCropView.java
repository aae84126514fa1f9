package dralalio.launcher.theming.editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import app.core.FlingRunnable;
import app.core.ViewGestureListener;
import app.core.WallpaperCropViewCompanion;

/**
 * Shows a wallpaper bitmap under a crop frame: matrix places the bitmap in the view, bounds is the
 * crop frame in view coordinates. The bitmap is moved by offset and zoomed by scale, which pinches
 * change through scaleDetector.
 */
public final class WallpaperCropView extends View {
    public static final WallpaperCropViewCompanion Companion = new WallpaperCropViewCompanion();

    public final Matrix matrix = new Matrix();
    public final RectF bounds = new RectF();
    public final PointF offset = new PointF();
    public final ScaleGestureDetector scaleDetector;
    public float scale = 1.0f;
    public Bitmap bitmap;
    /** Whether a fling is moving the bitmap; stopFling ends it. */
    public boolean flinging;
    /** Whether the crop can be moved and zoomed. */
    public boolean editing = true;
    /** Whether the area outside the crop frame is dimmed, and by how much (0 to 1). */
    public boolean shouldDrawBackdrop = true;
    public float backdropOverlayAlpha;
    public float cornerRadius;
    /** Told when the user starts or stops moving the crop. */
    public Object interactionListener;
    /** Runs the flings that ViewGestureListener starts. */
    public final FlingRunnable flingRunnable = new FlingRunnable(this);
    private final GestureDetector gestureDetector;
    private final Paint backdropPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path framePath = new Path();

    public WallpaperCropView(Context context) {
        this(context, null);
    }

    public WallpaperCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                WallpaperCropView.this.scale *= detector.getScaleFactor();
                invalidateCrop(false);
                return true;
            }
        });
        this.gestureDetector = new GestureDetector(context, new ViewGestureListener(this, 2));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!this.editing) {
            return false;
        }
        this.scaleDetector.onTouchEvent(event);
        return this.gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    public void setEditing(boolean editing) {
        this.editing = editing;
        if (!editing) {
            stopFling();
        }
    }

    public void setShouldDrawBackdrop(boolean shouldDrawBackdrop) {
        this.shouldDrawBackdrop = shouldDrawBackdrop;
        invalidate();
    }

    public void setBackdropOverlayAlpha(float alpha) {
        this.backdropOverlayAlpha = alpha;
        invalidate();
    }

    public void setCornerRadius(float radius) {
        this.cornerRadius = radius;
        invalidate();
    }

    public void setOnInteractionStateChangedListener(Object listener) {
        this.interactionListener = listener;
    }

    public void stopFling() {
        this.flinging = false;
        this.flingRunnable.stop();
    }

    /** Places the bitmap by offset and scale again and redraws; with layout true it is measured again. */
    public void invalidateCrop(boolean layout) {
        this.matrix.setScale(this.scale, this.scale);
        this.matrix.postTranslate(-this.offset.x, -this.offset.y);
        refresh(layout);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        refresh(true);
    }

    /** Redraws with the current matrix and bounds; with layout true the size is measured again. */
    public void refresh(boolean layout) {
        if (layout) {
            requestLayout();
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.bitmap != null) {
            canvas.drawBitmap(this.bitmap, this.matrix, null);
        }
        if (this.shouldDrawBackdrop && this.backdropOverlayAlpha > 0.0f && !this.bounds.isEmpty()) {
            // Dims everything outside the rounded crop frame.
            this.framePath.reset();
            this.framePath.setFillType(Path.FillType.EVEN_ODD);
            this.framePath.addRect(0.0f, 0.0f, getWidth(), getHeight(), Path.Direction.CW);
            this.framePath.addRoundRect(this.bounds, this.cornerRadius, this.cornerRadius, Path.Direction.CW);
            this.backdropPaint.setColor(Color.argb(Math.round(this.backdropOverlayAlpha * 255.0f), 0, 0, 0));
            canvas.drawPath(this.framePath, this.backdropPaint);
        }
    }
}
