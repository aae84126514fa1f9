/*
 * Lets the user pick a stored theme from a selection sheet and applies it. When the Theme table is
 * empty it opens NoThemesActivity and finishes; otherwise it wraps each entity as a StoredTheme
 * and preselects the theme of the last log record. A lifecycle-scoped coroutine waits on the sheet
 * through the screen tracker; on normal completion each picked entity is applied through the
 * repository before the activity finishes.
 */
package dralalio.launcher.themes;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;

import app.core.BaseActivity;
import app.core.BindingRegistrar;
import app.core.ClassKeys;
import app.core.CoroutineLauncher;
import app.core.DbTaskDispatcher;
import app.core.DialogLambda;
import app.core.Koin;
import app.core.Scope;
import app.core.ScreenTracker;
import app.core.SelectionSheetDialogResult;
import app.core.StoredTheme;
import app.core.ThemeEntity;
import app.core.ThemeLogRecord;
import app.core.ThemeRepositoryImpl;
import app.core.ThemeSwitcher;
import app.core.ThemeHost;
import app.core.ThemesActivityCompanion;
import dralalio.launcher.savesystem.Database;

/**
 * The screen that lists the themes; current is the theme shown on top. With no theme stored (the
 * Theme table empty) it hands over to NoThemesActivity.
 */
public final class ThemesActivity extends BaseActivity implements ThemeHost {
    public static final ThemesActivityCompanion Companion = new ThemesActivityCompanion();

    public final Themes themes = new Themes();

    @Override
    public Themes getThemes() {
        return this.themes;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The database comes from the root scope, while the switcher, tracker and repository below
        // come from this activity's scope.
        Database database = (Database) Koin.getInstance().getRootScope().get(ClassKeys.of(Database.class), null, null);
        // The list is read once and reused after the sheet closes to find the picked entities, so
        // it must hold ThemeEntity objects.
        List stored = (List) new DbTaskDispatcher(23).invoke(database.connection());
        if (stored.isEmpty()) {
            startActivity(new Intent(this, NoThemesActivity.class));
            finish();
            // Returning here keeps the sheet from being built over an empty list.
            return;
        }
        List<StoredTheme> themes = new ArrayList<>();
        for (Object entity : stored) themes.add(StoredTheme.of((ThemeEntity) entity));
        // May be null, in which case the sheet starts with no theme preselected.
        ThemeLogRecord last = (ThemeLogRecord) new DbTaskDispatcher(24).invoke(database.connection());
        Scope scope = BindingRegistrar.scopeOf(this);
        ThemeSwitcher switcher = (ThemeSwitcher) scope.get(ClassKeys.of(ThemeSwitcher.class), null, null);
        ScreenTracker tracker = (ScreenTracker) scope.get(ClassKeys.of(ScreenTracker.class), null, null);
        // The screen sets no content view; the sheet registers its Back callback with the view tree's dispatcher.
        initializeViewTreeOwners();
        DialogLambda sheet = new DialogLambda(themes, Collections.emptyMap(), last != null ? last.themeId : null, switcher, 4);
        // The screen ends when its sheet closes; a tapped theme tile closes it with the theme's id picked.
        Deferred closed = CoroutineLauncher.async(LifecycleOwnerKt.getLifecycleScope(this), null, 0,
                (Function2<CoroutineScope, Continuation<Object>, Object>) (receiver, continuation) -> tracker.fetchState(sheet, continuation), 3);
        closed.invokeOnCompletion(cause -> {
            // A cancelled or failed wait (non-null cause) applies nothing and does not finish the
            // activity.
            if (cause != null) return Unit.INSTANCE;
            List picked = ((SelectionSheetDialogResult) closed.getCompleted()).selections;
            // Picked ids are matched against the stored list, so an id with no stored entity is
            // ignored, and several matches are applied in stored order.
            for (Object entity : stored) {
                if (picked.contains(((ThemeEntity) entity).themeId)) {
                    ((ThemeRepositoryImpl) scope.get(ClassKeys.of(ThemeRepositoryImpl.class), null, null)).applyStored((ThemeEntity) entity);
                }
            }
            // Runs after any applying, and also when nothing was picked.
            finish();
            return Unit.INSTANCE;
        });
    }
}
