package app.core;

import android.graphics.Typeface;
import android.widget.ImageView;

import java.io.File;

import dralalio.launcher.R;

/**
 * The icon of a theme's tile (kind 4, the theme switcher): the theme's font previewed as "Aa" in
 * its typeface; a font that is not in the app or the user's fonts shows in the system's.
 */
public final class ThemePreviewLambda implements SuspendBlock {
    public final ThemeConfig config;
    public final int kind;

    public ThemePreviewLambda(ThemeConfig config, Object completion, int kind) {
        this.config = config;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        ImageView view = (ImageView) receiver;
        FontFamily family = config.font.family;
        Typeface typeface = null;
        if (family == JosefinSansFont.INSTANCE) {
            typeface = FontResources.load(view.getContext(), R.font.josefin_sans);
        } else if (family instanceof UserFontFamily) {
            FontStorage storage = (FontStorage) Koin.getInstance().getRootScope().get(ClassKeys.of(FontStorage.class), null, null);
            File file = storage.findFont(((UserFontFamily) family).name);
            typeface = file != null ? Errors.createTypeface(file) : null;
        }
        return new FontPreview(typeface != null ? typeface : Typeface.DEFAULT).invoke(receiver, argument);
    }
}
