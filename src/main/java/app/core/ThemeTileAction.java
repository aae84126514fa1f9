package app.core;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwnerKt;

import dralalio.launcher.R;
import dralalio.launcher.theming.sharing.SharedTheme;
import dralalio.launcher.theming.sharing.ThemeFileFormat;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * A tile of the community themes sheet (ActionDispatcher2 7). Import (1) asks for a theme file,
 * reads it with the import task (SuspendTask 17) and applies the theme; a file it refuses shows
 * the task's message in the theme error sheet (ActionDispatcher2 6). Share (0) opens the help
 * page on sharing themes, as the sheet's help tile does (ViewActionDispatcher 15): no code of the
 * repository writes a theme file.
 */
public final class ThemeTileAction implements SuspendBlock {
    public final ThemeAction action;
    public final int kind;

    public ThemeTileAction(ThemeAction action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    /** A tap on the tile of the sheet shown (the sheet and its content view). */
    @Override
    public Object invoke(Object sheet, Object view) {
        ComponentActivity activity = ((BaseDialog) sheet).owner;
        if (this.kind == 0) {
            ViewParents.openIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://help.homescreen.example/article/193-theme-sharing")), activity, null);
            return UnitMarker.INSTANCE;
        }
        ActivityResultLauncher<String[]>[] picker = new ActivityResultLauncher[1];
        picker[0] = activity.getActivityResultRegistry().register("theme_file", new ActivityResultContracts.OpenDocument(), uri -> {
            picker[0].unregister();
            if (uri != null) {
                importTheme(activity, uri);
            }
        });
        picker[0].launch(new String[]{"*/*"});
        return UnitMarker.INSTANCE;
    }

    private static void importTheme(ComponentActivity activity, Uri uri) {
        Scope scope = BindingRegistrar.scopeOf(activity);
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), null,
                (kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<Object>, Object>) (receiver, continuation) -> {
                    TaskResult read = (TaskResult) new SuspendTask(new ThemeFileFormat(activity), uri, null, 17).invokeSuspend(Unit.INSTANCE);
                    activity.runOnUiThread(() -> {
                        if (read.isSuccessful()) {
                            ((SharedTheme) read.value).apply(scope);
                            ((ThemeRepositoryImpl) scope.get(ClassKeys.of(ThemeRepositoryImpl.class), null, null)).storeSettings(ThemeDraftReason.IMPORT);
                            return;
                        }
                        ThemeErrorData error = new ThemeErrorData(activity.getText(R.string.theme_import_failed_title),
                                read.getException().getMessage(), activity.getText(R.string.community_themes_dialog_help_description),
                                R.drawable.ic_ip_act_help, "https://help.homescreen.example/article/193-theme-sharing");
                        ((ScreenTracker) scope.get(ClassKeys.of(ScreenTracker.class), null, null)).showDialog(new ActionDispatcher2(6, error));
                    });
                    return Unit.INSTANCE;
                }, 2);
    }
}
