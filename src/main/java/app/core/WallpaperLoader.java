package app.core;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the wallpaper the theme editor shows. Listeners are told (onReloadRequested) when it must
 * be read again, as when the system wallpaper changes.
 */
public final class WallpaperLoader {
    public final Context context;
    public final ChangeListeners<ThemeEditorListener> listeners = new ChangeListeners<>();

    public WallpaperLoader(Context context) {
        this.context = context.getApplicationContext();
        // A new system wallpaper brings new colours, so this also tells of wallpaper changes.
        WallpaperManager.getInstance(this.context).addOnColorsChangedListener(
                (colors, which) -> requestReload(), new Handler(Looper.getMainLooper()));
    }

    /**
     * Reads the source's image; call off the main thread. Reading the current wallpaper throws
     * SecurityException while the app may not read it.
     */
    public Bitmap load(WallpaperSourceType source) throws IOException {
        if (source.kind == WallpaperSourceType.PICKED) {
            try (InputStream in = this.context.getContentResolver().openInputStream(source.uri)) {
                Bitmap bitmap = in != null ? BitmapFactory.decodeStream(in) : null;
                if (bitmap == null) {
                    throw new IOException("Can't decode " + source.uri);
                }
                return bitmap;
            }
        }
        WallpaperManager manager = WallpaperManager.getInstance(this.context);
        // The image file of a still wallpaper; a live wallpaper has none and is drawn below.
        ParcelFileDescriptor file = manager.getWallpaperFile(WallpaperManager.FLAG_SYSTEM);
        if (file != null) {
            try (InputStream in = new ParcelFileDescriptor.AutoCloseInputStream(file)) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    return bitmap;
                }
            }
        }
        Drawable drawable = manager.getDrawable();
        if (drawable == null) {
            throw new IOException("No wallpaper set");
        }
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
                Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    public void requestReload() {
        for (ThemeEditorListener listener : this.listeners.items) {
            listener.onReloadRequested();
        }
    }
}
