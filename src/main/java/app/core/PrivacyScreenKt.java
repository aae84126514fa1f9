/*
 * Declares two Compose-style composables for a privacy consent screen, plus a zero flags constant
 * and a 300 ms dismiss delay set once when the class loads. privacyMessage builds a five-part
 * message from string resources, with one part holding a clickable terms link that runs a
 * remembered click handler, and hands the parts and the revoke callback to BooleanUtils.show.
 * privacyDialog restores two saveable values, keeps a MutableBoolean seeded from reduce-motion or
 * the first saved value, and starts two effects. It then lays out the dialog with blocks that read
 * that boolean and call the accept, settings or reject callbacks. Each function opens a restart
 * group, runs or skips its body by the parameter change flags, and registers a block that calls it
 * again with the same arguments.
 */
package app.core;

import android.content.Context;
import android.view.View;

import dralalio.launcher.R;

import java.util.ArrayList;

import kotlin.Unit;

public abstract class PrivacyScreenKt {
    public static final int defaultFlags;
    public static final long dismissDelayMillis;

    static {
        defaultFlags = 0;
        int i = DurationDefaults.defaultValue;
        // Built from 300 and TimeUnit2.MILLISECONDS through DurationHelper.toDuration, so the
        // stored long is whatever encoding that helper returns, not necessarily a plain count of
        // milliseconds.
        dismissDelayMillis = DurationHelper.toDuration(300, TimeUnit2.MILLISECONDS);
    }

