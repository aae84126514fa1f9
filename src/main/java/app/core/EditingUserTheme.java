package app.core;

/** The editor's mode when a theme the user made earlier is edited; themeId names it. */
public final class EditingUserTheme {
    public final String themeId;

    public EditingUserTheme(String themeId) {
        this.themeId = themeId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EditingUserTheme && ((EditingUserTheme) other).themeId.equals(this.themeId);
    }

    @Override
    public int hashCode() {
        return this.themeId.hashCode();
    }
}
