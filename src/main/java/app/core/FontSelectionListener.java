package app.core;

import java.io.File;
import java.util.List;

import dralalio.launcher.text.FontDialogController;
import dralalio.launcher.text.FontSettings;

/**
 * Saves the font chosen in the font sheet when it closes: a built-in font's mode, the downloaded
 * font (mode 4), the saved font file (mode 1) or another of the user's font files. fonts are the
 * file rows as shown; nothing changes when the current choice stays selected.
 */
public final class FontSelectionListener implements DialogClickListener {
    public final FontDialogController controller;
    public final FontChoice current;
    public final File customFontFile;
    public final List fonts;
    public final WallpaperColorSettings colorSettings;
    public final RemoteFontChoice remoteChoice;

    public FontSelectionListener(FontDialogController controller, FontChoice current, File customFontFile, List fonts,
            WallpaperColorSettings colorSettings, RemoteFontChoice remoteChoice) {
        this.controller = controller;
        this.current = current;
        this.customFontFile = customFontFile;
        this.fonts = fonts;
        this.colorSettings = colorSettings;
        this.remoteChoice = remoteChoice;
    }

    @Override
    public Object invoke(Object state, Object result, Object values) {
        List selected = (List) values;
        Object choice = selected.isEmpty() ? null : selected.get(0);
        if (choice == null || choice.equals(current)) {
            return UnitMarker.INSTANCE;
        }
        FontSettings settings = (FontSettings) controller.fontSettings;
        if (choice instanceof BuiltInFont) {
            settings.setFontMode(((BuiltInFont) choice).mode);
        } else if (choice instanceof RemoteFontChoice) {
            settings.setFontMode(4);
        } else if (choice == CustomFontChoice.INSTANCE) {
            settings.setFontMode(1);
        } else if (choice instanceof File && fonts.contains(choice)) {
            settings.setCustomFontFile(((File) choice).getName());
        }
        return UnitMarker.INSTANCE;
    }
}
