package app.core;

import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Sticker$ColorPalette;

/**
 * Makes the loader's entry of one style from a variant; kind is the style (1 sticker). Kinds 0
 * and 2 to 5 are the styles this build neither lists nor decodes (ButterflyChoice, KoiChoice and
 * the others, which nothing makes), so they make no entry.
 */
public final class VariantAction implements Action {
    public final AnyconsIconLoader loader;
    public final int kind;

    public VariantAction(AnyconsIconLoader loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object variant) {
        if (this.kind == 1) {
            return new StickerChoice((AnyconsConfig$Sticker$ColorPalette) variant);
        }
        throw new IllegalStateException("VariantAction " + this.kind + ": this build makes no entry of that style");
    }
}
