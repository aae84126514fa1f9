package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import dralalio.launcher.R;

/**
 * The leisure apps tile of the usage breaker sheet (kind 2). Choosing them is Pro: unpaid
 * (active false) the tap shows the Pro offer; with Pro it opens a sheet of the primary user's
 * apps, the leisure ones checked, whose OK button makes the checked ones the leisure apps.
 */
public final class LeisureToggle implements DialogClickListener {
    public final boolean active;
    public final UsageBreakerState state;
    public final int kind;

    public LeisureToggle(boolean active, UsageBreakerState state, int kind) {
        this.active = active;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node, Object result, Object values) {
        if (!active) {
            ((ProductCatalog) state.limit).getUpgradeOffer(2, true).handler.show(null);
            return UnitMarker.INSTANCE;
        }
        Context context = (Context) get(Context.class);
        UsageDataStore usage = (UsageDataStore) get(UsageDataStore.class);
        List<FolderItem> apps = new ArrayList<>();
        for (Object item : ((ItemHolder) get(ItemHolder.class)).getItems()) {
            if (item instanceof FolderItem && ((FolderItem) item).primaryUser) {
                apps.add((FolderItem) item);
            }
        }
        ((ScreenTracker) get(ScreenTracker.class)).showDialog(argument -> {
            BottomSheetBuilder sheet = (BottomSheetBuilder) argument;
            sheet.setTitle(context.getText(R.string.select_leisure_apps), null);
            for (FolderItem app : apps) {
                String packageName = app.componentName.getPackageName();
                BottomSheetBuilder.addTileInternal(sheet, 3, packageName, app.name, null, null, null, null, null,
                        usage.selection.apps.contains(packageName), false, false, null, null, 0x820);
            }
            BottomSheetBuilder.addPrimaryButton(sheet, context.getText(R.string.button_okay), null, (picked, button, chosen) ->
                    usage.choose(new ArrayList(new LinkedHashSet((Collection) chosen))), 6);
            BottomSheetBuilder.addCancelButton(sheet);
            return UnitMarker.INSTANCE;
        });
        return UnitMarker.INSTANCE;
    }

    private static Object get(Class type) {
        return Koin.getInstance().getRootScope().get(ClassKeys.of(type), null, null);
    }
}
