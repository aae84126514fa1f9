/*
 * Fills in a DialogBuilder for one of four notification onboarding dialogs. The dialog is picked
 * by the switchId fixed at construction, and the owner's notification access state is read where
 * needed. Each branch sets a screen name, then text, content and buttons. It wires listeners and
 * callbacks that receive the owner, so user actions report back to it. Every branch returns the
 * UnitMarker singleton.
 */
package app.core;

import android.content.Context;

import dralalio.launcher.R;

public final class NotificationOnboardingAction implements Action {
	/**
	 * Selects the dialog: 0 is the access request, 1 notification dots, 2 legacy access, and any
	 * other value the disable confirmation.
	 */
	public final int switchId;
	public final OnboardingOwner owner;

	public NotificationOnboardingAction(OnboardingOwner onboardingOwner, int i) {
		this.switchId = i;
		this.owner = onboardingOwner;
	}

	// Configures one of the notification dialogs, chosen by switchId.
	@Override
	public final Object invoke(Object obj) {
		int i = switchId;
		UnitMarker unitMarker = UnitMarker.INSTANCE;
		OnboardingOwner onboardingOwner = this.owner;
		switch (i) {
			case 0:
				// The argument must be a DialogBuilder; any other object fails this cast.
				DialogBuilder dialogBuilder = (DialogBuilder) obj;
				DialogBuilder.setScreenName(dialogBuilder, "notification_access");
				dialogBuilder.setTitle(dialogBuilder.context.getText(R.string.notification_onboarding_title));
				DialogBuilder.setMessage(dialogBuilder, DimensionUtils.formatText(dialogBuilder.context, R.string.concatenation_space, R.string.notification_onboarding_message, R.string.notification_access_note, null, null, 24), 6);
				dialogBuilder.setContentLayout(R.layout.dialog_content_home_screen_notifications, new LocationLoadingListener(0, onboardingOwner));
				// The toggle starts in the current access state, and the same value is also handed
				// to ToggleCallback.
				boolean enabled = ((NotificationAccessState) onboardingOwner.state).enabled;
				dialogBuilder.showEnableToggle(enabled, new ToggleCallback(enabled, onboardingOwner, null, 3), new ToggleDismissListener(onboardingOwner, null, 0));
				return unitMarker;
			case 1:
				DialogBuilder dialogBuilder2 = (DialogBuilder) obj;
				DialogBuilder.setScreenName(dialogBuilder2, "notification_dots");
				Context context = dialogBuilder2.context;
				dialogBuilder2.setTitle(context.getText(R.string.notification_dots_enable_title_short));
				// Shows the explanation text with a help article link attached.
				dialogBuilder2.setMessageWithLink(context.getText(R.string.notification_dots_enable_text), "https://help.app.example/article/131-enabling-notification-dots");
				// The change-settings button gets a ButtonClickHandler bound to the owner.
				DialogBuilder.setNegativeButtonOptions(dialogBuilder2, context.getText(R.string.button_change_settings), null, false, false, null, new ButtonClickHandler(onboardingOwner, null, 12), 62);
				dialogBuilder2.setNegativeButton(new OnboardingButtonListener(onboardingOwner, null, 2));
				return unitMarker;
			case 2:
				DialogBuilder dialogBuilder3 = (DialogBuilder) obj;
				DialogBuilder.setScreenName(dialogBuilder3, "notification_access_legacy");
				Context context2 = dialogBuilder3.context;
				DialogBuilder.setMessage(dialogBuilder3, CommonUtils.resolveText(context2, R.string.notification_onboarding_button_allow_notification_access, dialogBuilder3, R.string.notification_onboarding_legacy_access_message), 6);
				// The legacy dialog shows a fixed enable-setting layout instead of a toggle, since
				// this branch reads no access state.
				dialogBuilder3.setContentLayout(R.layout.dialog_content_enable_setting, new EnableSettingContent(4));
				DialogBuilder.setNegativeButtonOptions(dialogBuilder3, context2.getText(R.string.button_okay), null, false, false, null, null, 126);
				dialogBuilder3.setNegativeButton(new OnboardingButtonListener(onboardingOwner, null, 1));
				return unitMarker;
			// Any switchId outside 0 to 2 lands here, negatives included.
			default:
				DialogBuilder dialogBuilder4 = (DialogBuilder) obj;
				DialogBuilder.setScreenName(dialogBuilder4, "disable_notifications");
				Context context3 = dialogBuilder4.context;
				DialogBuilder.setMessage(dialogBuilder4, CommonUtils.resolveText(context3, R.string.notification_access_cancellation_title, dialogBuilder4, R.string.notification_access_cancellation_text), 6);
				// Button labels follow the access state: when enabled they read "disable" and
				// "keep enabled", when disabled "keep disabled" and "enable".
				boolean currentlyEnabled = ((NotificationAccessState) onboardingOwner.state).enabled;
				DialogBuilder.setNegativeButtonOptions(dialogBuilder4, context3.getText(currentlyEnabled ? R.string.button_disable : R.string.button_keep_disabled), null, true, false, null, new OnboardingButtonListener(onboardingOwner, null, 0), 58);
				DialogBuilder.setPositiveButton(dialogBuilder4, context3.getText(currentlyEnabled ? R.string.button_keep_enabled : R.string.button_enable), false, new ContextKey(3, 2, null), 6);
				return unitMarker;
		}
	}
}
