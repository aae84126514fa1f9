/*
 * Keeps an icon resource, a size and flags, so invoking it with a composer calls BenefitPage
 * again.
 */
package app.core;

import kotlin.jvm.functions.Function2;

/** Runs ProBenefitsKt.BenefitPage again for its restart group. */
public final class BenefitPageBlock implements Function2<Object, Object, Object> {
    public final float size;
    public final int iconRes;
    public final int changed;

    public BenefitPageBlock(float size, int iconRes, int changed) {
        this.size = size;
        this.iconRes = iconRes;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // BenefitPage takes the icon first and the size second, the reverse of this constructor's
        // order; changed gets its low bit set.
        ProBenefitsKt.BenefitPage(iconRes, size, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
