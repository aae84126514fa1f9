/*
 * Stores the arguments of one BenefitList call, so invoking it with a composer repeats that call
 * with the same modifier.
 */
package app.core;

import kotlin.jvm.functions.Function2;

/** Runs ProBenefitsKt.BenefitList again for its restart group (kind 5). */
public final class BenefitListBlock implements Function2<Object, Object, Object> {
    public final FlowResult modifier;
    public final int changed;
    public final int kind;

    public BenefitListBlock(FlowResult modifier, int changed, int kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The first argument is cast to Composer and the second is ignored; changed is passed on
        // with its lowest bit set.
        ProBenefitsKt.BenefitList(modifier, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
