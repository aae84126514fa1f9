package dralalio.launcher.text;

import android.graphics.Typeface;
import android.net.Uri;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.graphics.ColorUtils;
import androidx.lifecycle.LifecycleOwnerKt;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.core.AppContextHolder;
import app.core.BindingRegistrar;
import app.core.BottomSheetBuilder;
import app.core.ClassKeys;
import app.core.ColorModeLabels;
import app.core.CoroutineLauncher;
import app.core.CustomFontChoice;
import app.core.DelayedToggle;
import app.core.DialogActionRunner;
import app.core.FontChoice;
import app.core.FontPreview;
import app.core.FontStorage;
import app.core.Scope;
import app.core.ScreenTracker;
import app.core.SuspendTask;
import app.core.WallpaperColorSettings;
import dralalio.launcher.R;
import dralalio.launcher.theming.ThemeController;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Builds the rows of the font sheet. fontSettings is the FontSettings, colorModeLabels the
 * ColorModeLabels; the user's font files are kept in fontDirectory. Its work runs in scope.
 */
public final class FontDialogController {
    public final CoroutineScope scope;
    public final AppContextHolder fontLoader;
    public final Object fontSettings;
    public final Object colorModeLabels;
    public final File fontDirectory;
    /** Asks for a font file to import (the sheet's "Add font"). */
    public Runnable addFont;

    public FontDialogController(CoroutineScope scope, AppContextHolder fontLoader, Object fontSettings, Object colorModeLabels, File fontDirectory) {
        this.scope = scope;
        this.fontLoader = fontLoader;
        this.fontSettings = fontSettings;
        this.colorModeLabels = colorModeLabels;
        this.fontDirectory = fontDirectory;
    }

    /**
     * Shows the font sheet (DialogActionRunner 10) over the activity: the built-in fonts and the
     * user's font files. Its "Add font" asks for a file, which the import task (SuspendTask 23)
     * adds to the user's fonts before the sheet shows again; a file that is no font is refused.
     */
    public static void showSheet(ComponentActivity activity) {
        Scope scope = BindingRegistrar.scopeOf(activity);
        FontStorage storage = (FontStorage) scope.get(ClassKeys.of(FontStorage.class), null, null);
        FontSettings settings = (FontSettings) scope.get(ClassKeys.of(FontSettings.class), null, null);
        ScreenTracker tracker = (ScreenTracker) scope.get(ClassKeys.of(ScreenTracker.class), null, null);
        File directory = storage.directories.getDirectory();
        // Text on the wallpaper is dark when the home screen's text colour is.
        boolean darkText = ColorUtils.calculateLuminance(activity.getColor(R.color.tile_text_on_wallpaper)) < 0.5;
        FontDialogController controller = new FontDialogController(LifecycleOwnerKt.getLifecycleScope(activity), new AppContextHolder(activity.getApplicationContext()),
                settings, new ColorModeLabels(activity, new ThemeController(darkText)), directory);
        controller.addFont = () -> {
            ActivityResultLauncher<String[]>[] picker = new ActivityResultLauncher[1];
            picker[0] = activity.getActivityResultRegistry().register("font_file", new ActivityResultContracts.OpenDocument(), uri -> {
                picker[0].unregister();
                if (uri != null) {
                    importFont(activity, storage, tracker, uri);
                }
            });
            picker[0].launch(new String[]{"*/*"});
        };
        List<File> fonts = new ArrayList<>();
        for (File dir : new File[]{directory, new File(directory, "no-backup")}) {
            File[] files = dir.listFiles(File::isFile);
            if (files != null) {
                fonts.addAll(List.of(files));
            }
        }
        tracker.showDialog(new DialogActionRunner(controller, fonts, new WallpaperColorSettings(settings.preferences), 10));
    }

    private static void importFont(ComponentActivity activity, FontStorage storage, ScreenTracker tracker, Uri uri) {
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), null,
                (kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<Object>, Object>) (receiver, continuation) -> {
                    Object imported = new SuspendTask(storage, uri, null, 23).invokeSuspend(Unit.INSTANCE);
                    activity.runOnUiThread(() -> {
                        if (imported != null) {
                            showSheet(activity);
                        } else {
                            tracker.createScreenState(null, new DelayedToggle(21));
                        }
                    });
                    return Unit.INSTANCE;
                }, 2);
    }

    /**
     * A selectable row of a font: its name, an optional description and its preview. extra and
     * accent are the caller's; defaults marks the arguments it left out.
     */
    public static void addFontItem(FontDialogController controller, BottomSheetBuilder builder, FontChoice key, CharSequence name,
            CharSequence description, FontPreview preview, Object extra, boolean accent, int defaults) {
        // Bit 4 of addRadioTile$default drops the subtitle.
        BottomSheetBuilder.addRadioTile$default(builder, key, name, description, preview, null, false, description == null ? 4 : 0);
    }

    /** The row of the saved font file. */
    public void addCustomFontItem(BottomSheetBuilder builder) {
        String name = ((FontSettings) fontSettings).preferences.getString(FontSettings.KEY_CUSTOM_FONT_FILE_NAME, null);
        File file = name != null ? new File(fontDirectory, name) : null;
        addFontItem(this, builder, CustomFontChoice.INSTANCE, name, null, file != null ? previewOf(file) : null, null, false, 0);
    }

    /** The row of one of the user's font files; the file is the row's key. */
    public void addFontFileItem(BottomSheetBuilder builder, File file) {
        BottomSheetBuilder.addRadioTile$default(builder, file, file.getName(), null, previewOf(file), null, false, 4);
    }

    private static FontPreview previewOf(File file) {
        try {
            return new FontPreview(Typeface.createFromFile(file));
        } catch (RuntimeException e) {
            return new FontPreview(Typeface.DEFAULT);
        }
    }
}
