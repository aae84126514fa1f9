package dralalio.launcher.theming;

/** The colour families a custom Material You palette is built from: Material's tonal palettes. */
public enum CustomMaterialYouColorFamily {
    PRIMARY,
    SECONDARY,
    TERTIARY,
    NEUTRAL,
    NEUTRAL_VARIANT
}
