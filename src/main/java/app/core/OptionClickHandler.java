/*
 * Handles a tap on one option of a customise sheet. It reads the current choice from
 * settings.value and builds a new choice of the same type. The new choice swaps in the tapped
 * option for the field that kind names and keeps the other field. It then stores that choice and
 * reloads the preview adapter. settings.value must already hold the choice type for kind's group,
 * or the cast throws ClassCastException.
 */
package app.core;

import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Material$Shade;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Material$Thickness;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Outline$FillType;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Outline$Thickness;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$OutlineChroma$ColorPalette;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$OutlineChroma$Thickness;

/**
 * A tile of a customise sheet: puts its option into the pack settings' entry and reloads the
 * preview. kind is the option group: 0 material shade, 1 material thickness, 2 outline fill,
 * 3 outline thickness, 4 chroma palette, 5 chroma thickness.
 */
public final class OptionClickHandler implements DialogClickListener {
    /**
     * Cast at tap time to the enum type of kind's group, so it must match that kind.
     */
    public final Object option;
    public final PackSettings settings;
    public final BottomSheetBuilder sheet;
    public final IconListAdapter adapter;
    public final int kind;

    public OptionClickHandler(Object option, PackSettings settings, BottomSheetBuilder sheet, IconListAdapter adapter, int kind) {
        this.option = option;
        this.settings = settings;
        this.sheet = sheet;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state, Object result, Object values) {
        // Read once before the switch; the kept field always comes from this earlier value.
        Object entry = this.settings.value;
        // Any kind not from 0 to 4, including negative ones, falls to the default and is treated
        // as chroma thickness.
        switch (this.kind) {
            case 0:
                // For example, a current MaterialChoice(A, T) and a tapped shade S give
                // MaterialChoice(S, T).
                this.settings.value = new MaterialChoice((AnyconsConfig$Material$Shade) option, ((MaterialChoice) entry).getThickness());
                break;
            case 1:
                this.settings.value = new MaterialChoice(((MaterialChoice) entry).getShade(), (AnyconsConfig$Material$Thickness) option);
                break;
            case 2:
                this.settings.value = new OutlineChoice((AnyconsConfig$Outline$FillType) option, ((OutlineChoice) entry).getThickness());
                break;
            case 3:
                this.settings.value = new OutlineChoice(((OutlineChoice) entry).getFillType(), (AnyconsConfig$Outline$Thickness) option);
                break;
            case 4:
                // ChromaChoice takes thickness first and palette second, so the tapped palette
                // goes in the second place.
                this.settings.value = new ChromaChoice(((ChromaChoice) entry).getThickness(), (AnyconsConfig$OutlineChroma$ColorPalette) option);
                break;
            default:
                this.settings.value = new ChromaChoice((AnyconsConfig$OutlineChroma$Thickness) option, ((ChromaChoice) entry).getPalette());
                break;
        }
        // Runs after the new value is stored, so the reloaded preview shows the option just
        // tapped.
        SheetAdapters.reload(this.adapter, this.sheet.context, null);
        return kotlin.Unit.INSTANCE;
    }
}
