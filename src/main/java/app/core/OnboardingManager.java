/*
 * Keeps the state of the launcher's onboarding tips as bits of one long value, stored in
 * SharedPreferences, and maps each bit to an OnboardingStep. The constructor loads that value,
 * builds the bit-to-step table and then calls dispatchPending, which hands every step of a mask
 * chosen by pro status to the FlowDispatcher unless all of that mask's bits are already set.
 * isShowable and shouldShow gate a step by its bit, by pro status, by a feature flag or by a
 * setting, and createDialog builds the dialog for a step from its enum ordinal. Within this class
 * only the constructor and setFlag write flags; setFlag also saves the new value and dispatches
 * the step for the changed bit.
 */
package app.core;

import android.content.SharedPreferences;
import android.os.Build;

import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class OnboardingManager implements DialogProvider, StepVisibility, OptionalStepsHost, KoinComponent, AccountListener {
    /**
     * Its enabled value decides whether the step on bit 16 (NOTIFICATION_ONBOARDING) can be shown.
     */
    public final AppConfig featureFlags;
    /**
     * Supplies the Boolean settings read below; a null result is treated as false.
     */
    public final Executor2 settings;
    public final SharedPreferences preferences;
    public final DeviceState deviceState;
    public final FlowDispatcher dispatcher;
    public final ValueStateOps appState;
    public final EventTracker tracker;
    public final ComponentSource scheduler;
    public final DisclosureListener observer;
    /**
     * Pairs of (bit, OnboardingStep), not sorted by bit value. Both lookups scan the list and stop
     * at the first match, so each bit and each step should appear only once.
     */
    public final List steps;
    /**
     * A set bit means the step is not showable: isShowable returns false when all of a value's
     * bits are already in flags.
     */
    public long flags;

    public OnboardingManager(AppConfig featureFlags, Executor2 settings, SharedPreferences preferences, DeviceState deviceState, FlowDispatcher dispatcher, ValueStateOps appState, EventTracker tracker, ComponentSource scheduler, ListenerBundle listeners) {
        this.featureFlags = featureFlags;
        this.settings = settings;
        this.preferences = preferences;
        this.deviceState = deviceState;
        this.dispatcher = dispatcher;
        this.appState = appState;
        this.tracker = tracker;
        this.scheduler = scheduler;
        // The DisclosureListener wraps the shown, dismissed and account-changed callbacks from the
        // bundle and receives this manager as well.
        this.observer = new DisclosureListener(listeners.shown, listeners.dismissed, listeners.accountChanged, this);
        // The default long applies only when no value has been saved under the key yet, as on a
        // first run.
        this.flags = preferences.getLong("dralalio.launcher.key.ONBOARDING_FLAGS", 1550265L);
        // Each onboarding step is tracked by one bit of the persisted flags
        this.steps = CollectionsKt.listOf(new Pair[]{new Pair(Long.valueOf(1L), OnboardingStep.PRO_ONBOARDING_CALENDAR), new Pair(Long.valueOf(4L), OnboardingStep.PRO_PROMOTION), new Pair(Long.valueOf(8L), OnboardingStep.HIDE_APPS_ONBOARDING), new Pair(Long.valueOf(16L), OnboardingStep.NOTIFICATION_ONBOARDING), new Pair(Long.valueOf(32L), OnboardingStep.LEFT_ALPHABET_ONBOARDING), new Pair(Long.valueOf(1048576L), OnboardingStep.RIGHT_ALPHABET_ONBOARDING), new Pair(Long.valueOf(64L), OnboardingStep.ONBOARDING_BUNDLE), new Pair(Long.valueOf(2097152L), OnboardingStep.QUICK_LOCK_ACCESSIBILITY_ONBOARDING), new Pair(Long.valueOf(128L), OnboardingStep.SEARCH_GESTURE_CHANGED), new Pair(Long.valueOf(256L), OnboardingStep.FAMILIARIZE_ONBOARDING), new Pair(Long.valueOf(512L), OnboardingStep.SETTINGS_ONBOARDING), new Pair(Long.valueOf(1024L), OnboardingStep.PRO_ONBOARDING_WEATHER), new Pair(Long.valueOf(2048L), OnboardingStep.WELLBEING_ANALYTICS_OPT_IN), new Pair(Long.valueOf(4096L), OnboardingStep.XIAOMI_FULL_SCREEN_GESTURES_MIUI_12), new Pair(Long.valueOf(8192L), OnboardingStep.PRO_ONBOARDING_ENABLE_MEDIA_SECTION), new Pair(Long.valueOf(16384L), OnboardingStep.PRO_ONBOARDING_BUNDLE), new Pair(Long.valueOf(32768L), OnboardingStep.PRO_ONBOARDING_ICON_ASSISTANT), new Pair(Long.valueOf(65536L), OnboardingStep.PRO_ONBOARDING_LINK_EMAIL), new Pair(Long.valueOf(262144L), OnboardingStep.PRO_ONBOARDING_THEMES), new Pair(Long.valueOf(524288L), OnboardingStep.FREE_ONBOARDING_THEMES), new Pair(Long.valueOf(131072L), OnboardingStep.INVITE_ACCEPTED)});
        // This must run after steps is assigned, because dispatchPending resolves bits through
        // stepForFlag, which iterates steps.
        dispatchPending();
        // Registration comes last, so any callback it triggers reaches an object whose fields are
        // all set.
        DeviceState.addEntitlementListener(deviceState, this);
        settings.listeners.add(this);
    }

    /**
     * Works out which steps to push on start and sends each one to the dispatcher. Nothing is sent
     * when every wanted bit is already set in flags; otherwise every bit of the mask is
     * dispatched, including bits that are already set.
     */
    public final void dispatchPending() {
        long j;
        // The base mask depends on whether the device status reports pro.
        if (!((DefaultDeviceState) this.deviceState).getStatus().pro) {
            j = 3804152L;
        } else {
            j = 3665913L;
        }
        // The wellbeing bit (0x800 equals 2048) stays only when the setting is exactly
        // Boolean.TRUE, so a missing setting drops it.
        if ((j & 0x800L) == 2048L && !Boolean.TRUE.equals(this.settings.get("allow_wellbeing_opt_in_prompt"))) {
            j &= ~0x800L;
        }
        Boolean a = this.settings.get("show_link_email_tip");
        boolean showLinkEmailTip = a != null ? a.booleanValue() : false;
        // The link-email bit (0x10000) is dropped unless show_link_email_tip is true.
        if ((j & 0x10000L) == 65536L && !showLinkEmailTip) {
            j &= ~0x10000L;
        }
        if (DeviceInfo.isManufacturer("xiaomi") && DeviceFlags.enabled) {
            String incremental = Build.VERSION.INCREMENTAL;
            // Builds starting with 'V' carry the major version before the first dot
            if (StringsKt.startsWith(incremental, 'V', false)) {
                int dotIndex = StringsKt.indexOf(incremental, '.', 0, false);
                if (dotIndex >= 0) {
                    Integer majorVersion = StringsKt.toIntOrNull(incremental.substring(1, dotIndex));
                    if (majorVersion != null && majorVersion.intValue() >= 12) {
                        j |= 0x1000L;
                    }
                }
            }
        }
        if ((this.flags & j) == j) {
            return;
        }
        // Scans bits from low to high. Example: for j = 10 (binary 1010), bits 2 and 8 are
        // dispatched, and the loop breaks at bit 16 because 16 > 10. A negative j would skip the
        // early break and scan all 64 bits.
        for (int i = 0; i < 64; i++) {
            long j4 = 1L << i;
            if (j4 > j && j >= 0L) {
                break;
            }
            if ((j4 & j) == j4) {
                this.dispatcher.dispatch(stepForFlag(j4), this);
            }
        }
    }

    @Override
    public final boolean shouldShow(OnboardingStep onboardingStep) {
        Object obj;
        Iterator it = this.steps.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((Pair) obj).getSecond() == onboardingStep) {
                break;
            }
        }
        Pair pair = (Pair) obj;
        if (pair != null) {
            return isShowable(((Number) pair.getFirst()).longValue());
        }
        OnboardingStepKt.report((Object) onboardingStep);
        return false;
    }

    /**
     * Example: for j = 2048 with that bit clear in flags, 2048 is not inside 0x5e401, so the
     * wellbeing setting decides. For a bit inside 0x5e401, pro status decides. For j = 0 the first
     * test always holds, so the result is false.
     */
    public final boolean isShowable(long j) {
        if ((this.flags & j) == j) {
            return false;
        }
        if ((0x5e401L & j) != j) {
            if (j != 16L) {
                if (j == 2048L) {
                    return Boolean.TRUE.equals(this.settings.get("allow_wellbeing_opt_in_prompt"));
                }
                return true;
            }
            return this.featureFlags.enabled;
        }
        return ((DefaultDeviceState) this.deviceState).getStatus().pro;
    }

    @Override
    public final DialogModel createDialog(OnboardingStep onboardingStep, StylePresenter stylePresenter) {
        switch (onboardingStep.ordinal()) {
            case 18:
                return OnboardingDialog.createOnboardingDialog((OnboardingDialog) stylePresenter.host, stylePresenter, R.string.onboarding_bundle_v2, null, R.string.onboarding_button_see_tips, R.drawable.ic_ip_act_light_bulb, new PrimaryAction(this, 16), new SecondaryAction(this, 7), 212);
            case 19:
                return OnboardingDialog.createOnboardingDialog((OnboardingDialog) stylePresenter.host, stylePresenter, R.string.quick_lock_accessibility_onboarding_message_v2, null, R.string.button_learn_more, R.drawable.ic_ip_act_info, null, new SecondaryAction(this, 4), 212);
            case 20:
                return OnboardingDialog.createOnboardingDialog((OnboardingDialog) stylePresenter.host, stylePresenter, R.string.right_alphabet_onboarding_message, null, R.string.button_show_me_how, R.drawable.ic_ip_act_gesture_tap, new PrimaryAction(this, 15), new SecondaryAction(this, 6), 212);
            case 21:
                return OnboardingDialog.createOnboardingDialog((OnboardingDialog) stylePresenter.host, stylePresenter, R.string.left_alphabet_onboarding_message, null, R.string.button_got_it, R.drawable.ic_ip_act_arrow_back, new PrimaryAction(this, 14), new SecondaryAction(this, 5), 212);
            case 22:
                return OnboardingDialog.createOnboardingDialog((OnboardingDialog) stylePresenter.host, stylePresenter, R.string.settings_onboarding_message_v2, null, R.string.button_got_it, R.drawable.ic_ip_act_settings, new PrimaryAction(this, 20), new SecondaryAction(this, 13), 212);
            case 23:
                return OnboardingDialog.createOnboardingDialog((OnboardingDialog) stylePresenter.host, stylePresenter, R.string.notification_onboarding_title_v2, null, R.string.button_enable, R.drawable.ic_ip_act_message, new PrimaryAction(this, 8), new ComponentFactory(21, this), 212);
            case 24:
                return OnboardingDialog.createOnboardingDialog((OnboardingDialog) stylePresenter.host, stylePresenter, R.string.hide_apps_optimize_app_list_message_v2, null, R.string.hide_apps_optimize_app_list_button_v2, R.drawable.ic_ip_act_clean_up, new PrimaryAction(this, 6), new ComponentFactory(15, this), 212);
            case 25:
                return OnboardingDialog.createOnboardingDialog((OnboardingDialog) stylePresenter.host, stylePresenter, R.string.familiarize_onboarding_message_v2, null, R.string.button_got_it, R.drawable.ic_ip_act_trending_up, new PrimaryAction(this, 19), new SecondaryAction(this, 12), 212);
            case 26:
                return OnboardingDialog.createOnboardingDialog((OnboardingDialog) stylePresenter.host, stylePresenter, R.string.pref_search_gesture_change_message, null, R.string.button_great, R.drawable.ic_ip_act_gesture_swipe_up, new PrimaryAction(this, 12), new SecondaryAction(this, 8), 212);
            case 28:
                return OnboardingDialog.createOnboardingDialog((OnboardingDialog) stylePresenter.host, stylePresenter, R.string.dialog_xiaomi_gesture_navigation_summary, null, R.string.button_more, R.drawable.ic_ip_act_gesture_swipe_up, new PrimaryAction(this, 21), new SecondaryAction(this, 14), 212);
            case 30:
                return OnboardingDialog.createOnboardingDialog((OnboardingDialog) stylePresenter.host, stylePresenter, R.string.pro_bundle_weather_tip_message_v2, null, R.string.button_learn_more, R.drawable.ic_ip_act_sun, new PrimaryAction(this, 2), new ComponentFactory(16, this), 212);
            case 31:
                return OnboardingDialog.createOnboardingDialog((OnboardingDialog) stylePresenter.host, stylePresenter, R.string.pro_bundle_agenda_tip_message_v2, null, R.string.button_learn_more, R.drawable.ic_ip_act_event, new PrimaryAction(this, 1), new ComponentFactory(14, this), 212);
            case 32:
                return OnboardingDialog.createOnboardingDialog((OnboardingDialog) stylePresenter.host, stylePresenter, R.string.wellbeing_research_opt_in, null, R.string.button_more, R.drawable.ic_ip_act_volunteer_activism, new PrimaryAction(this, 3), new ComponentFactory(17, this), 212);
            case 35:
                return OnboardingDialog.createOnboardingDialog((OnboardingDialog) stylePresenter.host, stylePresenter, R.string.pro_bundle_music_apps_tip_message_v2, null, R.string.button_learn_more, R.drawable.ic_ip_cat_music, new PrimaryAction(this, 4), new ComponentFactory(18, this), 212);
            case 37:
                return OnboardingDialog.createOnboardingDialog((OnboardingDialog) stylePresenter.host, stylePresenter, R.string.pro_bundle, null, R.string.pro_bundle_button_v2, R.drawable.ic_ip_act_niagara_pro, new PrimaryAction(this, 5), new SecondaryAction(this, 0), 212);
            case 38:
                return OnboardingDialog.createOnboardingDialog((OnboardingDialog) stylePresenter.host, stylePresenter, R.string.icon_assistant_benefit, null, R.string.button_learn_more, R.drawable.ic_ip_act_pen_tool, new PrimaryAction(this, 7), new ComponentFactory(19, this), 212);
            case 39:
                return OnboardingDialog.createOnboardingDialog((OnboardingDialog) stylePresenter.host, stylePresenter, R.string.account_add_email_dialog_title, null, R.string.button_learn_more, R.drawable.ic_ip_act_mail, new PrimaryAction(this, 9), new ComponentFactory(20, this), 212);
            case 40:
                return OnboardingDialog.createOnboardingDialog((OnboardingDialog) stylePresenter.host, stylePresenter, R.string.theme_pro_tip_title, null, R.string.button_learn_more, R.drawable.ic_ip_act_wide_brush, new PrimaryAction(this, 13), new SecondaryAction(this, 3), 212);
            case 41:
                return OnboardingDialog.createOnboardingDialog((OnboardingDialog) stylePresenter.host, stylePresenter, R.string.theme_tip_title_v2, null, R.string.theme_tip_button_v2, R.drawable.ic_ip_act_wide_brush, new PrimaryAction(this, 11), new SecondaryAction(this, 2), 212);
            case 48:
                return OnboardingDialog.createOnboardingDialog((OnboardingDialog) stylePresenter.host, stylePresenter, R.string.invite_gift_dialog_title, null, R.string.redeem_invite_title, R.drawable.ic_ip_act_ic_fluent_gift, new PrimaryAction(this, 10), new SecondaryAction(this, 1), 212);
            default:
                OnboardingStepKt.report((Object) onboardingStep);
                return null;
        }
    }

    public final void resetPendingStep() {
        // Clearing bit 16384 (PRO_ONBOARDING_BUNDLE) lets isShowable return true for it again, as
        // long as pro status allows it. setFlag then dispatches that step.
        setFlag(false, 16384L);
    }

    @Override
    public final void showOptionalSteps() {
        this.dispatcher.dispatch(stepForFlag(2048L), this);
        Boolean a = this.settings.get("show_link_email_tip");
        if (a != null ? a.booleanValue() : false) {
            this.dispatcher.dispatch(stepForFlag(65536L), this);
        }
    }

    /**
     * Parsed as ((j & flags) == j) == flag. If the bits already match the wanted state, nothing is
     * written and the method returns false. Example: with flags = 16 and j = 16, setFlag(true, 16)
     * returns false, while setFlag(false, 16) clears the bit, saves flags and returns true.
     */
    public final boolean setFlag(boolean flag, long j) {
        if ((j & this.flags) == j == flag) {
            return false;
        }
        this.flags = flag ? this.flags | j : this.flags & (~j);
        SharedPreferences.Editor editorEdit = this.preferences.edit();
        editorEdit.putLong("dralalio.launcher.key.ONBOARDING_FLAGS", this.flags);
        // apply() saves in the background, and the in-memory flags field is updated before it.
        editorEdit.apply();
        // The new value is already saved at this point, so a SwitchCaseException from dispatch is
        // caught and the method still returns true.
        try {
            this.dispatcher.dispatch(stepForFlag(j), this);
        } catch (SwitchCaseException unused) {
        }
        return true;
    }

    /**
     * Needs an exact match on a single bit value. A value with several bits set, or a bit with no
     * entry, is reported and returns null.
     */
    public final OnboardingStep stepForFlag(long j) {
        Object next2;
        Iterator it = this.steps.iterator();
        while (true) {
            if (!it.hasNext()) {
                next2 = null;
                break;
            }
            next2 = it.next();
            if (((Number) ((Pair) next2).getFirst()).longValue() == j) {
                break;
            }
        }
        Pair pair = (Pair) next2;
        OnboardingStep onboardingStep = pair != null ? (OnboardingStep) pair.getSecond() : null;
        if (onboardingStep != null) {
            return onboardingStep;
        }
        OnboardingStepKt.report(String.valueOf(j));
        return null;
    }

    @Override
    public final void onAccountChanged(AccessEvent accessEvent) {
        // Marks FREE_ONBOARDING_THEMES done only on a granted event. The pro steps (the bits of
        // 0x5e401) are dispatched again for every event, since their gate reads the pro status.
        if (accessEvent.granted) {
            setFlag(true, 524288L);
        }
        OnboardingStepKt.forEachBit(386049L, new PrimaryAction(this, 0));
    }

    @Override
    public final Koin getKoin() {
        return Koin.getInstance();
    }
}
