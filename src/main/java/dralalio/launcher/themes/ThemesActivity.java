package dralalio.launcher.themes;

import androidx.appcompat.app.AppCompatActivity;

import app.core.ThemeHost;
import app.core.ThemesActivityCompanion;

/** The screen that lists the themes; current is the theme shown on top. */
public final class ThemesActivity extends AppCompatActivity implements ThemeHost {
    public static final ThemesActivityCompanion Companion = new ThemesActivityCompanion();

    public final Themes themes = new Themes();

    @Override
    public Themes getThemes() {
        return this.themes;
    }
}
