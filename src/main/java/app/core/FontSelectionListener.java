package app.core;

import java.io.File;
import java.util.List;

import dralalio.launcher.text.FontDialogController;
import dralalio.launcher.text.FontSettings;
import dralalio.launcher.text.TextStyleHolder;

/**
 * Saves the font chosen in the font sheet when it closes: a built-in font's mode, the downloaded
 * font (mode 4), the saved font file (mode 1) or another of the user's font files. fonts are the
 * file rows as shown; nothing changes when the current choice stays selected. The launcher's text
 * then takes the chosen font. "Add font" asks for a font file to import instead.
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
        if (selected.contains(AddFontKey.INSTANCE)) {
            if (controller.addFont != null) {
                controller.addFont.run();
            }
            return UnitMarker.INSTANCE;
        }
        // The current font's row stays selected beside a newly picked one.
        Object choice = null;
        for (Object value : selected) {
            if (!value.equals(current)) {
                choice = value;
                break;
            }
        }
        if (choice == null) {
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
        // The launcher's text takes the chosen font; the home screen is drawn again in it.
        Scope scope = Koin.getInstance().getRootScope();
        ((TextStyleHolder) scope.get(ClassKeys.of(TextStyleSource.class), null, null))
                .setTypeface(settings.typeface(controller.fontLoader.context, (FontStorage) scope.get(ClassKeys.of(FontStorage.class), null, null)));
        ActivityTracker.instance.refreshHome();
        return UnitMarker.INSTANCE;
    }
}
