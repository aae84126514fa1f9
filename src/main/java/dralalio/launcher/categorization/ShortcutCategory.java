package dralalio.launcher.categorization;

/** The category of the shortcuts, a single of the category module, also handed out as SystemCategory. */
public final class ShortcutCategory implements SystemCategory {
}
