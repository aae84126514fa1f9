/*
 * Captures the modifier, benefit, shape and flags of one BenefitRow call; invoke casts its first
 * argument to Composer, repeats that call and returns Unit.
 */
package app.core;

import kotlin.jvm.functions.Function2;

/** Runs ProBenefitsKt.BenefitRow again for its restart group (kind 3). */
public final class BenefitRowBlock implements Function2<Object, Object, Object> {
    public final int changed;
    public final int kind;
    public final FlowResult modifier;
    public final BenefitItem benefit;
    public final ItemShape shape;

    public BenefitRowBlock(int changed, int kind, FlowResult modifier, BenefitItem benefit, ItemShape shape) {
        this.changed = changed;
        this.kind = kind;
        this.modifier = modifier;
        this.benefit = benefit;
        this.shape = shape;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed is sent with bit 0 set, so 4 becomes 5 while 5 stays 5.
        ProBenefitsKt.BenefitRow(modifier, benefit, shape, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
