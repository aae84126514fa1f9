/*
 * Runs one of several kind-selected effects on an argument: filling a contact list from a cursor,
 * building settings, error and permission dialogs, building a default-launcher bottom sheet, or
 * toggling a view's keep-screen-on flag. Payload and argument are cast to whatever the chosen kind
 * expects, so a mismatched pairing fails with a ClassCastException when execute runs. In most
 * kinds the enabled flag feeds a different choice. Every kind except 6 returns
 * UnitMarker.INSTANCE.
 */
package app.core;

import android.content.Context;
import android.database.Cursor;
import android.view.View;

import dralalio.launcher.R;

import java.util.ArrayList;

public final class DialogAction implements ResultFunction, Action {
    /**
     * Selects the branch in execute and fixes how payload and argument are cast; no constructor
     * checks its range.
     */
    public final int kind;
    public final boolean enabled;
    /**
     * Its type depends on kind, for example a list that receives ContactItem entries for 0, a
     * SettingsTarget for 1 and a View for 6. It is stored as given.
     */
    public final Object payload;
    /** The entries of the selection sheet (kind 7). */
    public java.util.List values;

    public DialogAction(boolean enabled, Object content, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.payload = content;
    }

    /**
     * Has the same effect as the first constructor; only the order of the first two parameters
     * differs.
     */
    public DialogAction(Object payload, boolean enabled, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.enabled = enabled;
    }

    /** Kind 7: the dialog a selection sheet's entry opens, for the host; enabled tells that it has a target. */
    public DialogAction(boolean enabled, Object host, java.util.List values) {
        this(enabled, host, 7);
        this.values = values;
    }

    /** The same as execute, for callers that take it as an Action (kind 6 as a disposable effect). */
    @Override
    public final Object invoke(Object arg) {
        return execute(arg);
    }

