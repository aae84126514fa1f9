package dralalio.launcher.themes;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import app.core.ClassKeys;
import app.core.DbTaskDispatcher;
import app.core.Koin;
import app.core.ThemeHost;
import app.core.ThemesActivityCompanion;
import dralalio.launcher.savesystem.Database;

/**
 * The screen that lists the themes; current is the theme shown on top. With no theme stored (the
 * Theme table empty) it hands over to NoThemesActivity.
 */
public final class ThemesActivity extends AppCompatActivity implements ThemeHost {
    public static final ThemesActivityCompanion Companion = new ThemesActivityCompanion();

    public final Themes themes = new Themes();

    @Override
    public Themes getThemes() {
        return this.themes;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Database database = (Database) Koin.getInstance().getRootScope().get(ClassKeys.of(Database.class), null, null);
        List stored = (List) new DbTaskDispatcher(23).invoke(database.connection());
        if (stored.isEmpty()) {
            startActivity(new Intent(this, NoThemesActivity.class));
            finish();
        }
    }
}