    public static final void privacyMessage(final int i, final FlowResult revokeCallback, Composer composer, final int i2) {
        composer.startRestartGroup(759241214);
        // Parameter change flags used to decide whether this group can be skipped
        int i3 = (composer.changedBoxed(Boxing.boxInt(i)) ? 4 : 2) | i2
                | (composer.changed(revokeCallback) ? 32 : 16);
        // With i2 adding no bits, i3 & 19 equals 18 only when both parameters reported unchanged
        // (2 for i, 16 for revokeCallback) and bit 1 is clear, which is the one case that skips
        // the body.
        if (composer.shouldExecute(i3 & 1, (i3 & 19) != 18)) {
            Context context = (Context) composer.consume(CompositionLocals.localContext);
            LinkInfo defaultLinkInfo = LinkText.linkInfo;
            TextPart textPart = new TextPart(AccessibilityHelper.stringResource(R.string.privacy_screen_message_part_1, composer));
            TextPart textPart2 = TextPartFactory.formatParts(R.string.privacy_screen_message_part_2, new TextPart[]{LinkText.linkText(R.string.button_accept_all_continue, composer)}, composer);
            TextPart textPart3 = TextPartFactory.formatParts(R.string.privacy_screen_message_part_3, new TextPart[]{LinkText.linkText(R.string.privacy_screen_custom_preferences, composer), LinkText.linkText(R.string.pref_privacy_settings, composer), LinkText.linkText(R.string.button_refuse, composer)}, composer);
            // (i3 & 14) == 4 holds when i was reported changed, so the handler is rebuilt for a
            // new i or a new context and reused otherwise.
            boolean changedInstance = ((i3 & 14) == 4) | composer.changedInstance(context);
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == EmptySlot.EMPTY) {
                rememberedValue = new ClickHandler(context, i, 2);
                composer.updateRememberedValue(rememberedValue);
            }
            ValueProvider onClick = (ValueProvider) rememberedValue;
            // Slots 0 to 2 are filled now, while slots 3 and 4 are filled after the terms link is
            // built below, so the list keeps the resource parts in order.
            TextPart[] textPartArr = new TextPart[5];
            textPartArr[0] = textPart;
            textPartArr[1] = textPart2;
            textPartArr[2] = textPart3;
            composer.startReplaceableGroup(906185477);
            AnnotatedBuilder annotatedBuilder = new AnnotatedBuilder();
            String stringResource = AccessibilityHelper.stringResource(R.string.terms_privacy_policy, composer);
            StringBuilder sb = annotatedBuilder.sequence;
            ArrayList arrayList = annotatedBuilder.annotationList;
            ArrayList arrayList2 = annotatedBuilder.styles;
            // Both branches push a range starting at the current text length, append the terms
            // string, and pop that range by its index in a finally block, so the range is closed
            // even if the append throws. With a handler the range carries a clickable link;
            // without one it carries only the shared link info.
            if (onClick != null) {
                LinkAnnotation linkAnnotation = new LinkAnnotation("clickable", new LinkAction(LinkText.linkInfo, null, null, null), new SizedBuffer(2, onClick));
                AnnotationRange annotationRange = new AnnotationRange(sb.length(), linkAnnotation);
                arrayList2.add(annotationRange);
                arrayList.add(annotationRange);
                int size = arrayList2.size() - 1;
                try {
                    sb.append(stringResource);
                } finally {
                    annotatedBuilder.pop(size);
                }
            } else {
                LinkInfo linkInfo = LinkText.linkInfo;
                AnnotationRange annotationRange2 = new AnnotationRange(sb.length(), linkInfo);
                arrayList2.add(annotationRange2);
                arrayList.add(annotationRange2);
                int size2 = arrayList2.size() - 1;
                try {
                    sb.append(stringResource);
                } finally {
                    annotatedBuilder.pop(size2);
                }
            }
            TextPart[] linkParts = {annotatedBuilder.toTextPart()};
            composer.setSkipping(false);
            textPartArr[3] = TextPartFactory.formatParts(R.string.privacy_screen_message_part_4, linkParts, composer);
            textPartArr[4] = new TextPart(AccessibilityHelper.stringResource(R.string.privacy_screen_message_part_5, composer));
            // i3 & 112 forwards only revokeCallback's change bits (16 or 32), so show can make its
            // own skip decision for that argument.
            BooleanUtils.show(CollectionsFactory.toList(textPartArr), revokeCallback, composer, i3 & 112);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block holds the original i, revokeCallback and i2, so a later
            // recomposition of this scope calls the function again with those values.
            endRestartGroup.block = new PrivacyMessageBlock(i, revokeCallback, i2, 2);
        }
    }

    public static final void privacyDialog(FlowResult action, int i, ValueProvider onAccept, ValueProvider onSettings, ValueProvider onReject, Composer composer, final int i2) {
        composer.startRestartGroup(-1107689);
        // Parameter change flags used to decide whether this group can be skipped
        int i3 = i2 | 6 | (composer.changedBoxed(Boxing.boxInt(i)) ? 32 : 16)
                | (composer.changedInstance(onAccept) ? 256 : 128) | (composer.changedInstance(onSettings) ? 2048 : 1024)
                | (composer.changedInstance(onReject) ? 16384 : 8192);
        boolean unchanged = false;
        FlowResult finalAction;
        // 9362 is the sum of the unchanged bits for action (2), i (16), onAccept (128), onSettings
        // (1024) and onReject (8192), so the body is skipped only when all five report unchanged
        // and bit 1 is clear.
        if (composer.shouldExecute(i3 & 1, (i3 & 9363) != 9362)) {
            FlowScope animations = CoroutineScope3.of(composer.coroutineScope);
            Object[] objArr = new Object[0];
            Object rememberedValue = composer.rememberedValue();
            EmptySlotMarker empty = EmptySlot.EMPTY;
            if (rememberedValue == empty) {
                rememberedValue = new ValueFactory(20);
                composer.updateRememberedValue(rememberedValue);
            }
            PreferencesHolder preference = (PreferencesHolder) SaveableStates.rememberSaveable(objArr, (ValueProvider) rememberedValue, composer);
            LocalKey reduceMotion = AccessibilityLocals.reduceMotion;
            // The dialog starts in the true state when the system asks for reduced motion or when
            // the restored saveable value is true.
            boolean booleanValue = ((Boolean) composer.consume(reduceMotion)).booleanValue() || ((Boolean) preference.getValue()).booleanValue();
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                // Created only on the first composition, so later changes to booleanValue do not
                // reset it; from then on, only the effect and dialog blocks that hold it change
                // it.
                rememberedValue2 = new MutableBoolean(booleanValue);
                composer.updateRememberedValue(rememberedValue2);
            }
            MutableBoolean mutableBoolean = (MutableBoolean) rememberedValue2;
            FlowScope animations2 = CoroutineScope3.of(composer.coroutineScope);
            boolean reduced = ((Boolean) composer.consume(reduceMotion)).booleanValue();
            BillingManager billingManager = null;
            // With reduced motion the BillingManager lookup is skipped and null is passed on;
            // otherwise the manager is fetched from the current dependency scope and fetched again
            // only when that scope changes.
            if (reduced) {
                composer.startReplaceableGroup(1352838824);
                composer.setSkipping(false);
            } else {
                composer.startReplaceableGroup(-1064738143);
                composer.startReplaceableGroup(-1168520582);
                DependencyScope provider = ScopeLocator.current(composer);
                composer.startReplaceableGroup(-1633490746);
                boolean changedInstance = composer.changed(null) | composer.changed(provider);
                Object rememberedValue3 = composer.rememberedValue();
                if (changedInstance || rememberedValue3 == empty) {
                    rememberedValue3 = provider.get(ClassKeys.keyOf(BillingManager.class), null, null);
                    composer.updateRememberedValue(rememberedValue3);
                }
                composer.setSkipping(false);
                composer.setSkipping(false);
                billingManager = (BillingManager) rememberedValue3;
                composer.setSkipping(false);
            }
            View view = (View) composer.consume(CompositionLocals.LOCAL_VIEW);
            // The effect block is rebuilt whenever the computed flag, the saved preference, the
            // coroutine scope, the billing manager or the host view changes, so it always holds
            // current values.
            boolean changedInstance2 = composer.changedFlag(booleanValue) | composer.changed(preference) | composer.changed(animations2)
                    | composer.changedInstance(billingManager) | composer.changedInstance(view);
            Object rememberedValue4 = composer.rememberedValue();
            if (changedInstance2 || rememberedValue4 == empty) {
                EffectBlock effectBlock = new EffectBlock(booleanValue, mutableBoolean, animations2, billingManager, view, preference, null);
                composer.updateRememberedValue(effectBlock);
                rememberedValue4 = effectBlock;
            }
            // Keyed on the constant Unit.INSTANCE rather than on its inputs.
            Preconditions2.launchEffect((SuspendBlock) rememberedValue4, composer, Unit.INSTANCE);
            Object rememberedValue5 = composer.rememberedValue();
            if (rememberedValue5 == empty) {
                rememberedValue5 = new PrivacyState();
                composer.updateRememberedValue(rememberedValue5);
            }
            PrivacyState privacyState = (PrivacyState) rememberedValue5;
            Object[] objArr3 = new Object[0];
            Object rememberedValue6 = composer.rememberedValue();
            if (rememberedValue6 == empty) {
                rememberedValue6 = new ValueFactory(19);
                composer.updateRememberedValue(rememberedValue6);
            }
            PreferencesHolder preference2 = (PreferencesHolder) SaveableStates.rememberSaveable(objArr3, (ValueProvider) rememberedValue6, composer);
            OptionMode shape = (OptionMode) preference2.getValue();
            // (i3 & 896) == 256 and (i3 & 7168) == 2048 mean onAccept and onSettings were reported
            // changed; together with a new preference2 either one rebuilds the action block. The
            // unchanged variable is always false here.
            boolean changedInstance3 = ((i3 & 896) == 256) | composer.changed(preference2) | ((i3 & 7168) == 2048 ? true : unchanged);
            Object rememberedValue7 = composer.rememberedValue();
            if (changedInstance3 || rememberedValue7 == empty) {
                rememberedValue7 = new ActionBlock(onAccept, onSettings, privacyState, preference2, null, 5);
                composer.updateRememberedValue(rememberedValue7);
            }
            // Keyed on the current OptionMode, so a new value read from preference2 changes the
            // key this effect is tied to.
            Preconditions2.launchEffect((SuspendBlock) rememberedValue7, composer, shape);
            boolean changed = composer.changed(mutableBoolean);
            Object rememberedValue8 = composer.rememberedValue();
            if (changed || rememberedValue8 == empty) {
                rememberedValue8 = new ActionDispatcher5(3, mutableBoolean);
                composer.updateRememberedValue(rememberedValue8);
            }
            Action action2 = (Action) rememberedValue8;
            FlowResult dispatcher = EmptyModifier.INSTANCE;
            // The first dispatcher toggles through mutableBoolean. It is chained onto the empty
            // modifier and then refreshed with the current route and the standard easing.
            FlowResult refreshed = Scoping.refresh(CoroutineRunner.scopeFor(dispatcher, action2), ((RouteConfig) composer.consume(RouteLocal.route)).route, Easing.standard);
            Object rememberedValue9 = composer.rememberedValue();
            if (rememberedValue9 == empty) {
                rememberedValue9 = new ActionDispatcher5(4, privacyState);
                composer.updateRememberedValue(rememberedValue9);
            }
            // The second dispatcher, bound once to the PrivacyState, is chained onto the refreshed
            // result and used as the layout's outer value. The reject block receives the first
            // coroutine scope, while the effect above received the second.
            DurationHelper.dialogLayout(CoroutineRunner.scopeFor(refreshed, (Action) rememberedValue9), null,
                    EffectFactory.create(6121497, new ToggleBlock(mutableBoolean, i, 1), composer),
                    EffectFactory.create(-697741478, new ClickBlock(mutableBoolean, preference2, animations, onReject, 2), composer),
                    composer, 3456, 2);
            // The restart block receives the empty modifier after a full run and the caller's action
            // after a skip.
            finalAction = dispatcher;
        } else {
            composer.skipToGroupEnd();
            finalAction = action;
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new PrivacyContentBlock(finalAction, i, onAccept, onSettings, onReject, i2);
        }
    }
}
