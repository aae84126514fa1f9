/*
 * Bundles about thirty unrelated one-argument callbacks into one class, with the final kind field
 * choosing the branch on every call. Kinds 0 and 7 fill a Registry with singleton definitions for
 * two modules. While doing so, kind 7 attaches new instances of this class with kinds 8 to 21,
 * whose branches each append one more class key to a Descriptor's options. The remaining kinds
 * test Record fields, read DbCursor rows, configure two dialogs, build a survey step, unwrap a
 * ValueHolder and emit Writer formatting steps, where kind 28 nests a kind 29 instance that lands
 * in the default branch. No state is shared between calls beyond the objects passed in, and each
 * branch casts its argument to the type it needs.
 */
package app.core;

import android.content.Context;

import dralalio.launcher.R;
import dralalio.launcher.usage.survey.SurveyQuestionType;

/**
 * Implementing ValueHandler lets one instance be passed wherever a single-argument callback is
 * expected. The constructor fixes the behaviour, so two instances with the same kind act the same
 * on the same input.
 */
public final class ActionDispatcher6 implements ValueHandler {
    /**
     * Selects the switch branch in handle. Values 0 to 28 have their own case, and every other
     * value, including 29 as built in case 28, runs the default branch.
     */
    public final int kind;

    /**
     * No range check is made here, so an out-of-range kind is only noticed when handle runs the
     * default branch and casts its argument to Writer.
     */
    public ActionDispatcher6(int kind) {
        this.kind = kind;
    }

