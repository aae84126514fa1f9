package dralalio.launcher.text;

import app.core.BottomSheetBuilder;
import app.core.FontEntry;
import app.core.FontFamily;
import app.core.FontPreview;
import app.core.JosefinSansFont;
import app.core.RemoteFontFamily;
import app.core.SystemFont;
import app.core.UserFontFamily;
import app.core.WorkSansFont;

/** Lists fonts in a sheet, one tile each, through the font manager. */
public final class FontPicker {
    public final Object manager;

    public FontPicker(Object manager) {
        this.manager = manager;
    }

    /** The tile label of a family. */
    public static StringBuilder buildLabel(FontFamily family) {
        StringBuilder builder = new StringBuilder();
        if (family == SystemFont.INSTANCE) {
            builder.append("System");
        } else if (family == WorkSansFont.INSTANCE) {
            builder.append("Work Sans");
        } else if (family == JosefinSansFont.INSTANCE) {
            builder.append("Josefin Sans");
        } else if (family instanceof RemoteFontFamily) {
            builder.append(((RemoteFontFamily) family).font.family);
        } else if (family instanceof UserFontFamily) {
            builder.append(((UserFontFamily) family).name);
        }
        return builder;
    }

    /** Adds the tile of one font; the entry is the tile's key and the preview its icon. */
    public static void addFontTile(FontPicker picker, BottomSheetBuilder sheet, FontEntry entry, CharSequence label,
            CharSequence subtitle, FontPreview preview, Object onClick, boolean selected, int defaults) {
        BottomSheetBuilder.addIconTile(sheet, entry, label, subtitle, preview, defaults);
    }
}
