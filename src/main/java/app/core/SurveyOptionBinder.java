/*
 * Two-argument callback whose behavior is chosen by kind. The types of its three captured objects
 * and of both arguments depend on that kind. Kinds 0, 1, 3 and the default emit composable content
 * through a Composer. Kinds 2 and 4 launch coroutines from a view callback, kind 5 relays scroll
 * deltas, kind 6 records the indices where a character run breaks, and kind 7 sets up the
 * free-text input for a survey's OTHER option. Each branch casts without checks, so a constructor
 * whose arguments don't match the kind fails with ClassCastException. Every branch returns
 * UnitMarker.INSTANCE.
 */
package app.core;

import android.view.View;
import android.widget.EditText;

import dralalio.launcher.R;
import dralalio.launcher.usage.survey.SurveyResponseType;
import dralalio.launcher.usage.survey.SurveyState.Router;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class SurveyOptionBinder implements SuspendBlock {
    public final int kind;
    /**
     * These hold different types for different kinds; the casts at the top of each branch show
     * what each kind expects.
     */
    public final Object payload, holder, owner;

    /**
     * The first int is not stored, and the payload must be a FlowResult.
     */
    public SurveyOptionBinder(int unused, int kind, FlowResult payload, Object holder, Object owner) {
        this.kind = kind;
        this.payload = payload;
        this.holder = holder;
        this.owner = owner;
    }

    public SurveyOptionBinder(Object payload, Object holder, Object owner, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.holder = holder;
        this.owner = owner;
    }

    /**
     * Always kind 1, and the final int is ignored. The first action goes to owner and the second
     * to holder, which is the order case 1 reads them in.
     */
    public SurveyOptionBinder(ViewAction viewAction, ViewAction viewAction2, FlowResult result, int i) {
        this.kind = 1;
        this.owner = viewAction;
        this.holder = viewAction2;
        this.payload = result;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int k = kind;
        // Only case 7 ever sets this.
        boolean hasOther = false;

        switch (k) {
            case 0: {
                FlowResult result = (FlowResult) payload;
                ViewState state = (ViewState) holder;
                ViewAction action = (ViewAction) owner;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                BindingRegistrar.bind(result, state, action, composer, TimeUtil.adjust(3127));
                return UnitMarker.INSTANCE;
            }
            case 1: {
                ViewAction first = (ViewAction) owner;
                ViewAction second = (ViewAction) holder;
                FlowResult result = (FlowResult) payload;
                Composer composer2 = (Composer) object;
                ((Integer) object2).getClass();
                FormBinder.bind(first, second, result, composer2, TimeUtil.adjust(55));
                return UnitMarker.INSTANCE;
            }
            case 2: {
                GestureState gestureState = (GestureState) payload;
                Presenter presenter = (Presenter) holder;
                Router router = (Router) owner;
                SettingsScope settingsScope = (SettingsScope) object;
                View v = (View) object2;
                // The flag is set before the launch, so it is already true while the LaunchBlock
                // may not have run yet.
                gestureState.value = true;
                // The settings scope and view arguments are unused; the work runs in the
                // presenter's own scope.
                CoroutineLauncher.launch(presenter.scope, null, 0, new LaunchBlock(
                        presenter, router, null, 2), 3);
                return UnitMarker.INSTANCE;
            }
            case 3: {
                FlowResult result = (FlowResult) payload;
                BenefitItem item = (BenefitItem) holder;
                BenefitSource source = (BenefitSource) owner;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                ProBenefitsKt.BenefitItem(result, item, source, composer, TimeUtil.adjust(1));
                return UnitMarker.INSTANCE;
            }
            case 4: {
                BaseActivity baseActivity = (BaseActivity) payload;
                ProductCatalog iPreferencesBinder = (ProductCatalog) holder;
                AccountState loadingDelegate = (AccountState) owner;
                SettingsScope settingsScope = (SettingsScope) object;
                View v = (View) object2;
                // The job runs on the activity's lifecycle scope, so it is tied to that activity's
                // lifecycle; the view argument is unused.
                CoroutineLauncher.launch(ActivityLifecycleHelper.lifecycleScope(baseActivity), null, 0, new NetworkFlowTask(iPreferencesBinder, loadingDelegate, settingsScope, null, 22), 3);
                return UnitMarker.INSTANCE;
            }
            case 5: {
                kotlin.jvm.internal.Ref.FloatRef floatRef = (kotlin.jvm.internal.Ref.FloatRef) payload;
                ScrollLogic timeline = (ScrollLogic) holder;
                ScrollScopeHolder segment = (ScrollScopeHolder) owner;
                float floatValue = ((Float) object).floatValue();
                ((Float) object2).getClass();

                // floatRef holds how much has been consumed so far. The request is the new value
                // minus that amount, converted to an offset and reversed if the direction requires
                // it.
                long delta = timeline.toOffset(timeline.reverseIfNeeded(floatValue - floatRef.element));
                ScrollLogic timeline2 = segment.scrollLogic;
                long consumed = timeline2.dispatchScroll(timeline2.scrollScope, delta, 1);
                float consumedValue = timeline.reverseIfNeeded(timeline.toFloat(consumed));
                // Only what was actually consumed is added, so a partly consumed scroll leaves the
                // shortfall to be asked for again on the next call. Example: stored 10, new value
                // 25, 12 consumed gives 22.
                float total = floatRef.element + consumedValue;
                floatRef.element = total;
                return UnitMarker.INSTANCE;
            }
            case 6: {
                kotlin.jvm.internal.Ref.ByteRef charInfo = (kotlin.jvm.internal.Ref.ByteRef) payload;
                kotlin.jvm.internal.Ref.ByteRef charInfo2 = (kotlin.jvm.internal.Ref.ByteRef) holder;
                ArrayList arrayList = (ArrayList) owner;
                ((Integer) object).getClass();
                // The first argument is the position that gets recorded; the second is the code
                // point.
                int codePoint = (Integer) object2;
                // charInfo now holds the previous character's category and charInfo2 the current
                // one, so the two form a sliding pair.
                charInfo.element = charInfo2.element;
                int category = (byte) Character.getType(codePoint);
                charInfo2.element = (byte) category;
                ItemOptions.Companion.getClass();

                byte previous = charInfo.element;

                boolean isBreakChar;
                // decides from the previous and the current character category whether a new run starts here
                if (previous == 0 || previous == (byte) 12 || previous == (byte) 13 || previous == (byte) 14) {
                    // After an unassigned (0) or separator category (12 to 14), a break happens
                    // unless the current character is also a separator.
                    isBreakChar = !kotlin.collections.ArraysKt.contains(new byte[]{(byte) 12, (byte) 13, (byte) 14}, (byte) category);
                } else if (category == 1) {
                    // An uppercase letter (1) continues a run only after another uppercase letter,
                    // so "ABC" is one run but "aB" breaks at B.
                    isBreakChar = previous != 1;
                } else if (category == 3) {
                    // A titlecase letter (3) follows the same rule as uppercase.
                    isBreakChar = previous != 1;
                } else if (category == 2) {
                    // A lowercase letter (2) continues after any letter category 1 to 5. After a
                    // digit (9), for example, it breaks.
                    isBreakChar = previous > 5 || previous <= 0;
                } else if (category == 9 || category == 10 || category == 11) {
                    // Number categories 9 to 11 continue each other.
                    isBreakChar = previous == 9 || previous == 10 || previous == 11 ? false : true;
                } else {
                    // Any other category breaks only if it is a math symbol, currency symbol,
                    // other punctuation or dash punctuation. Other characters, such as more
                    // letters, join the current run.
                    isBreakChar = category == 25 || category == 26 || category == 24 || category == 20;
                }

                if (isBreakChar) {
                    // The first argument is recorded, not the code point.
                    arrayList.add((Integer) object);
                }
                return UnitMarker.INSTANCE;
            }
            case 7: {
                Collection collection = (Collection) payload;
                BottomSheetBuilder builder = (BottomSheetBuilder) holder;
                PackSettings settingsRepository = (PackSettings) owner;
                SettingsScope settingsScope = (SettingsScope) object;
                // The second argument must be a view that contains this layout, which in turn
                // contains the edit text.
                View view = ((View) object2).findViewById(R.id.edit_text_input_layout);
                TextInputLayout textInputLayout = (TextInputLayout) view;
                EditText editText = (EditText) textInputLayout.findViewById(R.id.edit_text);

                Iterable iterable = (Iterable) collection;
                Iterator iterator = iterable.iterator();
                Object found;
                // Stops at the first option of type OTHER; found stays null if there is none.
                while (true) {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    } else { // find by predicate
                        Object next = iterator.next();
                        if (((SurveyOption) next).type == SurveyResponseType.OTHER) {
                            found = next;
                            break;
                        }
                    }
                }

                SurveyOption surveyOption = (SurveyOption) found;

                String value;
                if (surveyOption == null || surveyOption.label == null) {
                    value = null;
                } else {
                    value = surveyOption.label.toString();
                }
                // Having no OTHER option and having a null label both prefill an empty text.
                if (value == null) {
                    value = "";
                }

                // 131073 is InputType.TYPE_CLASS_TEXT (1) plus TYPE_TEXT_FLAG_MULTI_LINE
                // (0x20000). Edits are reported to an OtherInputWatcher over the settings
                // repository.
                ViewHolderType.bind(
                        textInputLayout,
                        editText,
                        value,
                        null,
                        builder.context.getText(R.string.survey_option_other_input_hint_please_specify),
                        null,
                        null,
                        131073,
                        false,
                        new OtherInputWatcher(settingsRepository, 1),
                        null,
                        3432
                );
                // Multi-line input grows to at most four lines.
                editText.setMaxLines(4);

                // This second pass only decides visibility. For an empty collection, hasOther
                // stays false and the field is hidden.
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator iterator2 = iterable.iterator();
                    while (iterator2.hasNext()) {
                        if (((SurveyOption) iterator2.next()).type == SurveyResponseType.OTHER) {
                            hasOther = true;
                            break;
                        }
                    }
                }

                // 0 is View.VISIBLE and 8 is View.GONE, so without an OTHER option the field takes
                // up no space.
                int visibility = hasOther ? 0 : 8;
                textInputLayout.setVisibility(visibility);
                return UnitMarker.INSTANCE;
            }

            default: {
                List list = (List) payload;
                SurveyFlow surveyFlow = (SurveyFlow) holder;
                Action action = (Action) owner;
                Composer composer = (Composer) object;
                int flags = (Integer) object2;
                // The body runs only when check accepts bit 0 of the flags and whether the low two
                // bits differ from 2; otherwise the group is skipped.
                if (composer.shouldExecute(1 & flags, (flags & 3) != 2)) {
                    // The size passed is one more than the option count, so 3 options give 4.
                    FlowResult indices = ItemFactory.create(list.size() + 1, composer, 6);
                    // rememberComposableLambda keeps each lambda, keyed by its fixed number, the
                    // same across recompositions. The first lambda captures the survey flow and
                    // the action, and the second is a click handler on the action.
                    FormBinder.bind(ComposableLambdaKt.rememberComposableLambda(1927393061, new AppChooserListener(27, surveyFlow, action), composer),
                            ComposableLambdaKt.rememberComposableLambda(658722982, new ClickHandler(1, action), composer),
                            indices, composer, 54);
                } else {
                    // Skipping to the group end keeps the composition's group structure consistent
                    // when the body does not run.
                    composer.skipToGroupEnd();
                }
                return UnitMarker.INSTANCE;
            }
        }
    }
}
