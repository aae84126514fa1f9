/*
 * Holds eleven TextStyles, each set once by the constructor. TypographyLocal's default fills every
 * one with TextStyle.DEFAULT.
 */
package app.core;

/**
 * The text styles of a theme's typography, from the largest display style down to the labels.
 */
public final class TypographySet {
    public final TextStyle displayLarge;
    public final TextStyle displayMedium;
    public final TextStyle displaySmall;
    public final TextStyle headlineLarge;
    public final TextStyle titleLarge;
    public final TextStyle titleMedium;
    public final TextStyle labelLarge;
    public final TextStyle labelMedium;
    public final TextStyle labelSmall;
    /**
     * displayH and display come last, after labelSmall, and not with the other display styles.
     */
    public final TextStyle displayH;
    public final TextStyle display;

    /**
     * Arguments are taken by position, all of type TextStyle. Swapping two of them still compiles
     * and silently swaps the styles, so callers must follow this exact order.
     */
    public TypographySet(TextStyle displayLarge, TextStyle displayMedium, TextStyle displaySmall, TextStyle headlineLarge,
                         TextStyle titleLarge, TextStyle titleMedium, TextStyle labelLarge, TextStyle labelMedium,
                         TextStyle labelSmall, TextStyle displayH, TextStyle display) {
        this.displayLarge = displayLarge;
        this.displayMedium = displayMedium;
        this.displaySmall = displaySmall;
        this.headlineLarge = headlineLarge;
        this.titleLarge = titleLarge;
        this.titleMedium = titleMedium;
        this.labelLarge = labelLarge;
        this.labelMedium = labelMedium;
        this.labelSmall = labelSmall;
        this.displayH = displayH;
        this.display = display;
    }
}
