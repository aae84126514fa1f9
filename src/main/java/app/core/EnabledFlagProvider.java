/*
 * Answers isEnabled with the hasWallpaper setting of its delegate, which must be a LayoutPolicy or
 * the cast throws.
 */
package app.core;

public final class EnabledFlagProvider implements FlagSource {
    public final SettingsProvider delegate;

    public EnabledFlagProvider(SettingsProvider provider) {
        this.delegate = provider;
    }

    @Override
    public final boolean isEnabled() {
        return ((LayoutPolicy) this.delegate).settings.hasWallpaper;
    }
}
