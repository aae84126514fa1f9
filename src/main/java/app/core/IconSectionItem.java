package app.core;

import android.graphics.drawable.Drawable;

/**
 * A scrollbar section drawn as an icon. drawable is built from iconRes on first draw; tinted
 * records the layout direction it was built for, null before then.
 */
public final class IconSectionItem extends SectionItem {
    public final int iconRes;
    public Boolean tinted;
    public Drawable drawable;

    public IconSectionItem(int iconRes) {
        this.iconRes = iconRes;
    }

    /** An icon section has no text to name it by. */
    @Override
    public String getName() {
        return null;
    }

    @Override
    public String toString() {
        return "IconSectionItem(iconRes=" + iconRes + ")";
    }
}