    /**
     * The result type depends on kind. Registration, option, dialog and formatting branches return
     * UnitMarker.INSTANCE, kinds 2 to 5 return a boxed Boolean, kind 6 returns an immutable list,
     * kind 23 returns a SurveyStep, and kind 1 returns null. Passing an object of the wrong type
     * makes the branch's cast throw ClassCastException.
     */
    @Override
    public final Object handle(Object obj) {
        switch (this.kind) {
            case 0: {
                // Registers the definitions of the first module
                Registry registry = (Registry) obj;
                // Each line of this shape builds a Descriptor keyed by a concrete class, with a
                // null second argument, a numbered spec and 1. It wraps the Descriptor with
                // Factories.singleton against the same registry and declares it with no options.
                // It then hands the declared result, together with the key of the matching Api
                // class, to Bindings.alias.
                Bindings.alias(Factories.declare(registry, Factories.singleton(new Descriptor(ClassKeys.keyFor(TagComponent4.class), null, new TagSpec(4), 1), registry), null), ClassKeys.keyFor(TagComponent4Api.class));
                Bindings.alias(Factories.declare(registry, Factories.singleton(new Descriptor(ClassKeys.keyFor(TagComponent15.class), null, new TagSpec(15), 1), registry), null), ClassKeys.keyFor(TagComponent15Api.class));
                Bindings.alias(Factories.declare(registry, Factories.singleton(new Descriptor(ClassKeys.keyFor(TagComponent21.class), null, new TagSpec(21), 1), registry), null), ClassKeys.keyFor(TagComponent21Api.class));
                // Lines of this shape wrap the singleton factory in a Definition and pass a null
                // options callback. Unlike the Bindings.alias lines, they name no second class
                // here.
                Definitions.withOptions(new Definition(registry, Factories.singleton(new Descriptor(ClassKeys.keyFor(TagComponent22.class), null, new TagSpec(22), 1), registry)), null);
                Bindings.alias(Factories.declare(registry, Factories.singleton(new Descriptor(ClassKeys.keyFor(TagComponent23.class), null, new TagSpec(23), 1), registry), null), ClassKeys.keyFor(TagComponent23Api.class));
                Bindings.alias(Factories.declare(registry, Factories.singleton(new Descriptor(ClassKeys.keyFor(TagComponent24.class), null, new TagSpec(24), 1), registry), null), ClassKeys.keyFor(TagComponent24Api.class));
                Definitions.withOptions(new Definition(registry, Factories.singleton(new Descriptor(ClassKeys.keyFor(TagComponent25.class), null, new TagSpec(25), 1), registry)), null);
                Bindings.alias(Factories.declare(registry, Factories.singleton(new Descriptor(ClassKeys.keyFor(TagComponent26.class), null, new TagSpec(26), 1), registry), null), ClassKeys.keyFor(TagComponent26Api.class));
                Definitions.withOptions(new Definition(registry, Factories.singleton(new Descriptor(ClassKeys.keyFor(TagComponent27.class), null, new TagSpec(27), 1), registry)), null);
                Definitions.withOptions(new Definition(registry, Factories.singleton(new Descriptor(ClassKeys.keyFor(RouteComponent24.class), null, new RouteSpec(24), 1), registry)), null);
                Bindings.alias(Factories.declare(registry, Factories.singleton(new Descriptor(ClassKeys.keyFor(RouteComponent25.class), null, new RouteSpec(25), 1), registry), null), ClassKeys.keyFor(RouteComponent25Api.class));
                Definitions.withOptions(new Definition(registry, Factories.singleton(new Descriptor(ClassKeys.keyFor(RouteComponent26.class), null, new RouteSpec(26), 1), registry)), null);
                Bindings.alias(Factories.declare(registry, Factories.singleton(new Descriptor(ClassKeys.keyFor(RouteComponent27.class), null, new RouteSpec(27), 1), registry), null), ClassKeys.keyFor(RouteComponent27Api.class));
                Definitions.withOptions(new Definition(registry, Factories.singleton(new Descriptor(ClassKeys.keyFor(RouteComponent28.class), null, new RouteSpec(28), 1), registry)), null);
                Definitions.withOptions(new Definition(registry, Factories.singleton(new Descriptor(ClassKeys.keyFor(RouteComponent29.class), null, new RouteSpec(29), 1), registry)), null);
                // The calls run in a fixed order that does not follow the spec numbers, starting
                // at 4, 15 and 21 before returning to 0. In every line the spec number matches the
                // class suffix, for example TagComponent0 with TagSpec(0), so a new entry should
                // keep that pairing.
                Bindings.alias(Factories.declare(registry, Factories.singleton(new Descriptor(ClassKeys.keyFor(TagComponent0.class), null, new TagSpec(0), 1), registry), null), ClassKeys.keyFor(TagComponent0Api.class));
                Definitions.withOptions(new Definition(registry, Factories.singleton(new Descriptor(ClassKeys.keyFor(TagComponent1.class), null, new TagSpec(1), 1), registry)), null);
                Definitions.withOptions(new Definition(registry, Factories.singleton(new Descriptor(ClassKeys.keyFor(TagComponent2.class), null, new TagSpec(2), 1), registry)), null);
                Definitions.withOptions(new Definition(registry, Factories.singleton(new Descriptor(ClassKeys.keyFor(TagComponent3.class), null, new TagSpec(3), 1), registry)), null);
                Bindings.alias(Factories.declare(registry, Factories.singleton(new Descriptor(ClassKeys.keyFor(TagComponent5.class), null, new TagSpec(5), 1), registry), null), ClassKeys.keyFor(TagComponent5Api.class));
                Bindings.alias(Factories.declare(registry, Factories.singleton(new Descriptor(ClassKeys.keyFor(TagComponent6.class), null, new TagSpec(6), 1), registry), null), ClassKeys.keyFor(TagComponent6Api.class));
                Bindings.alias(Factories.declare(registry, Factories.singleton(new Descriptor(ClassKeys.keyFor(TagComponent7.class), null, new TagSpec(7), 1), registry), null), ClassKeys.keyFor(TagComponent7Api.class));
                Definitions.withOptions(new Definition(registry, Factories.singleton(new Descriptor(ClassKeys.keyFor(TagComponent8.class), null, new TagSpec(8), 1), registry)), null);
                Bindings.alias(Factories.declare(registry, Factories.singleton(new Descriptor(ClassKeys.keyFor(TagComponent9.class), null, new TagSpec(9), 1), registry), null), ClassKeys.keyFor(TagComponent9Api.class));
                Definitions.withOptions(new Definition(registry, Factories.singleton(new Descriptor(ClassKeys.keyFor(TagComponent10.class), null, new TagSpec(10), 1), registry)), null);
                Definitions.withOptions(new Definition(registry, Factories.singleton(new Descriptor(ClassKeys.keyFor(TagComponent11.class), null, new TagSpec(11), 1), registry)), null);
                Definitions.withOptions(new Definition(registry, Factories.singleton(new Descriptor(ClassKeys.keyFor(TagComponent12.class), null, new TagSpec(12), 1), registry)), null);
                Definitions.withOptions(new Definition(registry, Factories.singleton(new Descriptor(ClassKeys.keyFor(TagComponent13.class), null, new TagSpec(13), 1), registry)), null);
                Definitions.withOptions(new Definition(registry, Factories.singleton(new Descriptor(ClassKeys.keyFor(TagComponent14.class), null, new TagSpec(14), 1), registry)), null);
                Definitions.withOptions(new Definition(registry, Factories.singleton(new Descriptor(ClassKeys.keyFor(TagComponent16.class), null, new TagSpec(16), 1), registry)), null);
                Bindings.alias(Factories.declare(registry, Factories.singleton(new Descriptor(ClassKeys.keyFor(TagComponent17.class), null, new TagSpec(17), 1), registry), null), ClassKeys.keyFor(TagComponent17Api.class));
                Bindings.alias(Factories.declare(registry, Factories.singleton(new Descriptor(ClassKeys.keyFor(TagComponent18.class), null, new TagSpec(18), 1), registry), null), ClassKeys.keyFor(TagComponent18Api.class));
                Bindings.alias(Factories.declare(registry, Factories.singleton(new Descriptor(ClassKeys.keyFor(TagComponent19.class), null, new TagSpec(19), 1), registry), null), ClassKeys.keyFor(TagComponent19Api.class));
                Definitions.withOptions(new Definition(registry, Factories.singleton(new Descriptor(ClassKeys.keyFor(TagComponent20.class), null, new TagSpec(20), 1), registry)), null);
                // The first module registers thirty definitions here, TagSpec 0 to 27 and
                // RouteSpec 24 to 29, and the branch always returns the shared unit marker.
                return UnitMarker.INSTANCE;
            }
            case 1: {
                // The cast still throws ClassCastException for a non-Context argument, though null
                // passes. Whatever the input, the branch returns null.
                Context context = (Context) obj;
                return null;
            }
            case 2:
                // Kinds 2 and 3 run the same test and yield Boolean true only when the record's
                // code is 5. For example, a code of 4 gives false.
                return ((Record) obj).code == 5;
            case 3:
                return ((Record) obj).code == 5;
            case 4:
                // True only when mode equals 1; any other mode, including 0, gives false.
                return ((Record) obj).mode == 1;
            case 5:
                // Moves the cursor forward exactly one row and reports whether a row was there.
                // Calling it repeatedly therefore consumes rows one at a time.
                return ((DbCursor) obj).next();
            case 6: {
                DbCursor dbCursor = (DbCursor) obj;
                // Rows are read from the cursor's current position, so rows already passed by
                // earlier next calls are skipped. An exhausted or empty cursor yields an empty
                // list.
                IntList intList = new IntList();
                while (dbCursor.next()) {
                    // Column 0 is read as a long and narrowed to int, which keeps only the low 32
                    // bits. For example, 4294967297 becomes 1 and 2147483648 becomes -2147483648.
                    intList.add((int) dbCursor.getLong(0));
                }
                return Lists.toImmutableList(intList);
            }
            case 7: {
                // Registers the definitions of the second module
                Registry registry2 = (Registry) obj;
                Definitions.withOptions(new Definition(registry2, Factories.singleton(new Descriptor(ClassKeys.keyFor(ActionComponent22.class), null, new ActionSpec(22), 1), registry2)), null);
                Definitions.withOptions(new Definition(registry2, Factories.singleton(new Descriptor(ClassKeys.keyFor(ChipComponent3.class), null, new ChipSpec(3), 1), registry2)), null);
                // Here the options callback is a new instance with kind 14, whose branch appends
                // the ActionComponent3Api key to the descriptor's options. Kinds 8 to 21 are used
                // the same way: ActionComponent2 pairs with kind 8, ActionComponent4 to 8 with
                // kinds 9 to 13, ActionComponent9 to 11 with kinds 15 to 17, TagComponent28 and 29
                // with kinds 18 and 19, and ActionComponent0 and 1 with kinds 20 and 21.
                Definitions.withOptions(new Definition(registry2, Factories.singleton(new Descriptor(ClassKeys.keyFor(ActionComponent3.class), null, new ActionSpec(3), 1), registry2)), new ActionDispatcher6(14));
                Definitions.withOptions(new Definition(registry2, Factories.singleton(new Descriptor(ClassKeys.keyFor(ActionComponent4.class), null, new ActionSpec(4), 1), registry2)), new ActionDispatcher6(9));
                Definitions.withOptions(new Definition(registry2, Factories.singleton(new Descriptor(ClassKeys.keyFor(ChipComponent14.class), null, new ChipSpec(14), 1), registry2)), null);
                Definitions.withOptions(new Definition(registry2, Factories.singleton(new Descriptor(ClassKeys.keyFor(ChipComponent15.class), null, new ChipSpec(15), 1), registry2)), null);
                Definitions.withOptions(new Definition(registry2, Factories.singleton(new Descriptor(ClassKeys.keyFor(ChipComponent16.class), null, new ChipSpec(16), 1), registry2)), null);
                Definitions.withOptions(new Definition(registry2, Factories.singleton(new Descriptor(ClassKeys.keyFor(ChipComponent17.class), null, new ChipSpec(17), 1), registry2)), null);
                Definitions.withOptions(new Definition(registry2, Factories.singleton(new Descriptor(ClassKeys.keyFor(ChipComponent18.class), null, new ChipSpec(18), 1), registry2)), null);
                Definitions.withOptions(new Definition(registry2, Factories.singleton(new Descriptor(ClassKeys.keyFor(ChipComponent19.class), null, new ChipSpec(19), 1), registry2)), null);
                Definitions.withOptions(new Definition(registry2, Factories.singleton(new Descriptor(ClassKeys.keyFor(ChipComponent20.class), null, new ChipSpec(20), 1), registry2)), null);
                Definitions.withOptions(new Definition(registry2, Factories.singleton(new Descriptor(ClassKeys.keyFor(ActionComponent12.class), null, new ActionSpec(12), 1), registry2)), null);
                Definitions.withOptions(new Definition(registry2, Factories.singleton(new Descriptor(ClassKeys.keyFor(ActionComponent13.class), null, new ActionSpec(13), 1), registry2)), null);
                Definitions.withOptions(new Definition(registry2, Factories.singleton(new Descriptor(ClassKeys.keyFor(ActionComponent14.class), null, new ActionSpec(14), 1), registry2)), null);
                // ActionComponent15 is registered only if ConfigFlags.enableExtras is true at the
                // moment this branch runs. Changing the flag afterwards does not add or remove the
                // definition for a registry already filled.
                if (ConfigFlags.enableExtras) {
                    Definitions.withOptions(new Definition(registry2, Factories.singleton(new Descriptor(ClassKeys.keyFor(ActionComponent15.class), null, new ActionSpec(15), 1), registry2)), null);
                }
                Definitions.withOptions(new Definition(registry2, Factories.singleton(new Descriptor(ClassKeys.keyFor(ActionComponent16.class), null, new ActionSpec(16), 1), registry2)), null);
                Definitions.withOptions(new Definition(registry2, Factories.singleton(new Descriptor(ClassKeys.keyFor(ActionComponent5.class), null, new ActionSpec(5), 1), registry2)), new ActionDispatcher6(10));
                Definitions.withOptions(new Definition(registry2, Factories.singleton(new Descriptor(ClassKeys.keyFor(ActionComponent17.class), null, new ActionSpec(17), 1), registry2)), null);
                Definitions.withOptions(new Definition(registry2, Factories.singleton(new Descriptor(ClassKeys.keyFor(ActionComponent18.class), null, new ActionSpec(18), 1), registry2)), null);
                Definitions.withOptions(new Definition(registry2, Factories.singleton(new Descriptor(ClassKeys.keyFor(ActionComponent6.class), null, new ActionSpec(6), 1), registry2)), new ActionDispatcher6(11));
                Definitions.withOptions(new Definition(registry2, Factories.singleton(new Descriptor(ClassKeys.keyFor(ActionComponent19.class), null, new ActionSpec(19), 1), registry2)), null);
                // Provider definitions skip the Definition and options step. The registry handles
                // a SingleInstanceFactory directly, built from the descriptor and 0, so no options
                // callback can extend its classes.
                registry2.handle(new SingleInstanceFactory(new Descriptor(ClassKeys.keyFor(ProviderComponent19.class), null, new ProviderSpec(19), 1), 0));
                Definitions.withOptions(new Definition(registry2, Factories.singleton(new Descriptor(ClassKeys.keyFor(ActionComponent20.class), null, new ActionSpec(20), 1), registry2)), null);
                Definitions.withOptions(new Definition(registry2, Factories.singleton(new Descriptor(ClassKeys.keyFor(ActionComponent7.class), null, new ActionSpec(7), 1), registry2)), new ActionDispatcher6(12));
                registry2.handle(new SingleInstanceFactory(new Descriptor(ClassKeys.keyFor(ProviderComponent20.class), null, new ProviderSpec(20), 1), 0));
                Definitions.withOptions(new Definition(registry2, Factories.singleton(new Descriptor(ClassKeys.keyFor(ActionComponent21.class), null, new ActionSpec(21), 1), registry2)), null);
                Definitions.withOptions(new Definition(registry2, Factories.singleton(new Descriptor(ClassKeys.keyFor(ActionComponent23.class), null, new ActionSpec(23), 1), registry2)), null);
                Definitions.withOptions(new Definition(registry2, Factories.singleton(new Descriptor(ClassKeys.keyFor(ActionComponent24.class), null, new ActionSpec(24), 1), registry2)), null);
                Definitions.withOptions(new Definition(registry2, Factories.singleton(new Descriptor(ClassKeys.keyFor(ActionComponent25.class), null, new ActionSpec(25), 1), registry2)), null);
                Definitions.withOptions(new Definition(registry2, Factories.singleton(new Descriptor(ClassKeys.keyFor(ActionComponent8.class), null, new ActionSpec(8), 1), registry2)), new ActionDispatcher6(13));
                registry2.handle(new SingleInstanceFactory(new Descriptor(ClassKeys.keyFor(ProviderComponent21.class), null, new ProviderSpec(21), 1), 0));
                registry2.handle(new SingleInstanceFactory(new Descriptor(ClassKeys.keyFor(ProviderComponent22.class), null, new ProviderSpec(22), 1), 0));
                Definitions.withOptions(new Definition(registry2, Factories.singleton(new Descriptor(ClassKeys.keyFor(ActionComponent26.class), null, new ActionSpec(26), 1), registry2)), null);
                Definitions.withOptions(new Definition(registry2, Factories.singleton(new Descriptor(ClassKeys.keyFor(ActionComponent27.class), null, new ActionSpec(27), 1), registry2)), null);
                Definitions.withOptions(new Definition(registry2, Factories.singleton(new Descriptor(ClassKeys.keyFor(ActionComponent28.class), null, new ActionSpec(28), 1), registry2)), null);
                Definitions.withOptions(new Definition(registry2, Factories.singleton(new Descriptor(ClassKeys.keyFor(ActionComponent9.class), null, new ActionSpec(9), 1), registry2)), new ActionDispatcher6(15));
                registry2.handle(new SingleInstanceFactory(new Descriptor(ClassKeys.keyFor(ProviderComponent23.class), null, new ProviderSpec(23), 1), 0));
                Definitions.withOptions(new Definition(registry2, Factories.singleton(new Descriptor(ClassKeys.keyFor(ActionComponent10.class), null, new ActionSpec(10), 1), registry2)), new ActionDispatcher6(16));
                Definitions.withOptions(new Definition(registry2, Factories.singleton(new Descriptor(ClassKeys.keyFor(ActionComponent11.class), null, new ActionSpec(11), 1), registry2)), new ActionDispatcher6(17));
                Definitions.withOptions(new Definition(registry2, Factories.singleton(new Descriptor(ClassKeys.keyFor(ActionComponent29.class), null, new ActionSpec(29), 1), registry2)), null);
                Definitions.withOptions(new Definition(registry2, Factories.singleton(new Descriptor(ClassKeys.keyFor(ChipComponent0.class), null, new ChipSpec(0), 1), registry2)), null);
                // This TagComponent is registered by the second module rather than the first, and
                // it receives an extra class through the kind 18 callback rather than through
                // Bindings.alias.
                Definitions.withOptions(new Definition(registry2, Factories.singleton(new Descriptor(ClassKeys.keyFor(TagComponent28.class), null, new TagSpec(28), 1), registry2)), new ActionDispatcher6(18));
                Definitions.withOptions(new Definition(registry2, Factories.singleton(new Descriptor(ClassKeys.keyFor(ChipComponent1.class), null, new ChipSpec(1), 1), registry2)), null);
                Definitions.withOptions(new Definition(registry2, Factories.singleton(new Descriptor(ClassKeys.keyFor(TagComponent29.class), null, new TagSpec(29), 1), registry2)), new ActionDispatcher6(19));
                Definitions.withOptions(new Definition(registry2, Factories.singleton(new Descriptor(ClassKeys.keyFor(ChipComponent2.class), null, new ChipSpec(2), 1), registry2)), null);
                Definitions.withOptions(new Definition(registry2, Factories.singleton(new Descriptor(ClassKeys.keyFor(ActionComponent0.class), null, new ActionSpec(0), 1), registry2)), new ActionDispatcher6(20));
                Definitions.withOptions(new Definition(registry2, Factories.singleton(new Descriptor(ClassKeys.keyFor(ActionComponent1.class), null, new ActionSpec(1), 1), registry2)), new ActionDispatcher6(21));
                Definitions.withOptions(new Definition(registry2, Factories.singleton(new Descriptor(ClassKeys.keyFor(ChipComponent4.class), null, new ChipSpec(4), 1), registry2)), null);
                Definitions.withOptions(new Definition(registry2, Factories.singleton(new Descriptor(ClassKeys.keyFor(ChipComponent5.class), null, new ChipSpec(5), 1), registry2)), null);
                Definitions.withOptions(new Definition(registry2, Factories.singleton(new Descriptor(ClassKeys.keyFor(ChipComponent6.class), null, new ChipSpec(6), 1), registry2)), null);
                Definitions.withOptions(new Definition(registry2, Factories.singleton(new Descriptor(ClassKeys.keyFor(ChipComponent7.class), null, new ChipSpec(7), 1), registry2)), null);
                Definitions.withOptions(new Definition(registry2, Factories.singleton(new Descriptor(ClassKeys.keyFor(ActionComponent2.class), null, new ActionSpec(2), 1), registry2)), new ActionDispatcher6(8));
                Definitions.withOptions(new Definition(registry2, Factories.singleton(new Descriptor(ClassKeys.keyFor(ChipComponent8.class), null, new ChipSpec(8), 1), registry2)), null);
                Definitions.withOptions(new Definition(registry2, Factories.singleton(new Descriptor(ClassKeys.keyFor(ChipComponent9.class), null, new ChipSpec(9), 1), registry2)), null);
                Definitions.withOptions(new Definition(registry2, Factories.singleton(new Descriptor(ClassKeys.keyFor(ChipComponent10.class), null, new ChipSpec(10), 1), registry2)), null);
                Definitions.withOptions(new Definition(registry2, Factories.singleton(new Descriptor(ClassKeys.keyFor(ChipComponent11.class), null, new ChipSpec(11), 1), registry2)), null);
                Definitions.withOptions(new Definition(registry2, Factories.singleton(new Descriptor(ClassKeys.keyFor(ChipComponent12.class), null, new ChipSpec(12), 1), registry2)), null);
                Definitions.withOptions(new Definition(registry2, Factories.singleton(new Descriptor(ClassKeys.keyFor(ChipComponent13.class), null, new ChipSpec(13), 1), registry2)), null);
                // Forty-nine ActionSpec, ChipSpec and TagSpec definitions are wrapped here,
                // counting the conditional ActionComponent15, plus five provider factories.
                return UnitMarker.INSTANCE;
            }
            // Cases 8 to 21 bind a definition to one more type
            case 8: {
                // Each of cases 8 to 21 replaces the descriptor's options field with the result of
                // TypeLists.plus, rather than mutating a list in place. Any later reader of this
                // Descriptor therefore sees the longer list.
                Descriptor descriptor = (Descriptor) obj;
                // The appended key is the Api class of the component registered with kind 8, here
                // ActionComponent2.
                descriptor.options = TypeLists.plus(descriptor.options, ClassKeys.keyFor(ActionComponent2Api.class));
                return UnitMarker.INSTANCE;
            }
            case 9: {
                Descriptor descriptor2 = (Descriptor) obj;
                descriptor2.options = TypeLists.plus(descriptor2.options, ClassKeys.keyFor(ActionComponent4Api.class));
                return UnitMarker.INSTANCE;
            }
            case 10: {
                Descriptor descriptor3 = (Descriptor) obj;
                descriptor3.options = TypeLists.plus(descriptor3.options, ClassKeys.keyFor(ActionComponent5Api.class));
                return UnitMarker.INSTANCE;
            }
            case 11: {
                Descriptor descriptor4 = (Descriptor) obj;
                descriptor4.options = TypeLists.plus(descriptor4.options, ClassKeys.keyFor(ActionComponent6Api.class));
                return UnitMarker.INSTANCE;
            }
            case 12: {
                Descriptor descriptor5 = (Descriptor) obj;
                descriptor5.options = TypeLists.plus(descriptor5.options, ClassKeys.keyFor(ActionComponent7Api.class));
                return UnitMarker.INSTANCE;
            }
            case 13: {
                Descriptor descriptor6 = (Descriptor) obj;
                descriptor6.options = TypeLists.plus(descriptor6.options, ClassKeys.keyFor(ActionComponent8Api.class));
                return UnitMarker.INSTANCE;
            }
            case 14: {
                Descriptor descriptor7 = (Descriptor) obj;
                // Kind 14 is out of numeric order with its neighbours: it serves ActionComponent3,
                // while kinds 9 to 13 serve ActionComponent4 to 8.
                descriptor7.options = TypeLists.plus(descriptor7.options, ClassKeys.keyFor(ActionComponent3Api.class));
                return UnitMarker.INSTANCE;
            }
            case 15: {
                Descriptor descriptor8 = (Descriptor) obj;
                descriptor8.options = TypeLists.plus(descriptor8.options, ClassKeys.keyFor(ActionComponent9Api.class));
                return UnitMarker.INSTANCE;
            }
            case 16: {
                Descriptor descriptor9 = (Descriptor) obj;
                descriptor9.options = TypeLists.plus(descriptor9.options, ClassKeys.keyFor(ActionComponent10Api.class));
                return UnitMarker.INSTANCE;
            }
            case 17: {
                Descriptor descriptor10 = (Descriptor) obj;
                descriptor10.options = TypeLists.plus(descriptor10.options, ClassKeys.keyFor(ActionComponent11Api.class));
                return UnitMarker.INSTANCE;
            }
            case 18: {
                Descriptor descriptor11 = (Descriptor) obj;
                // Kinds 18 and 19 serve TagComponent28 and 29, the only tag definitions in the
                // second module.
                descriptor11.options = TypeLists.plus(descriptor11.options, ClassKeys.keyFor(TagComponent28Api.class));
                return UnitMarker.INSTANCE;
            }
            case 19: {
                Descriptor descriptor12 = (Descriptor) obj;
                descriptor12.options = TypeLists.plus(descriptor12.options, ClassKeys.keyFor(TagComponent29Api.class));
                return UnitMarker.INSTANCE;
            }
            case 20: {
                Descriptor descriptor13 = (Descriptor) obj;
                descriptor13.options = TypeLists.plus(descriptor13.options, ClassKeys.keyFor(ActionComponent0Api.class));
                return UnitMarker.INSTANCE;
            }
            case 21: {
                Descriptor descriptor14 = (Descriptor) obj;
                descriptor14.options = TypeLists.plus(descriptor14.options, ClassKeys.keyFor(ActionComponent1Api.class));
                return UnitMarker.INSTANCE;
            }
            case 22: {
                DialogBuilder dialogBuilder = (DialogBuilder) obj;
                // Builds the first dialog step by step. It sets the id, a title read from
                // resources through the builder's own context, and an icon. It then adds a
                // positive button whose first argument comes from CommonUtils.messageWithButton,
                // and finally a negative button.
                DialogBuilder.setId(dialogBuilder, "usage_breaker_survey_intro");
                Context context = dialogBuilder.context;
                dialogBuilder.setTitle(context.getText(R.string.usage_breaker));
                DialogBuilder.setIcon$default(dialogBuilder, R.drawable.ic_ip_act_timer, 6);
                // messageWithButton receives the context, a message resource, the builder itself,
                // the number 6 and a button label resource. Its return value becomes the positive
                // button's first argument, and the remaining arguments are passed through as
                // written.
                DialogBuilder.setPositiveButton$default(dialogBuilder, CommonUtils.messageWithButton(context, R.string.wi_survey_usage_breaker_onboarding_message, dialogBuilder, 6, R.string.button_count_me_in), null, false, false, null, null, 126);
                DialogBuilder.setNegativeButton$default(dialogBuilder, context.getText(R.string.button_no_thanks), false, null, 14);
                return UnitMarker.INSTANCE;
            }
            case 23: {
                Context context2 = (Context) obj;
                // The title text is fetched once and the same CharSequence is passed as both the
                // third and fourth arguments of the step. The two trailing arguments are null.
                CharSequence text = context2.getText(R.string.survey_thanks_and_other_feedback_title);
                return new SurveyStep(SurveyQuestionType.USAGE_BREAKER_OTHER_FEEDBACK, "", text, text, null, null);
            }
            case 24: {
                DialogBuilder dialogBuilder2 = (DialogBuilder) obj;
                // Builds the second dialog. It sets the id and icon first, then an OK button built
                // by CommonUtils.formatWithText from a title resource, the builder and a body text
                // resource. A positive button follows, and setDefaultNegativeButton supplies the
                // negative one without any text argument.
                DialogBuilder.setId(dialogBuilder2, "usage_permission");
                DialogBuilder.setIcon$default(dialogBuilder2, R.drawable.ic_ip_act_shield, 2);
                Context context = dialogBuilder2.context;
                DialogBuilder.setOkButton$default(dialogBuilder2, CommonUtils.formatWithText(context, R.string.dialog_permission_required_title, dialogBuilder2, R.string.usage_stats_permission_text), 6);
                DialogBuilder.setPositiveButton$default(dialogBuilder2, context.getText(R.string.button_grant_permission), null, false, false, null, null, 126);
                DialogBuilder.setDefaultNegativeButton(dialogBuilder2);
                return UnitMarker.INSTANCE;
            }
            case 25:
                // Returns whatever the holder currently contains, which may be null if the holder
                // allows it.
                return ((ValueHolder) obj).getValue();
            case 26: {
                Writer writer = (Writer) obj;
                // Emits, in order, an indent step, a literal colon, a further indent step and
                // field spec 1. The default branch emits field spec 0 after a single indent, so
                // the two together describe a pair of fields around a colon.
                Writer.indentImpl(writer);
                FormatSteps.literal(writer, ':');
                Writer.nextIndent(writer);
                FormatSteps.appendField(writer, new FieldSpec(1));
                return UnitMarker.INSTANCE;
            }
            case 27:
                ((Writer) obj).writeText("z");
                return UnitMarker.INSTANCE;
            case 28:
                // A new kind 29 instance is created on every call and given to
                // FormatSteps.optional together with "Z". Since 29 has no case of its own, that
                // nested callback runs the default branch and appends field spec 0.
                FormatSteps.optional((Writer) obj, "Z", new ActionDispatcher6(29));
                return UnitMarker.INSTANCE;
            default: {
                // Reached by kind 29 from case 28 and by any other kind outside 0 to 28. The
                // argument must be a Writer, or the cast throws ClassCastException.
                Writer writer2 = (Writer) obj;
                Writer.indentImpl(writer2);
                FormatSteps.appendField(writer2, new FieldSpec(0));
                return UnitMarker.INSTANCE;
            }
        }
    }
}
