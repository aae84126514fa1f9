package app.core;

import kotlin.jvm.functions.Function2;

/**
 * The content of the Pro summary surface: its icon, title and subtitle and its two actions.
 * How they are laid out is not known yet.
 */
public final class BenefitSummaryContent implements Function2<Object, Object, Object> {
    public final int resId;
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final ValueProvider onPrimary;
    public final ValueProvider onSecondary;

    public BenefitSummaryContent(int resId, String title, String subtitle, boolean enabled,
            ValueProvider onPrimary, ValueProvider onSecondary) {
        this.resId = resId;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new IllegalStateException("BenefitSummaryContent: the summary's layout is not known yet");
    }
}
