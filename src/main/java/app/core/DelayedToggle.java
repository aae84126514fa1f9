/*
 * Runs one of several small actions on a single argument, picked by the integer variant that is
 * fixed when the object is built. invoke casts the argument to the type its branch expects and
 * then does one of these: reads a value out of it, fills in a dialog or bottom-sheet builder,
 * deletes rows from the feed database, adds animation keyframes, or passes an event to every
 * registered listener. Branches that only cause side effects return UnitMarker.INSTANCE. Any
 * throwable raised inside invoke reaches the caller unchanged through sneakyThrow.
 */
package app.core;

import android.content.Context;

import dralalio.launcher.R;
import dralalio.launcher.ui.HomeActivity;

import java.util.List;

/**
 * Holds no state other than variant, so a given instance always takes the same branch each time it
 * is invoked.
 */
public final class DelayedToggle implements Action {
    /**
     * Selects the branch in invoke; values 0 to 27 have their own case, and any other value,
     * including negatives, takes the default branch.
     */
    public final int variant;

    /**
     * The value is stored without checking; an out-of-range number is not rejected here and simply
     * leads to the default branch later.
     */
    public DelayedToggle(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object or) {
        // Wrapping the whole switch lets every throwable from the branches, checked or not, leave
        // invoke without being declared or wrapped.
        try {
            Object contents;
            int i = this.variant;
            switch (i) {
                case 0 -> {
                    // The cast only checks the type and returns the same object; a non-String
                    // argument throws ClassCastException, while null passes the cast and comes
                    // back as null.
                    contents = (String) or;
                }
                case 1 -> {
                    DialogBuilder $this$showDialog = (DialogBuilder) or;
                    // Uses literal text for the title and message, and takes only the single
                    // button label from resources.
                    $this$showDialog.setTitle("✅ Event overlay on");
                    DialogBuilder.setMessage$default($this$showDialog, "Note: while the overlay is active, Android blocks some buttons in other apps as a safety measure, so you may be unable to grant permissions or confirm purchases. Turn the overlay off again to use them.", 6);
                    DialogBuilder.setNegativeButtonOptions$default($this$showDialog, $this$showDialog.context.getText(R.string.button_okay), null, false, false, null, null, 126);
                    contents = UnitMarker.INSTANCE;
                }
                case 2 -> {
                    // Cases 2, 3 and 6 only unwrap a value from the holder; a null argument fails
                    // with NullPointerException when the holder is accessed.
                    contents = ((ValueHolder) or).getValue();
                }
                case 3 -> {
                    contents = ((ResultHolder) or).result;
                }
                case 4 -> {
                    FeedDatabase db = (FeedDatabase) or;
                    // The value 3 fills the single placeholder, so only Feed rows whose type
                    // equals 3 are deleted, and other types remain.
                    SqlStatement $this$withStatement = db.compileStatement("DELETE FROM Feed WHERE type = (?)");
                    try {
                        $this$withStatement.bindLong(1, 3L);
                        $this$withStatement.execute();
                    } finally {
                        // Closing in finally releases the compiled statement even when execute
                        // throws, and the throwable then continues out through the outer catch.
                        $this$withStatement.close();
                    }
                    contents = UnitMarker.INSTANCE;
                }
                case 5 -> {
                    FeedDatabase db = (FeedDatabase) or;
                    // No WHERE clause and nothing to bind, so every row in Feed is removed.
                    SqlStatement $this$withStatement = db.compileStatement("DELETE FROM Feed");
                    try {
                        $this$withStatement.execute();
                    } finally {
                        $this$withStatement.close();
                    }
                    contents = UnitMarker.INSTANCE;
                }
                case 6 -> {
                    contents = ((ValueProvider) or).provide();
                }
                case 7 -> {
                    DialogBuilder $this$showDialog = (DialogBuilder) or;
                    // The event is logged before the message and button are set, so it is recorded
                    // even if building the message text throws.
                    DialogBuilder.logEvent$default($this$showDialog, "backup_restored");
                    Context context = $this$showDialog.context;
                    DialogBuilder.setMessage$default($this$showDialog, CommonUtils.resolveText(context, R.string.backup_restore_successful, $this$showDialog, R.string.restart_launcher_to_apply_changes), 6);
                    DialogBuilder.setNegativeButtonOptions$default($this$showDialog, context.getText(R.string.button_okay), null, false, false, null, null, 126);
                    // Set only after the message and button are configured; cases 8, 11 and 22
                    // clear it the same way, while the other dialog cases leave it untouched.
                    $this$showDialog.showPending = false;
                    contents = UnitMarker.INSTANCE;
                }
                case 8 -> {
                    DialogBuilder $this$showDialog = (DialogBuilder) or;
                    DialogBuilder.logEvent$default($this$showDialog, "backup_create_loading");
                    $this$showDialog.setTitle($this$showDialog.context.getText(R.string.create_backup_loading_dialog_title));
                    // Cases 8, 11 and 22 share this sequence: set the title, show the loading
                    // indicator, call clearShowPending, then set showPending to false.
                    DialogBuilder.showLocationLoading($this$showDialog);
                    $this$showDialog.clearShowPending();
                    $this$showDialog.showPending = false;
                    contents = UnitMarker.INSTANCE;
                }
                case 9 -> {
                    BottomSheetBuilder $this$showBottomSheet = (BottomSheetBuilder) or;
                    Context context = $this$showBottomSheet.context;
                    $this$showBottomSheet.setTitle(context.getText(R.string.backup_create_and_restore_dialog_item_not_included_title), null);
                    // Uses the same "BACKUP" tag string that case 10 assigns to its dialog.
                    $this$showBottomSheet.tag = "BACKUP";
                    BottomSheetBuilder.addMessage($this$showBottomSheet, context.getText(R.string.backup_not_included_dialog_description), false, 14);
                    // Each checkbox tile gets its own fresh Object as a key, so no two tiles can
                    // share a key.
                    BottomSheetBuilder.addCheckboxTile$default($this$showBottomSheet, new Object(), context.getText(R.string.backup_not_included_dialog_wallpapers_title), SpannedTexts.format(context, R.string.backup_not_included_dialog_wallpapers_description_v2, new FormatArg[]{new FormatArg(3, context.getString(R.string.pref_user_themes_title))}), BottomSheetBuilder.createLayoutSpec(R.drawable.ic_ip_act_wallpaper), null, false, 880);
                    BottomSheetBuilder.addCheckboxTile$default($this$showBottomSheet, new Object(), context.getText(R.string.category_shortcuts), context.getText(R.string.backup_not_included_dialog_shortcuts_description), BottomSheetBuilder.createLayoutSpec(R.drawable.ic_ip_act_link_diagonal), null, false, 880);
                    // The link button acts through a LinkSpan created with the value 9, the
                    // context and a fixed address.
                    BottomSheetBuilder.addLinkButton($this$showBottomSheet, context.getText(R.string.button_learn_more), null, new LinkSpan(9, context, "https://help.launcher.example"), 6);
                    BottomSheetBuilder.addSecondaryButton($this$showBottomSheet, context.getText(R.string.button_go_back), null, 6);
                    contents = UnitMarker.INSTANCE;
                }
                case 10 -> {
                    DialogBuilder $this$showDialog = (DialogBuilder) or;
                    DialogBuilder.logEvent$default($this$showDialog, "backup_restore_failed_invalid_file");
                    Context context = $this$showDialog.context;
                    $this$showDialog.setTitle(context.getText(R.string.backup_restore_failed));
                    $this$showDialog.dialogTag = "BACKUP";
                    // setMessageAndGetText is given both the message resource and the OK label
                    // resource; its returned text then becomes the negative button label.
                    DialogBuilder.setNegativeButtonOptions$default($this$showDialog, CommonUtils.setMessageAndGetText(context, R.string.backup_restore_failed_cause_invalid_file, $this$showDialog, 6, R.string.button_okay), null, false, false, null, null, 126);
                    contents = UnitMarker.INSTANCE;
                }
                case 11 -> {
                    DialogBuilder $this$showDialog = (DialogBuilder) or;
                    DialogBuilder.logEvent$default($this$showDialog, "backup_restore_loading");
                    $this$showDialog.setTitle($this$showDialog.context.getText(R.string.restore_backup_loading_dialog_title));
                    DialogBuilder.showLocationLoading($this$showDialog);
                    $this$showDialog.clearShowPending();
                    $this$showDialog.showPending = false;
                    contents = UnitMarker.INSTANCE;
                }
                case 12 -> {
                    FlagHolder flagHolder = (FlagHolder) or;
                    // Only ever sets the flag to true, so invoking this case again has no further
                    // effect.
                    flagHolder.enabled = true;
                    contents = UnitMarker.INSTANCE;
                }
                case 13 -> {
                    // Ignores the argument completely and always returns the same singleton.
                    contents = CorruptionResult.INSTANCE;
                }
                case 14 -> {
                    AnimationTarget $this$Animation = (AnimationTarget) or;
                    FirstStartFragment.Companion savedState = FirstStartFragment.Companion;
                    Timing.Companion.getClass();
                    // Cases 14 to 19 each add one or two keyframes with fixed arguments; for
                    // example, case 18 adds (0.2, 5, 0) followed by (0.2, 2, 10).
                    $this$Animation.addKeyframe(0.1f, 3, 0);
                    contents = UnitMarker.INSTANCE;
                }
                case 15 -> {
                    AnimationTarget $this$Animation = (AnimationTarget) or;
                    FirstStartFragment.Companion savedState = FirstStartFragment.Companion;
                    Timing.Companion.getClass();
                    $this$Animation.addKeyframe(0.25f, 8, 0);
                    contents = UnitMarker.INSTANCE;
                }
                case 16 -> {
                    AnimationTarget $this$Animation = (AnimationTarget) or;
                    FirstStartFragment.Companion savedState = FirstStartFragment.Companion;
                    Timing.Companion.getClass();
                    $this$Animation.addKeyframe(0.2f, 3, 0);
                    contents = UnitMarker.INSTANCE;
                }
                case 17 -> {
                    AnimationTarget $this$Animation = (AnimationTarget) or;
                    FirstStartFragment.Companion savedState = FirstStartFragment.Companion;
                    Timing.Companion.getClass();
                    $this$Animation.addKeyframe(0.3f, 7, 0);
                    contents = UnitMarker.INSTANCE;
                }
                case 18 -> {
                    AnimationTarget $this$Animation = (AnimationTarget) or;
                    FirstStartFragment.Companion savedState = FirstStartFragment.Companion;
                    Timing.Companion.getClass();
                    $this$Animation.addKeyframe(0.2f, 5, 0);
                    $this$Animation.addKeyframe(0.2f, 2, 10);
                    contents = UnitMarker.INSTANCE;
                }
                case 19 -> {
                    AnimationTarget $this$Animation = (AnimationTarget) or;
                    Timing.Companion.getClass();
                    $this$Animation.addKeyframe(0.1f, 3, 0);
                    // The second keyframe repeats the first one's values, apart from the third
                    // argument, which is 500 instead of 0.
                    $this$Animation.addKeyframe(0.1f, 3, 500);
                    contents = UnitMarker.INSTANCE;
                }
                case 20 -> {
                    BottomSheetBuilder $this$showBottomSheet = (BottomSheetBuilder) or;
                    // Applies the style before the title and tiles are added.
                    BottomSheetBuilder.setStyle$default(6, $this$showBottomSheet, "folder_location");
                    Context context = $this$showBottomSheet.context;
                    $this$showBottomSheet.setTitle(context.getText(R.string.pop_up_location_selection_title), null);
                    BottomSheetBuilder.addMessage($this$showBottomSheet, context.getText(R.string.pop_up_location_selection_prompt), false, 14);
                    // The two tiles are keyed by LauncherState.HOME and LauncherState.ALL, so a
                    // selection can be told apart by that key.
                    BottomSheetBuilder.addTileFull($this$showBottomSheet, LauncherState.HOME, context.getText(R.string.pop_up_location_selection_favorites), null, BottomSheetBuilder.createLayoutSpec(R.drawable.ic_ip_act_star), null, null, false, false, null, null, 1012);
                    BottomSheetBuilder.addTileFull($this$showBottomSheet, LauncherState.ALL, context.getText(R.string.pop_up_location_selection_all_apps), null, BottomSheetBuilder.createLayoutSpec(R.drawable.ic_ip_act_alphabet), null, null, false, false, null, null, 1012);
                    contents = UnitMarker.INSTANCE;
                }
                case 21 -> {
                    DialogBuilder $this$showDialog = (DialogBuilder) or;
                    DialogBuilder.logEvent$default($this$showDialog, "font_invalid");
                    Context context = $this$showDialog.context;
                    DialogBuilder.setMessage$default($this$showDialog, CommonUtils.resolveText(context, R.string.error_unknown, $this$showDialog, R.string.error_font_invalid), 6);
                    DialogBuilder.setNegativeButtonOptions$default($this$showDialog, context.getText(R.string.button_okay), null, false, false, null, null, 126);
                    contents = UnitMarker.INSTANCE;
                }
                case 22 -> {
                    DialogBuilder $this$showDialog = (DialogBuilder) or;
                    DialogBuilder.logEvent$default($this$showDialog, "font_download_loading");
                    $this$showDialog.setTitle($this$showDialog.context.getText(R.string.downloading_fonts_title));
                    $this$showDialog.dialogTag = "FONT_CHOOSER";
                    DialogBuilder.showLocationLoading($this$showDialog);
                    $this$showDialog.clearShowPending();
                    $this$showDialog.showPending = false;
                    contents = UnitMarker.INSTANCE;
                }
                case 23 -> {
                    Object event = or;
                    // Holding ContextRegistry.lock for the entire loop means any other code that
                    // synchronizes on it has to wait until every listener has returned.
                    synchronized (ContextRegistry.lock) {
                        List listeners = ContextRegistry.listeners;
                        // Size is read once before the loop, so listeners appended during the loop
                        // are not called in this pass.
                        int size = listeners.size();
                        for (int index = 0; index < size; index++) {
                            ((Action) listeners.get(index)).invoke(event);
                        }
                    }
                    contents = UnitMarker.INSTANCE;
                }
                case 24 -> {
                    DialogBuilder $this$showDialog = (DialogBuilder) or;
                    $this$showDialog.setTitle("Haptics Playground");
                    // Sets a title and message but no button, unlike the other dialog cases.
                    DialogBuilder.setMessage$default($this$showDialog, "No vibrator found", 6);
                    contents = UnitMarker.INSTANCE;
                }
                case 25 -> {
                    if (or == null) {
                        HomeActivityCompanion companion = HomeActivity.Companion;
                        throw null;
                    }
                    throw new ClassCastException();
                }
                case 26 -> {
                    ItemStateHolder $this$withState = (ItemStateHolder) or;
                    // Returns the holder's state field as it is, with no copying or checking.
                    contents = $this$withState.state;
                }
                case 27 -> {
                    Migration155 it = (Migration155) or;
                    contents = UnitMarker.INSTANCE;
                }
                case 28 -> {
                    // The drawable is looked up with the holder's own context, so it follows that
                    // context's resources and theme.
                    contents = androidx.core.content.ContextCompat.getDrawable(((ContextHolder2) or).context, R.drawable.box_background_secondary);
                }
                default -> {
                    // Behaves exactly like case 28, so any unlisted variant also yields the
                    // secondary box background drawable.
                    contents = androidx.core.content.ContextCompat.getDrawable(((ContextHolder2) or).context, R.drawable.box_background_secondary);
                }
            }
            // Either the value produced by the branch or UnitMarker.INSTANCE for branches that
            // only cause side effects.
            return contents;
        } catch (Throwable undeclared) {
            // The original throwable is thrown again unchanged, not wrapped, so callers see the
            // exact type the callee raised.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions from the callees without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original object is thrown as it
        // is; the RuntimeException return type is never actually returned and only lets callers
        // write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
