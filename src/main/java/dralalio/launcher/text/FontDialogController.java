package dralalio.launcher.text;

import android.graphics.Typeface;

import java.io.File;

import app.core.AppContextHolder;
import app.core.BottomSheetBuilder;
import app.core.CustomFontChoice;
import app.core.FontChoice;
import app.core.FontPreview;
import kotlinx.coroutines.CoroutineScope;

/**
 * Builds the rows of the font sheet. fontSettings is the FontSettings, colorModeLabels the
 * ColorModeLabels; the user's font files are kept in fontDirectory. Its work runs in scope.
 */
public final class FontDialogController {
    public final CoroutineScope scope;
    public final AppContextHolder fontLoader;
    public final Object fontSettings;
    public final Object colorModeLabels;
    public final File fontDirectory;

    public FontDialogController(CoroutineScope scope, AppContextHolder fontLoader, Object fontSettings, Object colorModeLabels, File fontDirectory) {
        this.scope = scope;
        this.fontLoader = fontLoader;
        this.fontSettings = fontSettings;
        this.colorModeLabels = colorModeLabels;
        this.fontDirectory = fontDirectory;
    }

    /**
     * A selectable row of a font: its name, an optional description and its preview. extra and
     * accent are the caller's; defaults marks the arguments it left out.
     */
    public static void addFontItem(FontDialogController controller, BottomSheetBuilder builder, FontChoice key, CharSequence name,
            CharSequence description, FontPreview preview, Object extra, boolean accent, int defaults) {
        // Bit 4 of addRadioTile$default drops the subtitle.
        BottomSheetBuilder.addRadioTile$default(builder, key, name, description, preview, null, false, description == null ? 4 : 0);
    }

    /** The row of the saved font file. */
    public void addCustomFontItem(BottomSheetBuilder builder) {
        String name = ((FontSettings) fontSettings).preferences.getString(FontSettings.KEY_CUSTOM_FONT_FILE_NAME, null);
        File file = name != null ? new File(fontDirectory, name) : null;
        addFontItem(this, builder, CustomFontChoice.INSTANCE, name, null, file != null ? previewOf(file) : null, null, false, 0);
    }

    /** The row of one of the user's font files; the file is the row's key. */
    public void addFontFileItem(BottomSheetBuilder builder, File file) {
        BottomSheetBuilder.addRadioTile$default(builder, file, file.getName(), null, previewOf(file), null, false, 4);
    }

    private static FontPreview previewOf(File file) {
        try {
            return new FontPreview(Typeface.createFromFile(file));
        } catch (RuntimeException e) {
            return new FontPreview(Typeface.DEFAULT);
        }
    }
}
