/*
 * Holds every argument of one BenefitSummary call, including both action providers and defaults,
 * so invoking it with a composer replays that call unchanged except for the flags.
 */
package app.core;

import kotlin.jvm.functions.Function2;

/** Runs ProBenefitsKt.BenefitSummary again for its restart group. */
public final class BenefitSummaryBlock implements Function2<Object, Object, Object> {
    public final int resId;
    public final String title;
    public final String subtitle;
    public final FlowResult modifier;
    public final boolean enabled;
    public final ValueProvider onPrimary;
    public final ValueProvider onSecondary;
    public final int changed;
    public final int defaults;

    public BenefitSummaryBlock(int resId, String title, String subtitle, FlowResult modifier, boolean enabled,
            ValueProvider onPrimary, ValueProvider onSecondary, int changed, int defaults) {
        this.resId = resId;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Arguments go back in the order BenefitSummary takes them, with the composer before the
        // flags; changed gets bit 0 set (8 becomes 9), while defaults passes through as given.
        ProBenefitsKt.BenefitSummary(resId, title, subtitle, modifier, enabled, onPrimary, onSecondary,
                (Composer) composer, changed | 1, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
