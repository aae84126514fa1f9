package app.core;

import java.util.List;

import dralalio.launcher.text.FontManager;
import dralalio.launcher.text.FontPicker;

/**
 * Handles the font chooser's result (kind 0, the sheet of DialogLambda 6): the font picked beside
 * the current one becomes the font manager's current font, whose preview it keeps.
 */
public final class FontResultLambda implements DialogClickListener {
    public final int kind;
    public final FontEntry current;
    public final Object picker;

    public FontResultLambda(int kind, FontEntry current, Object picker) {
        this.kind = kind;
        this.current = current;
        this.picker = picker;
    }

    @Override
    public final Object invoke(Object state, Object result, Object values) {
        for (Object value : (List) values) {
            if (value instanceof FontEntry && value != current) {
                ((FontManager) ((FontPicker) picker).manager).currentPreview = ((FontEntry) value).preview;
                break;
            }
        }
        return UnitMarker.INSTANCE;
    }
}
