package dralalio.launcher.theming.color_palette;

/**
 * A binding of ServiceRegistry (ServiceSlot 11); nothing in the tree uses its members, so it holds
 * none.
 */
public final class PaletteSettings {
}
