/*
 * Implements one Action whose behaviour in invoke is chosen by classId. The default branch turns a
 * tap into a step between DelayConstants entries of a list. Branches 0, 1 and 2 fill a bottom
 * sheet with outline, material or chroma icon-pack options, and branch 3 configures the
 * default-icon dialog for a custom icon pack. The eight Object fields come from one of two
 * constructors and are cast back to whatever type the chosen branch expects, so arguments must be
 * supplied in the layout that matches the classId. Every branch returns UnitMarker.INSTANCE and
 * does its work through side effects.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;

import dralalio.launcher.R;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Material$Shade;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Material$Thickness;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Outline$FillType;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Outline$Thickness;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$OutlineChroma$ColorPalette;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$OutlineChroma$Thickness;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

public final class IconPackDialogAction implements Action {
    /**
     * Selects the branch in invoke; any value without its own case, including the 4 set by the tap
     * constructor, runs the default branch.
     */
    public final int classId;
    /**
     * The fields are untyped slots whose meaning depends on classId. In the tap branch this one is
     * a GestureState, and in the sheet branches it is the GestureState given to ContinueAction. In
     * branch 3 it is a SearchScreenPresenter.
     */
    public final Object options;
    /**
     * Holds the provider of the SelectionSet in the tap branch, the AnyconsIconLoader in branches
     * 0 to 2, and a NavigationNode in branch 3.
     */
    public final Object state;
    public final Object scope;
    /**
     * Holds the list of DelayConstants in the tap branch, the PackSettings in the sheet branches,
     * and a String in branch 3 that is passed to the default-click and negative actions.
     */
    public final Object settings;
    /**
     * In the sheet branches this holds the current choice object, whose getters decide which tile
     * is drawn as selected.
     */
    public final Object choice;
    public final Object callback;
    public final Object target;

    /**
     * Builds the tap-navigation variant. The parameter names do not match the fields they fill:
     * tapHandler goes to options, swipePrevious to settings, and so on, which is the layout that
     * the default branch casts back.
     */
    public IconPackDialogAction(GestureState tapHandler, ValueProvider swipeNext, AwaitScope tapFilter, List swipePrevious, ValueProvider swipeFilter, Action actions, ValueProvider resolveTarget) {
        classId = 4;
        this.options = tapHandler;
        this.state = swipeNext;
        this.scope = tapFilter;
        this.settings = swipePrevious;
        this.choice = swipeFilter;
        this.callback = actions;
        this.target = resolveTarget;
    }

    /**
     * General constructor for branches 0 to 3, where the caller picks classId. The argument order
     * differs from the field order, and options is passed second to last.
     */
    public IconPackDialogAction(Object state, Object scope, Serializable settings, Object choice, Object callback, Object target, Object options, int classId) {
        this.classId = classId;
        this.state = state;
        this.scope = scope;
        this.settings = settings;
        this.choice = choice;
        this.callback = callback;
        this.target = target;
        this.options = options;
    }

    /**
     * Dispatches on classId and casts p and the fields to that branch's types. A mismatch between
     * the constructor arguments and classId surfaces here as a ClassCastException.
     */
    @Override
    public final Object invoke(Object p) {
        switch (classId)
        {
            default:
            {
                final TouchEvent event = (TouchEvent) p;
                final GestureState tapHandler = (GestureState) options;
                // Taps are ignored while the GestureState value is true, and also when no
                // SelectionSet is available, in which case only the unit result is returned.
                if (!tapHandler.value) {
                    final ValueProvider swipeNext = (ValueProvider) state;
                    final SelectionSet handle = (SelectionSet) swipeNext.get();
                    if (handle != null) {
                        // The tap's x is the upper 32 bits of event.position read as float bits,
                        // while the width is the upper 32 bits of the scope's size read as an int.
                        // With a width of 1080 the threshold is 360.0, so a tap at x = 200 counts
                        // as left.
                        final AwaitScope tapFilter = (AwaitScope) scope;
                        // A tap in the left third of the area steps back, anywhere else steps forward.
                        final boolean isLeft = Float.intBitsToFloat((int) (event.position >> 32)) < (int) (((SizedAwaitScope) tapFilter).size >> 32) * 0.33333334f;
                        final ValueProvider swipeFilter = (ValueProvider) choice;
                        final long elapsed = ((DelayConstants) swipeFilter.get()).value;
                        final List swipePrevious = (List) settings;
                        final SelectionTarget selection = handle.target;
                        // index is the entry that indexAtOrBefore picks for the elapsed value.
                        // Both directions step relative to this entry.
                        int index = VideoSceneAnimations.indexAtOrBefore(elapsed, swipePrevious);
                        final Action actions = (Action) callback;
                        final ValueProvider resolveTarget = (ValueProvider) target;
                        // Stepping back either restarts the current entry or moves to the previous
                        // one. Both paths select the entry's key before invoking the callback with
                        // that entry.
                        if (isLeft) {
                            VideoSceneAnimations.logVideoEvent(11, index);
                            final DelayConstants delayConstants = (DelayConstants) swipePrevious.get(index);
                            int n = index;
                            // If elapsed has only just passed the current entry's value, meaning
                            // the difference compares below CoverFadeDuration, the tap goes to the
                            // previous entry. Otherwise it returns to the start of the current
                            // one.
                            if (DelayConstants.compare(DelayConstants.difference(elapsed, delayConstants.value), VideoSceneAnimations.CoverFadeDuration) < 0) {
                                // Clamped at zero, so a quick back-tap on the first entry stays on
                                // entry 0 rather than reading index -1. From index 2 a quick tap
                                // gives n = 1.
                                n = index - 1 >= 0 ? index - 1 : 0;
                            }
                            final DelayConstants constants = (DelayConstants) swipePrevious.get(n);
                            selection.select(DelayConstants.keyFor(constants.value));
                            actions.invoke(constants);
                        }
                        else {
                            VideoSceneAnimations.logVideoEvent(12, index);
                            // On the last entry there is no next item, so resolveTarget is queried
                            // instead of reading index + 1, which would be out of range.
                            if (index == CollectionsFactory.lastIndex(swipePrevious)) {
                                resolveTarget.get();
                            }
                            else {
                                // Any other forward tap selects the following entry and passes it
                                // to the callback. With a list of three and index 1, this picks
                                // entry 2.
                                final DelayConstants item3 = (DelayConstants) swipePrevious.get(index + 1);
                                selection.select(DelayConstants.keyFor(item3.value));
                                actions.invoke(item3);
                            }
                        }
                    }
                }
                return UnitMarker.INSTANCE;
            }
            // Material sheet. Branches 0 and 2 follow the same steps with different enums, binder
            // variants and continue variants, so changes to the sheet layout usually need to be
            // made in all three.
            case 1:
            {
                final AnyconsIconLoader loader = (AnyconsIconLoader) state;
                final Collection optionList = (Collection) scope;
                final PackSettings packSettings = (PackSettings) settings;
                final MaterialChoice materialChoice = (MaterialChoice) choice;
                final ActionButton firstIcon = (ActionButton) callback;
                final ActionButton secondIcon = (ActionButton) target;
                final GestureState continueTarget = (GestureState) options;
                final BottomSheetBuilder input = (BottomSheetBuilder) p;
                // The sheet cannot be dismissed by cancelling. It is marked busy and state-changed
                // before any content is added.
                input.isCancelable = false;
                final Context context = input.context;
                input.setTitle(context.getText(R.string.anycons_customize_title), null);
                input.busy = true;
                input.stateChanged = true;
                // The adapter is shared with every OptionClickHandler below, so a tile click can
                // act on the same list that attachAdapter bound to the loader's scope. Binder
                // variant 0 is the material one; outline uses 2 and chroma uses 1.
                final IconListAdapter adapter = new IconListAdapter(new OptionsBinder(loader, optionList, packSettings, null, 0));
                SheetAdapters.attachAdapter(input, adapter, loader.getScope());
                BottomSheetBuilder.addHeader(input, context.getText(R.string.anycons_material_shade));
                for (final AnyconsConfig$Material$Shade shade : AnyconsConfig$Material$Shade.getEntries()) {
                    final CharSequence text = context.getText(shade.getNameRes());
                    // The variant numbers pair with the group: shade uses VariantIcon 3 and handler
                    // 0, thickness uses 4 and 1. The outline and chroma sheets continue the
                    // sequence, so each pair must stay unique.
                    final VariantIcon secondaryText = new VariantIcon(loader, packSettings, shade, null, 3);
                    final OptionClickHandler optionClickHandler = new OptionClickHandler(shade, packSettings, input, adapter, 0);
                    // One tile is added per enum entry, in getEntries order. A tile is marked
                    // selected when its entry is the same instance as the current shade. Every
                    // shade tile uses firstIcon, while the thickness tiles below use secondIcon.
                    BottomSheetBuilder.addTileFull(input, shade, text, null, secondaryText, optionClickHandler, null, shade == materialChoice.getShade(), false, firstIcon, null, 676);
                }
                BottomSheetBuilder.addHeader(input, context.getText(R.string.anycons_material_line_thickness));
                for (final AnyconsConfig$Material$Thickness thickness : AnyconsConfig$Material$Thickness.getEntries()) {
                    final CharSequence text2 = context.getText(thickness.getNameRes());
                    final VariantIcon secondaryText2 = new VariantIcon(loader, packSettings, thickness, null, 4);
                    final OptionClickHandler optionClickHandler2 = new OptionClickHandler(thickness, packSettings, input, adapter, 1);
                    BottomSheetBuilder.addTileFull(input, thickness, text2, null, secondaryText2, optionClickHandler2, null, thickness == materialChoice.getThickness(), false, secondIcon, null, 676);
                }
                // Only the material sheet adds this adaptive-colour tip. It comes after both
                // option groups and before the button.
                final SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append(context.getText(R.string.anycons_material_adaptive_color_tip));
                BottomSheetBuilder.addMessage(input, builder, false, 14);
                // Pro entitlement decides the footer. Pro users get a continue button whose
                // ContinueAction carries continueTarget with variant 2. Everyone else gets a
                // loading tile driven by the loader's internet connector.
                if (loader.getEntitlementChecker().getEntitlements().isPro) {
                    BottomSheetBuilder.addPrimaryButton(input, context.getText(R.string.button_continue), null, new ContinueAction(continueTarget, null, 2), 6);
                }
                else {
                    BottomSheetBuilder.addLoadingTile(input, loader.getInternetConnector(), 4);
                }
                return UnitMarker.INSTANCE;
            }
            // Outline sheet. It works like the material sheet, with fill type and thickness as the
            // groups, binder variant 2, click-handler variants 2 and 3, and continue variant 4.
            case 0:
            {
                final AnyconsIconLoader loader = (AnyconsIconLoader) state;
                final Collection optionList = (Collection) scope;
                final PackSettings packSettings = (PackSettings) settings;
                final OutlineChoice outlineChoice = (OutlineChoice) choice;
                final ActionButton firstIcon = (ActionButton) callback;
                final ActionButton secondIcon = (ActionButton) target;
                final GestureState continueTarget = (GestureState) options;
                final BottomSheetBuilder input2 = (BottomSheetBuilder) p;
                input2.isCancelable = false;
                final Context context2 = input2.context;
                input2.setTitle(context2.getText(R.string.anycons_customize_title), null);
                input2.busy = true;
                input2.stateChanged = true;
                final IconListAdapter adapter = new IconListAdapter(new OptionsBinder(loader, optionList, packSettings, null, 2));
                SheetAdapters.attachAdapter(input2, adapter, loader.getScope());
                BottomSheetBuilder.addHeader(input2, context2.getText(R.string.anycons_outline_type));
                for (final AnyconsConfig$Outline$FillType fillType : AnyconsConfig$Outline$FillType.getEntries()) {
                    final CharSequence text3 = context2.getText(fillType.getNameRes());
                    final VariantIcon secondaryText3 = new VariantIcon(loader, packSettings, fillType, null, 7);
                    final OptionClickHandler optionClickHandler3 = new OptionClickHandler(fillType, packSettings, input2, adapter, 2);
                    // Selection is decided by identity against the current fill type, just as for
                    // the material shade.
                    BottomSheetBuilder.addTileFull(input2, fillType, text3, null, secondaryText3, optionClickHandler3, null, fillType == outlineChoice.getFillType(), false, firstIcon, null, 676);
                }
                BottomSheetBuilder.addHeader(input2, context2.getText(R.string.anycons_material_line_thickness));
                for (final AnyconsConfig$Outline$Thickness thickness : AnyconsConfig$Outline$Thickness.getEntries()) {
                    final CharSequence text4 = context2.getText(thickness.getNameRes());
                    final VariantIcon secondaryText4 = new VariantIcon(loader, packSettings, thickness, null, 8);
                    final OptionClickHandler optionClickHandler4 = new OptionClickHandler(thickness, packSettings, input2, adapter, 3);
                    BottomSheetBuilder.addTileFull(input2, thickness, text4, null, secondaryText4, optionClickHandler4, null, thickness == outlineChoice.getThickness(), false, secondIcon, null, 676);
                }
                // Unlike the material sheet, no tip message is added here. The footer is chosen
                // straight after the thickness tiles.
                if (loader.getEntitlementChecker().getEntitlements().isPro) {
                    BottomSheetBuilder.addPrimaryButton(input2, context2.getText(R.string.button_continue), null, new ContinueAction(continueTarget, null, 4), 6);
                }
                else {
                    BottomSheetBuilder.addLoadingTile(input2, loader.getInternetConnector(), 4);
                }
                return UnitMarker.INSTANCE;
            }
            // Chroma sheet, with colour palette and thickness as the groups. It uses binder
            // variant 1, VariantIcon variants 5 and 6, click-handler variants 4 and 5, and
            // continue variant 3.
            case 2:
            {
                final AnyconsIconLoader loader = (AnyconsIconLoader) state;
                final Collection optionList = (Collection) scope;
                final PackSettings packSettings = (PackSettings) settings;
                final ChromaChoice chromaChoice = (ChromaChoice) choice;
                final ActionButton firstIcon = (ActionButton) callback;
                final ActionButton secondIcon = (ActionButton) target;
                final GestureState continueTarget = (GestureState) options;
                final BottomSheetBuilder input3 = (BottomSheetBuilder) p;
                input3.isCancelable = false;
                final Context context3 = input3.context;
                input3.setTitle(context3.getText(R.string.anycons_customize_title), null);
                input3.busy = true;
                input3.stateChanged = true;
                final IconListAdapter adapter = new IconListAdapter(new OptionsBinder(loader, optionList, packSettings, null, 1));
                SheetAdapters.attachAdapter(input3, adapter, loader.getScope());
                BottomSheetBuilder.addHeader(input3, context3.getText(R.string.anycons_color_palette));
                for (final AnyconsConfig$OutlineChroma$ColorPalette palette : AnyconsConfig$OutlineChroma$ColorPalette.getEntries()) {
                    final CharSequence text5 = context3.getText(palette.getNameRes());
                    final VariantIcon secondaryText5 = new VariantIcon(loader, packSettings, palette, null, 5);
                    final OptionClickHandler optionClickHandler5 = new OptionClickHandler(palette, packSettings, input3, adapter, 4);
                    BottomSheetBuilder.addTileFull(input3, palette, text5, null, secondaryText5, optionClickHandler5, null, palette == chromaChoice.getPalette(), false, firstIcon, null, 676);
                }
                BottomSheetBuilder.addHeader(input3, context3.getText(R.string.anycons_material_line_thickness));
                for (final AnyconsConfig$OutlineChroma$Thickness thickness : AnyconsConfig$OutlineChroma$Thickness.getEntries()) {
                    final CharSequence text6 = context3.getText(thickness.getNameRes());
                    final VariantIcon secondaryText6 = new VariantIcon(loader, packSettings, thickness, null, 6);
                    final OptionClickHandler optionClickHandler6 = new OptionClickHandler(thickness, packSettings, input3, adapter, 5);
                    BottomSheetBuilder.addTileFull(input3, thickness, text6, null, secondaryText6, optionClickHandler6, null, thickness == chromaChoice.getThickness(), false, secondIcon, null, 676);
                }
                if (loader.getEntitlementChecker().getEntitlements().isPro) {
                    BottomSheetBuilder.addPrimaryButton(input3, context3.getText(R.string.button_continue), null, new ContinueAction(continueTarget, null, 3), 6);
                }
                else {
                    BottomSheetBuilder.addLoadingTile(input3, loader.getInternetConnector(), 4);
                }
                return UnitMarker.INSTANCE;
            }
            // Default-icon dialog for a custom icon pack. The builder is tagged and categorised
            // under ICON_PACK, and its settings state is set to the NavigationNode before the
            // title, content and buttons are attached.
            case 3:
            {
                final DialogBuilder input4 = (DialogBuilder) p;
                final NavigationNode options4 = (NavigationNode) state;
                final IconPackSource scope4 = (IconPackSource) scope;
                final String settings4 = (String) settings;
                final IconEntry choice5 = (IconEntry) choice;
                final Drawable callback4 = (Drawable) callback;
                final EntryResult target4 = (EntryResult) target;
                final SearchScreenPresenter state4 = (SearchScreenPresenter) options;
                DialogBuilder.setDialogTag(input4, "custom_icon_pack_default");
                input4.category = "ICON_PACK";
                input4.settings.state = options4;
                final Context context4 = input4.context;
                input4.setTitle(context4.getText(R.string.icon_pack_dialog_default_icon_title));
                // The content action receives the icon pack source and the String from settings.
                // The preview layout is then bound to the entry and drawable through
                // AppChooserListener variant 21.
                DialogBuilder.showWithContent(input4, new IconPackDefaultClickAction(scope4, settings4, null, 2));
                input4.setContentLayout(R.layout.dialog_content_shortcut_preview, new AppChooserListener(21, choice5, callback4));
                // The positive action gets the source, the entry and the EntryResult. The negative
                // action gets the source, the entry, the String and the presenter, so both buttons
                // act on the same entry the preview shows.
                DialogBuilder.setPositiveButton(input4, context4.getText(R.string.icon_pack_dialog_default_icon_button_positive), null, false, false, null, new IconPackPositiveAction(scope4, choice5, target4, null), 54);
                DialogBuilder.setNegativeButton(input4, context4.getText(R.string.icon_pack_dialog_default_icon_button_negative), false, new IconPackNegativeAction(scope4, choice5, settings4, state4, null), 6);
                return UnitMarker.INSTANCE;
            }
        }
    }
}
