package app.core;

import dralalio.launcher.R;

/**
 * Builds the sheet for a style picked without a preview list: the pick goes into settings.value
 * and found is set on Continue. The style has no options to list, so the sheet offers only its
 * title and, as the other customise sheets do, Continue for Pro users or else the loading tile.
 */
public final class DirectLookupBlock implements Action {
    public final AnyconsIconLoader loader;
    public final PackSettings settings;
    public final IconPackEntry entry;
    public final GestureState found;
    public final int kind;

    public DirectLookupBlock(AnyconsIconLoader loader, PackSettings settings, IconPackEntry entry, GestureState found, int kind) {
        this.loader = loader;
        this.settings = settings;
        this.entry = entry;
        this.found = found;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object sheet) {
        BottomSheetBuilder builder = (BottomSheetBuilder) sheet;
        builder.isCancelable = false;
        builder.setTitle(builder.context.getText(R.string.anycons_customize_title), null);
        if (loader.getEntitlementChecker().getEntitlements().isPro) {
            BottomSheetBuilder.addPrimaryButton(builder, builder.context.getText(R.string.button_continue), null, new ContinueAction(found, null, 4), 6);
        } else {
            BottomSheetBuilder.addLoadingTile(builder, loader.getInternetConnector(), 4);
        }
        return UnitMarker.INSTANCE;
    }
}
