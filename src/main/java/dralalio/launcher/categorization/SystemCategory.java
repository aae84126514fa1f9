package dralalio.launcher.categorization;

/** The key under which the category module also hands out the shortcut category (ShortcutCategory). */
public interface SystemCategory {
}
