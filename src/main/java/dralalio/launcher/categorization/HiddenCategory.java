package dralalio.launcher.categorization;

/** The category of the hidden apps, a single of the category module. */
public final class HiddenCategory {
}
