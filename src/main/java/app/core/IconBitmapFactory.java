package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Process;
import android.os.UserHandle;

import java.util.function.IntSupplier;

import dralalio.launcher.icon.IconShape;

/**
 * Renders icon drawables into square bitmaps of one size, read as each is rendered, masked to an
 * icon shape and badged for work profiles.
 */
public class IconBitmapFactory implements BitmapIconLoader, ThemeCatalog {
    public final Context context;
    public final IntSupplier iconSize;

    public IconBitmapFactory(Context context, IntSupplier iconSize) {
        this.context = context;
        this.iconSize = iconSize;
    }

    /**
     * Draws the drawable into a new bitmap. When clipToShape is set, the bitmap is clipped to the
     * shape; when badge is set and the user is another profile, the profile badge is added.
     */
    public Bitmap renderIcon(Drawable drawable, UserHandle user, boolean clipToShape, IconShape shape, boolean badge) {
        int size = this.iconSize.getAsInt();
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (clipToShape) {
            canvas.clipPath(shapePath(shape, size));
        }
        drawable.setBounds(0, 0, size, size);
        drawable.draw(canvas);
        if (badge && user != null && !user.equals(Process.myUserHandle())) {
            Drawable badged = this.context.getPackageManager()
                    .getUserBadgedIcon(new BitmapDrawable(this.context.getResources(), bitmap), user);
            Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            badged.setBounds(0, 0, size, size);
            badged.draw(new Canvas(result));
            return result;
        }
        return bitmap;
    }

    static Path shapePath(IconShape shape, int size) {
        Path path = new Path();
        RectF bounds = new RectF(0f, 0f, size, size);
        switch (shape) {
            case CIRCLE:
                path.addOval(bounds, Path.Direction.CW);
                break;
            case SQUIRCLE:
                path.addRoundRect(bounds, size * 0.35f, size * 0.35f, Path.Direction.CW);
                break;
            default:
                path.addRoundRect(bounds, size * 0.2f, size * 0.2f, Path.Direction.CW);
                break;
        }
        return path;
    }
}
