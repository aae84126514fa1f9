package app.core;

import android.graphics.Bitmap;

/** A rendered icon, and the list items it was rendered for once they are known. */
public final class IconBitmap {
    public final Bitmap bitmap;
    public Object items;

    public IconBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setItems(Object items) {
        this.items = items;
    }
}
