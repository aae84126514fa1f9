package dralalio.launcher.theming;

import android.content.Context;

import java.io.File;

import app.core.ColorSource;
import app.core.ThemeStorage;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The theme settings: the colour chosen for the theme and the folder the theme files are kept in.
 */
public final class ThemeSettingsManager implements ColorSource {
    /** Where the themes' settings are stored. */
    public static final ThemeStorage storage = new ThemeStorage();

    public final Context context;
    public final Lazy<File> folder;
    public int selectedIndex;

    public ThemeSettingsManager(Context context) {
        this.context = context.getApplicationContext();
        this.folder = LazyKt.lazy(() -> {
            File dir = new File(this.context.getFilesDir(), "themes");
            dir.mkdirs();
            return dir;
        });
    }

    /** Chooses the colour at index (0 the default colour); notify tells the storage's listeners. */
    public void setItem(int index, boolean notify) {
        this.selectedIndex = index;
        storage.put("selected_color", index, notify);
    }
}
