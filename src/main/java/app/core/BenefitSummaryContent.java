package app.core;

import kotlin.jvm.functions.Function2;

/**
 * The content of the Pro summary surface: its icon, title and subtitle, drawn as a benefit row
 * draws them. The tree has no clickable composable, so its two actions are kept but not shown.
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
        Composer c = (Composer) composer;
        ProBenefitsKt.BenefitPage(resId, 0.0F, c, 0);
        TypographySet typography = (TypographySet) c.consume(TypographyLocal.INSTANCE);
        ColorPalette palette = (ColorPalette) c.consume(PaletteLocal.INSTANCE);
        TextKt.Text(title, null, palette.primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, typography.titleMedium, c, 0, 131066);
        TextKt.Text(subtitle, null, palette.tertiary, 0L, null, 0L, null, 0L, 0, false, 0, 0, typography.labelMedium, c, 0, 131066);
        return UnitMarker.INSTANCE;
    }
}
