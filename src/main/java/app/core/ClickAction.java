/*
 * Plays one of two roles, chosen by the constructor. Built with an item and a listener, it is a
 * view action whose click, or a call to perform, hands the action itself to that listener. Built
 * with the icon-shape or widget-settings arguments, it is a three-argument handler: invoke reads
 * kind to pick a branch and applies the choice passed in to the stored settings objects, returning
 * UnitMarker.INSTANCE from both branches.
 */
package app.core;

import android.view.View;

import dralalio.launcher.icon.IconShape;

import java.util.ArrayList;
import java.util.List;

/**
 * An action that notifies its listener when clicked; built by a sheet instead, it is the handler
 * that applies the sheet's choice.
 */
public final class ClickAction extends ViewAction implements DialogClickListener {

    public final ClickListener2 listener;

    public ClickAction(final Item item,
                       final ItemCategory category,
                       final ClickListener2 listener) {
        // Each instance takes the counter's current value as its id and advances the counter.
        super(0, item, Events.ID_COUNTER.getAndIncrement(), category);
        this.listener = listener;
        this.kind = -1;
        this.primary = null;
        this.secondary = null;
        this.flag = false;
    }

    @Override
    public final void onClick(final ActionEvent event,
                              final ActionState state,
                              final View view) {
        // The event, state and view are ignored; only the action itself reaches the listener.
        listener.onItemClick(this);
    }

    /** Runs the action as a click on it does: the listener is told. */
    public final void perform() {
        listener.onItemClick(this);
    }

    /** -1 for the item action; 0 and 1 select the sheet handler run by invoke. */
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final boolean flag;

    /**
     * kind 0 handler: primary holds the shape in use and flag whether themed icons are on;
     * secondary must be an IconShapeSettings at run time for the cast in invoke.
     */
    public ClickAction(IconShape iconShape, IconCache iconCache, boolean z) {
        super(0, null, Events.ID_COUNTER.getAndIncrement(), null);
        this.listener = null;
        this.kind = 0;
        this.primary = iconShape;
        this.secondary = iconCache;
        this.flag = z;
    }

    /**
     * kind 1 handler: flag picks which of two settings invoke writes.
     */
    public ClickAction(boolean z, SettingsHolder settingsHolder, BottomSheetBuilder bottomSheetBuilder) {
        super(0, null, Events.ID_COUNTER.getAndIncrement(), null);
        this.listener = null;
        this.kind = 1;
        this.flag = z;
        this.primary = settingsHolder;
        this.secondary = bottomSheetBuilder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UnitMarker unitMarker = UnitMarker.INSTANCE;
        // Case 0 serves kind 0; kind 1 reaches the default branch.
        switch (this.kind) {
            case 0:
                IconShape newShape = (IconShape) this.primary;
                LauncherSettings launcherSettings = ((IconShapeSettings) this.secondary).launcherSettings;
                SelectionDialogState dialogState = (SelectionDialogState) obj;
                DisclosureResult result = (DisclosureResult) obj2;
                List selectedIds = (List) obj3;

                // Integer.MIN_VALUE in the selection stands for the themed-icons option, so it is
                // kept out of the shape ids; a selection of [3, MIN_VALUE] leaves [3] here and
                // sets enableThemedIcons to true.
                List selectedIcons = new ArrayList();
                for (Object id : selectedIds) {
                    if (((Number) id).intValue() != Integer.MIN_VALUE) {
                        selectedIcons.add(id);
                    }
                }
                int firstSelectedIcon = ((Number) AppSummaries.largest(selectedIcons)).intValue();

                // An id with no matching shape leaves both settings untouched.
                IconShape newIconShape = IconShape.Companion.fromId(firstSelectedIcon);
                if (newIconShape != null) {
                    boolean enableThemedIcons = selectedIds.contains(Integer.MIN_VALUE);
                    // The shape is written, and the event logged, only when the chosen shape
                    // differs from the one in use.
                    if (newShape != newIconShape) {
                        Analytics.logEvent(EventType.Companion, "icon_shape_changed");
                        ShapeHolder holder = (ShapeHolder) launcherSettings;
                        int newIconShapeID = newIconShape.kind;
                        BooleanState booleanState = holder.flag;
                        PropertyHandle propertyHandle = ShapeHolder.handles[0];
                        booleanState.setValue(newIconShapeID);
                    }
                    // The themed-icon setting is written only when the selection differs from its
                    // current state.
                    if (this.flag != enableThemedIcons) {
                        FlagState flagState = ((ShapeHolder) launcherSettings).flagState;
                        PropertyHandle propertyHandle2 = ShapeHolder.handles[1];
                        flagState.setValue(enableThemedIcons);
                    }
                }
                return unitMarker;
            default:
                SettingsHolder holder2 = (SettingsHolder) this.primary;
                BottomSheetBuilder widgetBottomSheetBuilder = (BottomSheetBuilder) this.secondary;
                // With flag true, obj3, which must be a Boolean, is stored under the media-player
                // key; otherwise the builder's style is applied to holder2.key and a binding block
                // is launched in the binding's scope.
                if (this.flag) {
                    SettingsWriter.writeBoolean(holder2.store, "dralalio.launcher.key.SHOW_MEDIA_PLAYER", ((Boolean) obj3).booleanValue());
                } else {
                    ValueStateOps.compareAndUpdate(holder2.key, widgetBottomSheetBuilder.style, false, null, 4);
                    BindingInfo bindingInfo = holder2.binding;
                    CoroutineLauncher.launch(bindingInfo.scope, null, 0, new BindingBlock(bindingInfo, null, 1), 3);
                }
                return unitMarker;
        }
    }
}