    @Override
    public final Object execute(Object arg) {
        // Any kind outside 0 to 7 falls through to the battery dialog in default.
        switch(this.kind) {
            case 7:
                // No string or caller tells what this dialog says, so it adds nothing to the builder.
                return UnitMarker.INSTANCE;
            case 0:
                // Rows are appended to the payload list in cursor order, starting from the
                // cursor's current position, so a cursor that was already moved forward yields
                // fewer entries.
                ArrayList list = (ArrayList)this.payload;
                Cursor cursor = (Cursor)arg;
                int id = cursor.getColumnIndex("_id");
                int lookupKey = cursor.getColumnIndex("lookup");
                int name = cursor.getColumnIndex("display_name");
                while(cursor.moveToNext()) {
                    Long idValue = cursor.isNull(id) ? null : cursor.getLong(id);
                    String lookupValue = cursor.isNull(lookupKey) ? null : cursor.getString(lookupKey);
                    // A row that lacks either its id or its lookup key is skipped. For example,
                    // rows (1, key-a, null name) and (2, null lookup, Bob) give one item: id 1
                    // with an empty name.
                    if(lookupValue != null && idValue != null) {
                        String nameValue = cursor.isNull(name) ? null : cursor.getString(name);
                        if(nameValue == null) {
                            nameValue = "";
                        }

                        // Every item gets this action's enabled flag.
                        list.add(new ContactItem(((long)idValue), nameValue, lookupValue, this.enabled));
                    }
                }

                return UnitMarker.INSTANCE;
            case 1:
                SettingsTarget instance = (SettingsTarget)this.payload;
                DialogBuilder builder = (DialogBuilder)arg;
                DialogBuilder.setDebugName(builder, "niagara_button_icon");
                DialogBuilder.markBusy(builder);
                Context context = builder.context;
                builder.setTitle(context.getText(R.string.app_option_fab_use_niagara_icon));
                builder.setContentLayout(R.layout.dialog_content_niagara_fab, new ClickListener(14, instance));
                DialogBuilder.setMessage(builder, context.getText(R.string.app_option_fab_use_niagara_icon_description), 6);
                // The enabled flag is passed along with the settings target and manager that the
                // on/off choice acts on.
                DialogBuilder.showEnableOrDisable(builder, instance.target, instance.manager, this.enabled, null, new ActionListener(instance, null, 1), 24);
                return UnitMarker.INSTANCE;
            case 2:
                ListEntry entry2 = (ShortcutListEntry)this.payload;
                DialogBuilder dialog = (DialogBuilder)arg;
                DialogBuilder.setDebugName(dialog, "shortcut_open_failed");
                dialog.setTitle(entry2.message);
                BindingCallback binding = new BindingCallback(entry2, dialog, null, 6);
                dialog.showContentView(false, true, binding);
                Context context2 = dialog.context;
                DialogBuilder.setMessage(dialog, context2.getText(R.string.error_shortcut_not_available), 6);
                // With enabled set, the dialog offers a learn-more button bound to a link listener
                // and makes it the default negative action. Otherwise it offers a plain okay
                // button with no listener.
                if(this.enabled) {
                    DialogBuilder.setNegativeButtonOptions(dialog, context2.getText(R.string.button_learn_more), null, false, false, "button_learn_more", new LinkListener(3, 1, null), 30);
                    DialogBuilder.setDefaultNegativeButton(dialog);
                } else {
                    DialogBuilder.setNegativeButtonOptions(dialog, context2.getText(R.string.button_okay), null, false, false, null, null, 0x7E);
                }

                return UnitMarker.INSTANCE;
            case 3:
                AccessibilityState state = (AccessibilityState)this.payload;
                DialogBuilder builder2 = (DialogBuilder)arg;
                DialogBuilder.setDebugName(builder2, "accessibility_permission");
                Context context3 = builder2.context;
                builder2.setTitle(context3.getText(R.string.pref_lock_screen_implementation));
                DialogBuilder.markBusy(builder2);
                builder2.setContentLayout(R.layout.dialog_content_enable_setting, new EnableSettingContent(4));
                CharSequence message = DimensionUtils.formatText(builder2.context, R.string.concatenation_double_newline, R.string.accessibility_service_disabled_v3, R.string.accessibility_service_summary_v3, null, null, 24);
                DialogBuilder.setMessage(builder2, message, 6);
                // The positive button reads keep disabled only when the service is off and enabled
                // is set. For example, the service on with enabled true, or the service off with
                // enabled false, both give disable.
                int resId = !state.isServiceEnabled() && this.enabled ? R.string.button_keep_disabled : R.string.button_disable;
                DialogBuilder.setNegativeButtonOptions(builder2, context3.getText(R.string.button_i_understand), null, false, false, null, null, 0x7E);
                DialogBuilder.setPositiveButton(builder2, context3.getText(resId), false, null, 14);
                return UnitMarker.INSTANCE;
            case 4:
                PermissionRequest req = (PermissionRequest)this.payload;
                DialogBuilder builder3 = (DialogBuilder)arg;
                DialogBuilder.setDebugName(builder3, "nearby_permission");
                Context context4 = builder3.context;
                CharSequence resolved = DialogTexts.resolveText(context4, R.string.dialog_permission_required_nearby_devices_music, builder3, R.string.permission_details_nearby_devices);
                DialogBuilder.setMessage(builder3, resolved, 6);
                CharSequence grantText = context4.getText(R.string.button_grant_permission);
                boolean enabled = this.enabled;
                // The enabled flag reaches this branch only through the grant action.
                GrantPermissionAction grantAction = new GrantPermissionAction(req, enabled, null, 1);
                DialogBuilder.setNegativeButtonOptions(builder3, grantText, null, false, false, null, grantAction, 0x3E);
                // A non-empty device category offers a disable button with its own listener. An
                // empty one falls back to a cancel button with no listener.
                if(!req.devices.category.isEmpty()) {
                    CharSequence disableText = context4.getText(R.string.button_disable);
                    DisablePermissionAction disableListener = new DisablePermissionAction(req, null, 1);
                    DialogBuilder.setPositiveButton(builder3, disableText, false, disableListener, 6);
                } else {
                    DialogBuilder.setPositiveButton(builder3, context4.getText(R.string.button_cancel), false, null, 14);
                }

                return UnitMarker.INSTANCE;
            case 5:
                PreviewState state2 = (PreviewState)this.payload;
                BottomSheetBuilder sheet = (BottomSheetBuilder)arg;
                BottomSheetBuilder.setStyle(4, sheet, "set_as_default_system_preview");
                sheet.stateChanged = true;
                sheet.showDivider = false;
                Context context5 = sheet.context;
                sheet.setTitle(context5.getText(R.string.onboarding_select_as_default_dialog_title), null);
                Integer widthSpec = R.dimen.material24;
                Integer heightSpec = R.dimen.material16;
                LocationLoadingListener listener = new LocationLoadingListener(10, state2);
                ImageProvider provider = new ImageProvider(21);
                sheet.addLayoutTile(R.layout.dialog_sheet_padded_image, new ImageBinder(provider, widthSpec, heightSpec, listener, 3));
                BottomSheetBuilder.addCheckboxTile$default(sheet, new Object(), context5.getText(R.string.set_default_launcher_dialog_v3_what_happens_title), context5.getText(R.string.set_default_launcher_dialog_v3_what_happens_description), BottomSheetBuilder.createLayoutSpec(R.drawable.ic_ip_act_home), null, false, 880);
                BottomSheetBuilder.addCheckboxTile$default(sheet, new Object(), context5.getText(R.string.set_default_launcher_dialog_v3_switch_back_title), context5.getText(R.string.set_default_launcher_dialog_v3_switch_back_description), BottomSheetBuilder.createLayoutSpec(R.drawable.ic_ip_act_replay), null, false, 880);
                // The preview state applies its default to the sheet only when enabled is set, and
                // it does so before the buttons are added.
                if(this.enabled) {
                    PreviewState.applyDefault(sheet);
                }

                BottomSheetBuilder.addPrimaryButton(sheet, context5.getText(R.string.button_switch), null, null, 14);
                BottomSheetBuilder.addSecondaryButton(sheet, context5.getText(R.string.button_learn_more), null, 6);
                return UnitMarker.INSTANCE;
            case 6:
                View view = (View)this.payload;
                EffectScope holder = (EffectScope)arg;
                // The flag is inverted here: enabled true clears keep-screen-on and enabled false
                // sets it.
                view.setKeepScreenOn(!this.enabled);
                // Unlike the other kinds, this branch returns a ViewDisposable built on the view
                // instead of UnitMarker.INSTANCE, for the caller to dispose.
                return new ViewDisposable(2, view);
            default:
                // A payload that is not a SettingsHolder fails the cast here. As in kind 1,
                // enabled is handed to the on/off choice.
                SettingsHolder instance2 = (SettingsHolder)this.payload;
                DialogBuilder builder4 = (DialogBuilder)arg;
                DialogBuilder.setDebugName(builder4, "battery");
                CharSequence title = builder4.context.getText(R.string.pref_show_battery);
                builder4.setTitle(title);
                DialogBuilder.markBusy(builder4);
                builder4.setContentLayout(R.layout.dialog_content_at_a_glance_preview, new SettingsClickListener(instance2, 3));
                DialogBuilder.showEnableOrDisable(builder4, instance2.target, instance2.manager, this.enabled, null, new ActionListener(instance2, null, 5), 24);
                return UnitMarker.INSTANCE;
        }
    }
}
