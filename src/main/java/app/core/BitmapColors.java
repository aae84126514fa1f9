package app.core;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;

/** Colours read from bitmaps. */
public final class BitmapColors {
    private BitmapColors() {
    }

    /** The average colour of the opaque pixels inside rect (clipped to the bitmap); black when none. */
    public static int dominantColor(Bitmap bitmap, Rect rect) {
        Rect area = new Rect(rect);
        if (!area.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight())) {
            return Color.BLACK;
        }
        // Every pixel of a large area is not needed for an average; a stride of up to 64 steps
        // per side keeps the cost fixed.
        int step = Math.max(1, Math.max(area.width(), area.height()) / 64);
        long r = 0;
        long g = 0;
        long b = 0;
        long count = 0;
        for (int y = area.top; y < area.bottom; y += step) {
            for (int x = area.left; x < area.right; x += step) {
                int pixel = bitmap.getPixel(x, y);
                if (Color.alpha(pixel) < 128) {
                    continue;
                }
                r += Color.red(pixel);
                g += Color.green(pixel);
                b += Color.blue(pixel);
                count++;
            }
        }
        if (count == 0) {
            return Color.BLACK;
        }
        return Color.rgb((int) (r / count), (int) (g / count), (int) (b / count));
    }
}
