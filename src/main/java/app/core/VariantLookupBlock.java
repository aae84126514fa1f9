package app.core;

import android.content.Context;

import dralalio.launcher.R;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig;

/**
 * Builds the sheet that picks a variant of a one-option style: the pick goes into result.target
 * and found is set on Continue. It lists the values of the style's one option (the option
 * IconPackEntry.encode stores), with the previews of entries drawn in the picked variant; as on
 * the other customise sheets, Continue is Pro's, and a loading tile takes its place otherwise.
 */
public final class VariantLookupBlock implements Action {
    public final AnyconsIconLoader loader;
    public final TaggedDelegate result;
    public final Action action;
    public final java.util.Collection entries;
    public final GestureState found;
    public final int kind;

    public VariantLookupBlock(AnyconsIconLoader loader, TaggedDelegate result, Action action, java.util.Collection entries, GestureState found, int kind) {
        this.loader = loader;
        this.result = result;
        this.action = action;
        this.entries = entries;
        this.found = found;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object sheet) {
        BottomSheetBuilder input = (BottomSheetBuilder) sheet;
        // The sheet cannot be dismissed by cancelling.
        input.isCancelable = false;
        Context context = input.context;
        input.setTitle(context.getText(R.string.anycons_customize_title), null);
        DialogHolder dialog = new DialogHolder();
        dialog.builder = input;
        dialog.entry = new PackSettings(result.target);
        dialog.adapter = new IconListAdapter(new OptionsBinder(loader, entries, dialog.entry, null, 3));
        SheetAdapters.attachAdapter(input, dialog.adapter, loader.getScope());
        for (Object variant : variantsOf((IconPackEntry) result.target)) {
            loader.bindVariantItem(dialog, (AnyconsConfig.AnyconsVariant) variant, action);
        }
        if (loader.getEntitlementChecker().getEntitlements().isPro) {
            BottomSheetBuilder.addPrimaryButton(input, context.getText(R.string.button_continue), null, (DialogClickListener) (state, button, values) -> {
                result.target = dialog.entry.value;
                found.value = true;
                return UnitMarker.INSTANCE;
            }, 6);
        } else {
            BottomSheetBuilder.addLoadingTile(input, loader.getInternetConnector(), 4);
        }
        return UnitMarker.INSTANCE;
    }

    /** The values of the entry's one option; none for a style with another number of options. */
    private static Object[] variantsOf(IconPackEntry entry) {
        Enum option = entry instanceof StickerChoice ? ((StickerChoice) entry).getPalette()
                : entry instanceof MarbleChoice ? ((MarbleChoice) entry).getPalette()
                : entry instanceof WatercolorChoice ? ((WatercolorChoice) entry).getPalette()
                : entry instanceof BrightChoice ? ((BrightChoice) entry).getPalette()
                : entry instanceof DoodleChoice ? ((DoodleChoice) entry).getLook()
                : entry instanceof ClicksChoice ? ((ClicksChoice) entry).getColorway() : null;
        return option == null ? new Object[0] : option.getDeclaringClass().getEnumConstants();
    }
}
