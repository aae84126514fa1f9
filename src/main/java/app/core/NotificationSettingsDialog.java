/*
 * Configures a notification-problem dialog when invoked with a DialogBuilder: it sets the screen
 * name, a title from a string resource and a message, then picks an extra button by the DialogKind
 * ordinal. The constructor only stores its eight arguments; all work happens in invoke, and the
 * dismiss callback is attached last.
 */
package app.core;

import android.content.Context;
import android.text.SpannableStringBuilder;

import dralalio.launcher.R;

public final class NotificationSettingsDialog implements Action {
    public final String titleKey;
    public final int textResId;
    public final SpannableStringBuilder message;
    public final DialogKind kind;
    public final Context context;
    public final AppStateHolder settingsNavigator;
    public final String analyticsTag;
    public final ValueProvider onDismiss;

    public NotificationSettingsDialog(String titleKey, int i, SpannableStringBuilder spannableStringBuilder, DialogKind dialogKind, Context context, AppStateHolder appStateHolder, String str, ValueProvider valueProvider) {
        this.titleKey = titleKey;
        this.textResId = i;
        this.message = spannableStringBuilder;
        this.kind = dialogKind;
        this.context = context;
        this.settingsNavigator = appStateHolder;
        this.analyticsTag = str;
        this.onDismiss = valueProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        DialogBuilder dialogBuilder = (DialogBuilder) obj;
        DialogBuilder.setScreenName(dialogBuilder, titleKey);
        // Button labels and the title are read from the builder's context, while the button
        // handlers receive the context passed to this object's constructor.
        Context context = dialogBuilder.context;
        dialogBuilder.setTitle(context.getText(textResId));
        DialogBuilder.setMessage(dialogBuilder, message, 4);
        int ordinal = kind.ordinal();
        Context context2 = this.context;
        // Ordinal 0 adds battery-optimization content and button, 1 autostart, 2 a change-settings
        // button using settingsNavigator, 3 a learn-more button carrying analyticsTag.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        DialogBuilder.setNegativeButtonOptions(dialogBuilder, context.getText(R.string.button_learn_more), null, false, false, "button_learn_more", new LearnMoreHandler(context2, analyticsTag, null), 30);
                    } else {
                        // Any other ordinal is reported through Telemetry and returns null before
                        // the dismiss handler is set, instead of UnitMarker.INSTANCE.
                        Telemetry.report();
                        return null;
                    }
                } else {
                    DialogBuilder.setNegativeButtonOptions(dialogBuilder, context.getText(R.string.button_change_settings), null, false, false, "button_change_settings", new ButtonClickHandler(this.settingsNavigator, context2, null, 15), 30);
                }
            } else {
                dialogBuilder.setContentLayout(R.layout.dialog_content_enable_setting, new EnableSettingContent(4));
                DialogBuilder.setNegativeButtonOptions(dialogBuilder, context.getText(R.string.dialog_notifications_broken_button_autostart), null, false, false, "button_autostart", new SettingsLauncher(0, context2, null), 30);
            }
        } else {
            dialogBuilder.setContentLayout(R.layout.dialog_content_enable_setting, new EnableSettingContent(4));
            DialogBuilder.setNegativeButtonOptions(dialogBuilder, context.getText(R.string.dialog_notifications_broken_button_battery), null, false, false, "button_battery_optimization", new SettingsLauncher(1, context2, null), 30);
        }
        // The dismiss handler wraps onDismiss and is set after whichever button branch ran.
        dialogBuilder.setNegativeButton(new DismissHandler(this.onDismiss, null, 1));
        return UnitMarker.INSTANCE;
    }
}
