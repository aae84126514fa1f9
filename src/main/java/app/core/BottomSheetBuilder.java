/*
 * Collects the content of a bottom sheet: each add method appends one SheetItem to the items list,
 * and its id is the list size at that moment, so ids match list positions. Most static helpers
 * read a "defaults" bit mask that swaps optional arguments for fixed values, then pass the result
 * to addTileInternal. That method picks a layout for each tile kind and attaches an ActionButton,
 * either the one given or one taken from style. Listener arguments typed as Object go through
 * toListener, which accepts sheet listeners, actions and view blocks. updateSelection later
 * replaces matching selection tiles in place, and setTitle may run only once per builder.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.ContextThemeWrapper;

import dralalio.launcher.R;

import java.util.ArrayList;

public final class BottomSheetBuilder {
    public String tag;
    /**
     * False after setAction and true after queueAction, which wraps the listener in a
     * QueuedSheetAction first.
     */
    public boolean actionPending;
    public boolean dismissOnTap;
    public DialogClickListener clickListener;
    // The icon drawn above the title (a drawable resource, 0 for none).
    public int sheetStyle;
    public CharSequence title;
    /**
     * Set to true by addLoadingTile, addDisableOption and addActivationControls; nothing in this
     * class clears it.
     */
    public boolean busy;
    public int contentPadding;
    public CharSequence subtitle;
    public NavigationNode header;
    public boolean stateChanged;
    /**
     * Supplies the fallback ActionButtons for tiles (positiveAction for kind 2, negativeAction for
     * other kinds), and setStyle writes its screen name and id.
     */
    public final SelectionDialogState style;
    public final ContextThemeWrapper context;
    public final BillingManager billingManager;
    /**
     * Holds SheetItem objects in call order. Items are only appended or replaced at the same
     * index, so each item's id keeps matching its position.
     */
    public final ArrayList items;
    public boolean isCancelable;
    /** The drawable shown above the title; 0 for none. */
    public int headerIcon;
    public boolean showDivider;
    // Whether the sheet shows a close button, and whether its screen is logged as enabled.
    public boolean closable;
    public boolean screenEnabled;

    /**
     * A new sheet is cancelable and shows its divider until a caller changes these fields, and it
     * starts with no items.
     */
    public BottomSheetBuilder(SelectionDialogState selectionDialogState, ContextThemeWrapper contextThemeWrapper, BillingManager billingManager) {
        this.style = selectionDialogState;
        this.context = contextThemeWrapper;
        this.billingManager = billingManager;
        this.items = new ArrayList();
        this.isCancelable = true;
        this.showDivider = true;
    }

    /**
     * Stores the listener as it is and clears the pending flag that queueAction would have set.
     */
    public static void setAction(BottomSheetBuilder builder, DialogClickListener action) {
        builder.clickListener = action;
        builder.actionPending = false;
    }

    public static void queueAction(BottomSheetBuilder builder, DialogClickListener action) {
        builder.clickListener = new QueuedSheetAction(action);
        builder.actionPending = true;
    }

    // Set bits of "defaults" make the header fall back to its default visibility and enabled state.
    public static void setStyle(int defaults, BottomSheetBuilder builder, String label) {
        // Example: defaults = 6 sets bits 2 and 4, so screenId becomes 0 and screenEnabled false.
        // With defaults = 0, screenId is 4 and screenEnabled is true.
        int labelVisibility = (defaults & 2) != 0 ? 0 : 4;
        boolean labelEnabled = (defaults & 4) == 0;
        NavigationNode state = builder.style;
        state.screenName = label;
        state.screenId = labelVisibility;
        builder.screenEnabled = labelEnabled;
    }

    /**
     * Passes the mask through unchanged, so it decodes exactly like setStyle.
     */
    public static void setStyle$default(int defaults, BottomSheetBuilder builder, String label) {
        setStyle(defaults, builder, label);
    }

    public final void setTitle(CharSequence title, String subtitle) {
        // A second call goes to Requirements.fail and leaves the first title in place. A null
        // subtitle makes the subtitle repeat the title.
        if (this.title == null) {
            this.title = title;
            this.subtitle = subtitle != null ? subtitle : title;
        } else {
            Requirements.fail("Title already set");
        }
    }

    public final void addLayoutTile(int resId, SuspendBlock block) {
        // The id is taken before the add, so the first tile gets 0, the second 1, and so on.
        int nextId = this.items.size();
        this.items.add(new LayoutTile(resId, block, nextId));
    }

    public static void addPaddedImage(BottomSheetBuilder builder, Integer imageRes, Integer altImageRes) {
        // The image tile uses the padded image layout, and its binder gets both resources.
        builder.addLayoutTile(R.layout.dialog_sheet_padded_image,
                new ImageTileBinder(null, imageRes, altImageRes, null, 3));
    }

    public static void addSwitchTile(BottomSheetBuilder builder, Object state, CharSequence title, CharSequence subtitle, DialogClickListener onTap, DialogClickListener onToggle, boolean selected, int defaults) {
        // Adds a kind 1 tile, which uses the switch layout. Bit 0x80 makes the tile
        // non-terminating. The inner mask 2592 is 0x800 | 0x200 | 0x20, so addTileInternal drops
        // the action button, forces closeOnTap to true and uses the NEUTRAL type.
        CharSequence resSubtitle = (defaults & 4) != 0 ? null : subtitle;
        DialogClickListener resOnTap = (defaults & 8) != 0 ? null : onTap;
        DialogClickListener resOnToggle = (defaults & 0x10) != 0 ? null : onToggle;
        boolean terminating = (defaults & 0x80) == 0;
        addTileInternal(builder, 1, state, title, resSubtitle, resOnTap, null, resOnToggle, null, selected, false, terminating, null, null, 2592);
    }

    public static void addRadioTile(BottomSheetBuilder builder, Object targetIntent, CharSequence tileTitle, CharSequence tileSubtitle, DialogClickListener onClick, DialogClickListener info, Action onToggle, boolean selected, boolean terminating, ActionButton requestedAction, Action onDismiss, int defaults) {
        // Each bit from 4 to 0x200 blanks one optional argument. The inner mask 544 is 0x200 |
        // 0x20, which forces closeOnTap and NEUTRAL but keeps the requested action. That action
        // must therefore pass the positive check in addTileInternal.
        CharSequence resSubtitle = (defaults & 4) != 0 ? null : tileSubtitle;
        DialogClickListener resOnClick = (defaults & 8) != 0 ? null : onClick;
        DialogClickListener resInfo = (defaults & 0x10) != 0 ? null : info;
        Action resOnToggle = (defaults & 0x20) != 0 ? null : onToggle;
        boolean resSelected = (defaults & 0x40) != 0 ? false : selected;
        boolean resTerminating = (defaults & 0x80) != 0 ? false : terminating;
        ActionButton resRequestedAction = (defaults & 0x100) != 0 ? null : requestedAction;
        Action resOnDismiss = (defaults & 0x200) != 0 ? null : onDismiss;
        addTileInternal(builder, 2, targetIntent, tileTitle, resSubtitle, resOnClick, null, resInfo, resOnToggle, resSelected, false, resTerminating, resRequestedAction, resOnDismiss, 544);
    }

    public static void addCheckboxTile(BottomSheetBuilder builder, Object message, String title, String subtitle, DialogClickListener onClick, int defaults) {
        // Only bit 4 of defaults is read here. The tile is always unselected and non-terminating,
        // and onClick is passed through whatever the mask holds.
        addTileInternal(builder, 3, message, title, (defaults & 4) != 0 ? null : subtitle, onClick, null, null, null, false, false, false, null, null, 2592);
    }

    // The icon of a tile: the drawable resource shown at its start.
    public static ThemeSwitchLambda createLayoutSpec(int drawableRes) {
        // The arguments 2 and null are passed as they stand to the lambda that addresses the
        // drawable.
        return new ThemeSwitchLambda(drawableRes, 2, null);
    }

    // Click listeners come as sheet listeners, as actions taking the sheet state, or as view click
    // handlers (blocks) taking the sheet they were tapped in and its view.
    private static DialogClickListener toListener(Object listener) {
        // Null comes back as null, and a value that is already a sheet listener is returned
        // unchanged.
        if (listener == null || listener instanceof DialogClickListener) {
            return (DialogClickListener) listener;
        }
        if (listener instanceof Action) {
            Action action = (Action) listener;
            // The action sees only the sheet state; the result and values given to the listener
            // are dropped.
            return (state, result, values) -> action.invoke(state);
        }
        // Any other non-null value must be a SuspendBlock, or the cast throws ClassCastException.
        SuspendBlock block = (SuspendBlock) listener;
        return (state, result, values) -> {
            // The sheet is looked up when the tap happens, not when the listener is built. If no
            // shown sheet hosts this state, the block receives null for both the sheet and its
            // view.
            BaseSheetDialog sheet = shownSheet(state);
            return block.invoke(sheet, sheet == null ? null : sheet.contentView);
        };
    }

    /** The sheet that the latest started activity showing the node shows, or null. */
    private static BaseSheetDialog shownSheet(Object node) {
        BaseSheetDialog shown = null;
        // Holds the tracker's lock for the whole scan, so the activity list is read under the same
        // monitor that ActivityTracker.instance guards.
        synchronized (ActivityTracker.instance) {
            for (Object reference : ActivityTracker.activities) {
                BaseActivity activity = (BaseActivity) ((java.lang.ref.WeakReference) reference).get();
                // Skips cleared weak references. A match needs the same host object by reference,
                // and a later match in the list replaces an earlier one.
                if (activity != null && activity.sheet instanceof BaseSheetDialog && activity.sheet.host == node) {
                    shown = (BaseSheetDialog) activity.sheet;
                }
            }
        }
        return shown;
    }

    public static ThemeSwitchLambda iconOf(int drawableRes) {
        return createLayoutSpec(drawableRes);
    }

    /** A caret row with an icon that opens a further screen; bit 4 drops the subtitle. */
    public static void addIconButton(BottomSheetBuilder builder, Object key, CharSequence title, CharSequence subtitle, Object icon, Object onClick, int defaults) {
        int sizeBefore = builder.items.size();
        // Adds kind 5, which uses the caret layout, with a POSITIVE type and closeOnTap and
        // terminating both true. Mask 2048 (0x800) keeps the default action button. The size is
        // taken first so setLastIcon can tell whether a tile was added.
        addTileInternal(builder, 5, key, title, (defaults & 4) != 0 ? null : subtitle, toListener(onClick), DisclosureResult.POSITIVE, null,
                null, false, true, true, null, null, 2048);
        setLastIcon(builder, sizeBefore, icon);
    }

    /** A switch row with an icon; bit 4 drops the subtitle, bit 8 the icon. */
    public static void addRadioTile$default(BottomSheetBuilder builder, Object key, CharSequence title, CharSequence subtitle, Object icon, Object listener, boolean checked, int defaults) {
        int sizeBefore = builder.items.size();
        // Adds kind 1, which uses the switch layout, non-closing and terminating. The mask 2592
        // works as it does in addSwitchTile.
        addTileInternal(builder, 1, key, title, (defaults & 4) != 0 ? null : subtitle, toListener(listener), null, null,
                null, checked, false, true, null, null, 2592);
        setLastIcon(builder, sizeBefore, (defaults & 8) != 0 ? null : icon);
    }

    private static void setLastIcon(BottomSheetBuilder builder, int sizeBefore, Object icon) {
        // The icon is set only when addTileInternal really added a tile and the icon is a
        // SuspendBlock. Any other icon value leaves the new tile without one.
        if (builder.items.size() > sizeBefore && icon instanceof SuspendBlock) {
            ((SelectionTile) builder.items.get(builder.items.size() - 1)).icon = (SuspendBlock) icon;
        }
    }

    /**
     * A checkbox tile with an icon. Bit 4 drops the subtitle, bit 8 the icon, bit 0x20 onClick and
     * bit 0x40 the selection.
     */
    public static void addCheckboxTile$default(BottomSheetBuilder builder, Object key, CharSequence title, CharSequence subtitle, SuspendBlock icon, Object onClick, boolean selected, int defaults) {
        int sizeBefore = builder.items.size();
        // Bit 0x40 forces the tile unselected whatever selected says. Kind 3 uses the checkbox
        // layout, and the tile neither closes the sheet nor terminates.
        addTileInternal(builder, 3, key, title, (defaults & 4) != 0 ? null : subtitle, (defaults & 0x20) != 0 ? null : toListener(onClick),
                null, null, null, (defaults & 0x40) == 0 && selected, false, false, null, null, 2592);
        setLastIcon(builder, sizeBefore, (defaults & 8) != 0 ? null : icon);
    }

    public static void addItem(BottomSheetBuilder builder, Object key, CharSequence title, CharSequence subtitle, SuspendBlock icon, Object onClick, boolean selected, int defaults) {
        addCheckboxTile$default(builder, key, title, subtitle, icon, onClick, selected, defaults);
    }

    /**
     * A radio tile with an icon, its bits as in addRadioTile: 4 subtitle, 8 icon, 0x10 onClick,
     * 0x20 info, 0x40 selected, 0x80 terminating, 0x100 group, 0x200 onDismiss.
     */
    public static void addTileFull(BottomSheetBuilder builder, Object key, CharSequence title, CharSequence subtitle, Object icon, Object onClick, Object info, boolean selected, boolean terminating, Object group, Object onDismiss, int defaults) {
        int sizeBefore = builder.items.size();
        // Bit 0x10 drops onClick before the closeOnTap choice, so it also makes the tile close the
        // sheet. A group that is not an ActionButton, or an onDismiss that is not an Action, is
        // passed as null. Any group that is passed must have positive set to true, or
        // addTileInternal adds nothing.
        DialogClickListener click = (defaults & 0x10) != 0 ? null : toListener(onClick);
        // A tile with its own onClick (a customise sheet's option) keeps the sheet open; the others close it.
        addTileInternal(builder, 2, key, title, (defaults & 4) != 0 ? null : subtitle, click, null, (defaults & 0x20) != 0 ? null : toListener(info), null,
                (defaults & 0x40) == 0 && selected, click == null, (defaults & 0x80) == 0 && terminating,
                (defaults & 0x100) == 0 && group instanceof ActionButton ? (ActionButton) group : null,
                (defaults & 0x200) == 0 && onDismiss instanceof Action ? (Action) onDismiss : null, 0x20);
        setLastIcon(builder, sizeBefore, (defaults & 8) != 0 ? null : icon);
    }

    public static void addTileFull$default(BottomSheetBuilder builder, Object key, CharSequence title, CharSequence subtitle, Object icon, Object onClick, Object info, boolean selected, boolean terminating, Object group, Object onDismiss, int defaults) {
        addTileFull(builder, key, title, subtitle, icon, onClick, info, selected, terminating, group, onDismiss, defaults);
    }

    /** A button that reads as a link; bits as in addPrimaryButton. */
    public static void addLinkButton(BottomSheetBuilder builder, CharSequence label, CharSequence secondaryTitle, Object onClick, int i) {
        CharSequence resSecondaryTitle = (i & 2) != 0 ? null : secondaryTitle;
        // Bit 4 chooses the reason "button_positive"; otherwise the reason is "learn_more".
        String selectReason = (i & 4) != 0 ? "button_positive" : "learn_more";
        DialogClickListener resOnClick = (i & 8) != 0 ? null : toListener(onClick);
        TextBuilder link = new TextBuilder(builder.context);
        // The label and optional second title are combined first, and the whole text is then
        // styled as a link.
        link.appendLink(ButtonDefaultBackgroundCompanion.combine(label, resSecondaryTitle));
        ArrayList items = builder.items;
        // Uses the secondary button layout with the NEUTRAL result, and the id is the list size
        // before the add.
        items.add(new SheetButtonTile(link.text, items.size(), R.layout.dialog_sheet_button_secondary, DisclosureResult.NEUTRAL, selectReason, resOnClick));
    }

    public static void addHeader(BottomSheetBuilder builder, CharSequence text) {
        // Adds the same plain text item as addSectionHeader.
        addTextItem(builder, text);
    }

    public static void addSectionHeader(BottomSheetBuilder builder, CharSequence text) {
        addTextItem(builder, text);
    }

    public static void addMessage$default(BottomSheetBuilder builder, CharSequence message, boolean centered, int flags) {
        addMessage(builder, message, centered, flags);
    }

    public static void addPrimaryButton$default(BottomSheetBuilder builder, CharSequence label, CharSequence secondaryTitle, Object onClick, int i) {
        // Converts onClick here because addPrimaryButton accepts only a sheet listener.
        addPrimaryButton(builder, label, secondaryTitle, toListener(onClick), i);
    }

    public static void queueAction$default(BottomSheetBuilder builder, Object action) {
        // The converted listener is still wrapped in a QueuedSheetAction, and the pending flag is
        // set.
        queueAction(builder, toListener(action));
    }

    public static void addVideo$default(BottomSheetBuilder builder, Object configuration, Object options) {
        addVideo(builder, configuration, options);
    }

    /** A tile with an icon that opens something outside the sheet; bit 4 drops the subtitle. */
    public static void addExternalLinkTile$default(BottomSheetBuilder builder, Object key, CharSequence title, CharSequence subtitle, Object icon, Object onClick, int defaults) {
        int sizeBefore = builder.items.size();
        // Kind 6 uses the external link layout with an indicator of mode 2 and no block. The tile
        // closes the sheet and is not terminating.
        addTileInternal(builder, 6, key, title, (defaults & 4) != 0 ? null : subtitle, toListener(onClick), DisclosureResult.NEUTRAL, new TileIndicator(2, null),
                null, false, true, false, null, null, 2048);
        setLastIcon(builder, sizeBefore, icon);
    }

    /** A centered button tile with an icon; bit 4 drops the subtitle. */
    public static void addCenteredButton$default(BottomSheetBuilder builder, Object key, CharSequence title, CharSequence subtitle, Object icon, Object onClick, int defaults) {
        int sizeBefore = builder.items.size();
        // Kind 7 uses the centered button layout, NEUTRAL, closing and non-terminating.
        addTileInternal(builder, 7, key, title, (defaults & 4) != 0 ? null : subtitle, toListener(onClick), DisclosureResult.NEUTRAL, null,
                null, false, true, false, null, null, 2048);
        setLastIcon(builder, sizeBefore, icon);
    }

    public static void addSwitch(BottomSheetBuilder builder, Object key, CharSequence title, CharSequence subtitle, Object icon, Object listener, boolean checked, int defaults) {
        addRadioTile$default(builder, key, title, subtitle, icon, listener, checked, defaults);
    }

    public static void addTile(BottomSheetBuilder builder, Object key, CharSequence title, CharSequence subtitle, Object icon, Object onClick, Object info, boolean selected, boolean terminating, Object group, Object onDismiss, int defaults) {
        addTileFull(builder, key, title, subtitle, icon, onClick, info, selected, terminating, group, onDismiss, defaults);
    }

    public static void addIconTile(BottomSheetBuilder builder, Object key, CharSequence title, CharSequence subtitle, Object icon, int defaults) {
        int sizeBefore = builder.items.size();
        addTileInternal(builder, 3, key, title, (defaults & 4) != 0 ? null : subtitle, null, null, null, null, false, false, false, null, null, 2592);
        setLastIcon(builder, sizeBefore, (defaults & 8) != 0 ? null : icon);
    }

    /** A centered row with an icon and a subtitle; bit 4 drops the subtitle. */
    public static void addCenteredButton(BottomSheetBuilder builder, Object key, CharSequence title, CharSequence subtitle, Object icon, Object onClick, boolean selected, int defaults) {
        // Delegates with the same mask, so bit 4 still drops the subtitle.
        addCenteredButton$default(builder, key, title, subtitle, icon, onClick, defaults);
    }

    /** A centered row with an icon and no subtitle. */
    public static void addButton(BottomSheetBuilder builder, Object key, CharSequence title, Object icon) {
        // Passes a mask of 0, so the subtitle stays null and the tile has no click listener.
        addCenteredButton$default(builder, key, title, null, icon, null, 0);
    }

    public static SpannableStringBuilder styleAsLink(BottomSheetBuilder builder, CharSequence intro, CharSequence linkText, int i) {
        return buildLinkText(builder, intro, linkText, i);
    }

    public static void addAccessButton$default(BottomSheetBuilder builder, CharSequence label, CharSequence secondaryTitle, Object onClick, int i) {
        addPrimaryButton$default(builder, label, secondaryTitle, onClick, i);
    }

    public final void markSelected(Object key) {
        updateSelection(key);
    }

    /**
     * Bit 4 drops the subtitle, bit 8 onClick and bit 0x20 navClick. Bit 0x80 forces closeOnTap to
     * true. An indicator of mode 0 is created only when a navClick remains.
     */
    public static void addNoSelectionTile(BottomSheetBuilder builder, Object targetIntent, CharSequence title, CharSequence secondaryTitle, DialogClickListener onClick, SuspendBlock navClick, boolean closeOnTap, int defaults) {
        CharSequence resSubtitle = (defaults & 4) != 0 ? null : secondaryTitle;
        DialogClickListener resOnClick = (defaults & 8) != 0 ? null : onClick;
        SuspendBlock resNavClick;
        if ((defaults & 0x20) != 0) {
            resNavClick = null;
        } else {
            resNavClick = navClick;
        }
        boolean resCloseOnTap = (defaults & 0x80) != 0 ? true : closeOnTap;
        TileIndicator tileIndicator = resNavClick != null ? new TileIndicator(0, resNavClick) : null;
        addTileInternal(builder, 4, targetIntent, title, resSubtitle, resOnClick, DisclosureResult.NEUTRAL, tileIndicator, null, false, resCloseOnTap, false, null, null, 2048);
    }

    public static void addCaretTile(BottomSheetBuilder builder, Object targetIntent, CharSequence title, CharSequence secondaryTitle, DialogClickListener onClick, SuspendBlock navClick, int defaults) {
        CharSequence resSubtitle = (defaults & 4) != 0 ? null : secondaryTitle;
        DialogClickListener resOnClick = (defaults & 8) != 0 ? null : onClick;
        // Bit 0x10 lowers the result from POSITIVE to NEUTRAL.
        DisclosureResult result = (defaults & 0x10) != 0 ? DisclosureResult.NEUTRAL : DisclosureResult.POSITIVE;
        SuspendBlock resNavClick;
        if ((defaults & 0x20) != 0) {
            resNavClick = null;
        } else {
            resNavClick = navClick;
        }
        // Caret tiles always close the sheet. They are terminating unless bit 0x80 is set.
        boolean terminating = (defaults & 0x80) == 0;
        addTileInternal(builder, 5, targetIntent, title, resSubtitle, resOnClick, result, resNavClick != null ? new TileIndicator(1, resNavClick) : null,
                null, false, true, terminating, null, null, 2048);
    }

    public static void addExternalLinkTile(BottomSheetBuilder builder, Object targetIntent, CharSequence tileTitle, CharSequence tileSubtitle, ResultClickListener onClick, SuspendBlock navClick, int defaults) {
        // Bit 8 is the only bit read here, so the subtitle is always kept.
        ResultClickListener resOnClick = (defaults & 8) != 0 ? null : onClick;
        // The indicator is created even when navClick is null, unlike in addNoSelectionTile and
        // addCaretTile.
        TileIndicator tileIndicator = new TileIndicator(2, navClick);
        addTileInternal(builder, 6, targetIntent, tileTitle, tileSubtitle, resOnClick, DisclosureResult.NEUTRAL, tileIndicator, null, false, true, false, null, null, 2048);
    }

    public static void addCenteredButton(BottomSheetBuilder builder, Object targetIntent, CharSequence label, ResultClickListener callback) {
        // Mask 2056 is 0x800 | 8, so the subtitle is null and the default action button is used.
        addTileInternal(builder, 7, targetIntent, label, null, callback, DisclosureResult.NEUTRAL, null, null, false, true, false, null, null, 2056);
    }

    public static ResultClickListener resultClickListener(int result) {
        // The result is wrapped with the fixed arguments 3 and null.
        return new ResultClickListener(result, 3, null);
    }

    public final void addDivider() {
        int nextId = this.items.size();
        // A divider takes an id like any other item, so later ids count it.
        this.items.add(new DividerTile(nextId));
    }

    public static void addTextItem(BottomSheetBuilder builder, CharSequence text) {
        int nextId = builder.items.size();
        // The text tile's second argument is always null.
        builder.items.add(new SheetTextTile(text, null, nextId));
    }

    // Set bits of "defaults" replace the matching optional arguments with their default values.
    public static void addTileInternal(BottomSheetBuilder builder, int resId, Object message, CharSequence title, CharSequence subtitle, DialogClickListener onClick, DisclosureResult type, DialogClickListener info, Action onToggle, boolean toggled, boolean closeOnTap, boolean terminating, ActionButton requestedAction, Action onDismiss, int defaults) {
        // Bits of the mask: 8 subtitle, 0x20 NEUTRAL type, 0x80 onToggle, 0x200 forces closeOnTap,
        // 0x400 clears terminating, 0x800 drops requestedAction, 0x1000 drops onDismiss. Example:
        // 2592 sets 0x800, 0x200 and 0x20.
        CharSequence nextSubtitle = (defaults & 8) != 0 ? null : subtitle;
        DisclosureResult nextType = (defaults & 0x20) != 0 ? DisclosureResult.NEUTRAL : type;
        Action nextOnToggle = (defaults & 0x80) != 0 ? null : onToggle;
        boolean nextCloseOnTap = (defaults & 0x200) != 0 ? true : closeOnTap;
        boolean nextTerminating = (defaults & 0x400) != 0 ? false : terminating;
        ActionButton state;
        if ((defaults & 0x800) != 0) {
            state = null;
        } else {
            state = requestedAction;
        }
        Action nextOnDismiss = (defaults & 0x1000) != 0 ? null : onDismiss;
        ArrayList items = builder.items;
        int layout;
        // The kind is mapped through CommonUtils.decrementNonZero to a switch index from 0 to 6.
        // Any other index calls SheetErrors.fail and returns before anything is added.
        switch (CommonUtils.decrementNonZero(resId)) {
            case 0:
                layout = R.layout.dialog_sheet_tile_switch;
                break;
            case 1:
                layout = R.layout.dialog_sheet_tile_radio_button;
                break;
            case 2:
                layout = R.layout.dialog_sheet_tile_checkbox;
                break;
            case 3:
                layout = R.layout.dialog_sheet_tile_no_selection_indicator;
                break;
            case 4:
                layout = R.layout.dialog_sheet_tile_caret_indicator;
                break;
            case 5:
                layout = R.layout.dialog_sheet_tile_external_link_indicator;
                break;
            case 6:
                layout = R.layout.dialog_sheet_tile_button_centered;
                break;
            default:
                SheetErrors.fail();
                return;
        }
        // Kind 2 uses the radio layout. A ActionButton passed in must have positive == true for
        // kind 2 and false for every other kind, or the requirement fails and nothing is added.
        // With no action, kind 2 takes style.positiveAction and the rest take
        // style.negativeAction.
        final boolean isCheckbox = resId == 2;
        // When a checked action fails, the method returns before the add, so item ids stay
        // contiguous.
        if (state != null) {
            if (state.positive != isCheckbox) {
                Requirements.fail("Failed requirement.");
                return;
            }
        } else {
            SelectionDialogState style = builder.style;
            if (isCheckbox) {
                state = style.positiveAction;
            } else {
                state = style.negativeAction;
            }
        }
        // This is the only add in the method, so each call adds either one tile or nothing.
        int nextItemId = items.size();
        items.add(new SelectionTile(title, nextSubtitle, onClick, resId, nextType, info, nextOnToggle, nextItemId,
                message, toggled, layout, state, nextCloseOnTap, nextTerminating, nextOnDismiss));
    }

    public static void addMessage(BottomSheetBuilder builder, CharSequence message, boolean centered, int flags) {
        // Bit 2 forces the plain layout, bit 4 turns off basic styling and bit 8 turns off the
        // duration animation. Example: flags 10 gives plain layout, basic styling and no
        // animation.
        boolean resCentered = (flags & 2) != 0 ? false : centered;
        boolean useBasicStyling = (flags & 4) == 0;
        boolean durationAnimation = (flags & 8) == 0;
        int messageLayout = resCentered ? R.layout.dialog_sheet_message_centered : R.layout.dialog_sheet_message;
        int nextId = builder.items.size();
        MessageTile messageTile = new MessageTile(message, useBasicStyling, durationAnimation, nextId, messageLayout, 2);
        builder.items.add(messageTile);
    }

    public final void addLink(CharSequence message, String url) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // Builds the text "message", a space, a placeholder, a narrow no-break space, then the
        // learn-more text. Example: for a message of length 2, iconIndex is 3, the placeholder
        // sits at 3 and the link text starts at 5.
        ssb.append(message);
        ssb.append(' ');

        final Context context = this.context;
        Drawable icon = context.getDrawable(R.drawable.ic_unthemed_launch);
        final CenteredImageSpan imageSpan = new CenteredImageSpan(icon, 1.2F, true);
        int iconIndex = ssb.length();

        CharSequence linkText = context.getText(R.string.button_learn_more);

        ssb.append("?").append('\u202f').append(linkText);
        // The link text starts two characters after the placeholder, which skips the placeholder
        // and the no-break space.
        int linkStart = iconIndex + 2;

        // The click span covers only the link text, so tapping the message itself opens nothing.
        ssb.setSpan(new ClickableSpanWrapper(1, new LinkSpan(9, context, url)), linkStart, linkStart + linkText.length(), 17);
        // The image span replaces the one placeholder character with the launch icon.
        ssb.setSpan(imageSpan, iconIndex, iconIndex + 1, 17);
        // Flags 10 make the message left-aligned, keep basic styling and turn off the animation.
        addMessage(this, ssb, false, 10);
    }

    public static SpannableStringBuilder buildLinkText(BottomSheetBuilder builder, CharSequence intro, CharSequence linkText, int i) {
        CharSequence resLinkText;
        // Bit 2 replaces linkText with the learn-more string; otherwise the given text is used.
        if ((i & 2) != 0) {
            resLinkText = builder.context.getText(R.string.button_learn_more);
        } else {
            resLinkText = linkText;
        }
        // Bit 4 puts a single space between the intro and the link; without it they touch.
        String resSeparator = (i & 4) != 0 ? " " : "";
        Context context = builder.context;
        TextBuilder textBuilder = new TextBuilder(context);
        textBuilder.append(intro);
        textBuilder.append(resSeparator);
        textBuilder.appendLink(resLinkText);
        return textBuilder.text;
    }

    public static void addPrimaryButton(BottomSheetBuilder builder, CharSequence label, CharSequence secondaryTitle, DialogClickListener onClick, int i) {
        // Bit 2 drops the second title. Bit 4 chooses the reason "button_positive" instead of
        // "tell_us_why". Bit 8 drops onClick.
        CharSequence resSecondaryTitle = (i & 2) != 0 ? null : secondaryTitle;
        String selectReason = (i & 4) != 0 ? "button_positive" : "tell_us_why";
        DialogClickListener resOnClick = (i & 8) != 0 ? null : onClick;
        CharSequence combined = ButtonDefaultBackgroundCompanion.combine(label, resSecondaryTitle);
        ArrayList items = builder.items;
        // Uses the primary layout with the POSITIVE result.
        items.add(new SheetButtonTile(combined, items.size(), R.layout.dialog_sheet_button_primary, DisclosureResult.POSITIVE, selectReason, resOnClick));
    }

    public static void addSecondaryButton(BottomSheetBuilder builder, CharSequence label, DialogClickListener onClick, int i) {
        // Bit 2 chooses the reason "button_negative" instead of "skip". Bit 4 drops onClick.
        String selectReason = (i & 2) != 0 ? "button_negative" : "skip";
        DialogClickListener resOnClick = (i & 4) != 0 ? null : onClick;
        ArrayList items = builder.items;
        items.add(new SheetButtonTile(label, items.size(), R.layout.dialog_sheet_button_secondary, DisclosureResult.NEGATIVE, selectReason, resOnClick));
    }

    public static void addCancelButton(BottomSheetBuilder builder) {
        CharSequence cancelText = builder.context.getText(R.string.button_cancel);
        // Flags 2 give the reason "button_negative", and there is no listener of its own.
        addSecondaryButton(builder, cancelText, null, 2);
    }

    public static void addVideo(BottomSheetBuilder builder, Object configuration, Object options) {
        // The video tile's binder gets the options and configuration with the fixed tag 22.
        builder.addLayoutTile(R.layout.dialog_sheet_video, new AppChooserListener(22, options, configuration));
    }

    /**
     * The argument i is not read. The products must be a DefaultDialogManager, or the cast throws
     * ClassCastException. Flags 4 keep the product subtitle and use reason "button_positive".
     */
    public static void addLoadingTile(BottomSheetBuilder builder, Object products, int i) {
        builder.busy = true;
        // Fetches product info with the arguments 4 and false. The primary button shows its title
        // and subtitle, and flags 4 set the reason "button_positive".
        final ProductInfo productInfo = ((DefaultDialogManager) products).getProductInfo(4, false);
        addPrimaryButton(builder, productInfo.title, productInfo.subtitle, new ProgressCallback(productInfo, null, 1), 4);
    }

    public final void addDisableOption(Object entitlements, Object products, final boolean checked, final SuspendBlock onClick, final DialogClickListener onTap) {
        this.busy = true;
        // Pro users get the plain enable and disable pair; the purchase button is not shown.
        if (((EntitlementChecker) entitlements).getEntitlements().isPro) {
            addEnableOption(checked, onClick, onTap);
            return;
        }

        // The flags 6 passed here are not read by addLoadingTile.
        addLoadingTile(this, products, 6);
        // Mode 2 marks this listener as the one for the non-pro disable button.
        final DialogButtonListener onToggle = new DialogButtonListener(checked, onTap, onClick, null, 2);
        Context context = this.context;
        // When the feature is on, the secondary label offers to disable it; otherwise it offers to
        // keep it disabled.
        int labelRes = checked ? R.string.button_disable : R.string.button_keep_disabled;
        CharSequence label = context.getText(labelRes);
        addSecondaryButton(this, label, onToggle, 2);
    }

    public final void addEnableOption(final boolean enabled, final SuspendBlock fragment, final DialogClickListener onTap) {
        // Modes 0 and 1 tell the primary listener from the secondary one. Both share the same
        // state, tap listener and block.
        DialogButtonListener primaryAction = new DialogButtonListener(enabled, onTap, fragment, null, 0);
        int labelRes = enabled ? R.string.button_keep_enabled : R.string.button_enable;
        final Context context = this.context;
        // Flags 6 set the reason "button_positive". The second title is already null.
        addPrimaryButton(this, context.getText(labelRes), null, primaryAction, 6);
        final DialogButtonListener secondaryAction = new DialogButtonListener(enabled, onTap, fragment, null, 1);
        // Flags 2 give the secondary button the reason "button_negative".
        addSecondaryButton(this, context.getText(enabled ? R.string.button_disable : R.string.button_keep_disabled), secondaryAction, 2);
    }

    public final void updateSelection(Object targetIntent) {
        int itemIndex = 0;
        // Calling ArrayList.set during the for-each does not change the list's structure, so the
        // iterator does not throw.
        for (Object obj : this.items) {
            int i1 = itemIndex + 1;
            // The index is checked for int overflow before it is used.
            if (itemIndex < 0) {
                CollectionsFactory.throwIndexOverflow();
            }
            SheetItem sheetItem = (SheetItem) obj;
            if (sheetItem instanceof SelectionTile) {
                SelectionTile selectionTile = (SelectionTile) sheetItem;
                // Tiles whose dismissal was requested are left as they are. Other tiles whose
                // value does not match are not changed by this method.
                if (Equality.areEqual(selectionTile.value, targetIntent) && !selectionTile.dismissRequested) {
                    // The replacement goes to the same index, so the tile keeps its id and
                    // position.
                    this.items.set(itemIndex, selectionTile.withSelection());
                }
            }
            itemIndex = i1;
        }
    }

    /**
     * The enable and disable buttons of a feature that is on when enabled holds: onEnable runs on
     * the primary button, onDisable on the secondary. The flows hold the feature's state and
     * status for the sheet to follow.
     */
    public final void addActivationControls(Object enableFlow, Object statusFlow, boolean enabled, DialogClickListener onEnable, DialogClickListener onDisable) {
        // Marks the sheet busy. The primary button uses flags 6 (reason "button_positive"), and
        // the secondary uses flags 2 (reason "button_negative").
        this.busy = true;
        addPrimaryButton(this, context.getText(enabled ? R.string.button_keep_enabled : R.string.button_enable), null, onEnable, 6);
        addSecondaryButton(this, context.getText(enabled ? R.string.button_disable : R.string.button_keep_disabled), onDisable, 2);
    }
}
