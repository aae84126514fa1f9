/*
 * Builds the settings list in code. onCreate assembles a PreferenceScreenBuilder of rows, each
 * either showing a sheet through the ScreenTracker or running an action directly, then shows the
 * built root screen in a RecyclerView. show swaps in an adapter for any screen, and a nested
 * screen opened from that adapter comes back through show. A back callback is enabled only while a
 * screen other than the root is shown, and it returns to the root. Dependencies come from the
 * scope BindingRegistrar gives this activity, looked up by class through get.
 */
package dralalio.launcher.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

import app.core.Account;
import app.core.AccountManager;
import app.core.AccountState;
import app.core.Action;
import app.core.ActionDispatcher2;
import app.core.BaseActivity;
import app.core.BasePreference;
import app.core.BindingRegistrar;
import app.core.BottomSheetBuilder;
import app.core.ClassKeys;
import app.core.ComponentFactory;
import app.core.DialogActionRunner;
import app.core.DialogManager;
import app.core.EntitlementChecker;
import app.core.DialogClickListener;
import app.core.GlobalSettingsScreen;
import app.core.HelpScreen;
import app.core.IconLoader;
import app.core.PreferenceListAdapter;
import app.core.PreferenceScreenBuilder;
import app.core.PrivacyPromptFlow;
import app.core.Scope;
import app.core.SearchAvailability;
import app.core.SelectorOwner;
import app.core.ScreenTracker;
import app.core.SesameBridge;
import app.core.SesameIntegration;
import app.core.SesameIntegrationDialog;
import app.core.SettingsHolder;
import app.core.SettingsHost;
import app.core.SettingsPageAction;
import app.core.SharedPreferenceScreen;
import app.core.SheetBuilder;
import app.core.SwitchAction;
import app.core.ThemeAction;
import app.core.ThemesNavigation;
import dralalio.launcher.R;
import dralalio.launcher.niagarald.SessionStore;
import dralalio.launcher.themes.ThemesActivity;
import dralalio.launcher.theming.editor.ThemeEditorActivity;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

/**
 * The settings screen. Opened through Companion.open or Companion.launch. It lists the settings
 * pages, each opening its sheet, and the help screen, whose rows it lists in its place; back
 * returns from the help screen to the list.
 */
public final class SettingsActivity extends BaseActivity {
    public static final Companion Companion = new Companion();

    public RecyclerView list;
    public SharedPreferenceScreen rootScreen;
    /** The screen whose rows the list shows. */
    public SharedPreferenceScreen shownScreen;

    /**
     * Starts disabled. show enables it whenever the list shows a screen other than rootScreen, so
     * a back press on the root falls through to the dispatcher's default handling.
     */
    private final OnBackPressedCallback backToRoot = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            show(rootScreen);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        list = new RecyclerView(this);
        // A fixed id lets the framework save and restore the RecyclerView's view state, which it
        // only does for views that have an id.
        list.setId(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        setContentView(list);
        // Registered with this activity as lifecycle owner, so the dispatcher consults the
        // callback only while the activity is at least started.
        getOnBackPressedDispatcher().addCallback(this, backToRoot);

        Scope scope = BindingRegistrar.scopeOf(this);
        ScreenTracker tracker = (ScreenTracker) get(scope, ScreenTracker.class);
        SettingsHolder holder = (SettingsHolder) get(scope, SettingsHolder.class);
        GlobalSettingsScreen global = GlobalSettingsScreen.create(this, (SharedPreferences) get(scope, SharedPreferences.class));
        PreferenceScreenBuilder root = new PreferenceScreenBuilder(null, "settings");
        root.sharedPreferences = holder.sharedPreferences;
        // Any page index outside 0 to 4 is the home widget's sheet.
        root.add(page(tracker, "home_widget", R.string.pref_category_home_widget, R.drawable.ic_ip_act_widget, new SettingsPageAction(holder, 5)));
        // This page builds its sheet inline instead of through a SettingsPageAction:
        // SwitchAction(3, global) runs over a SheetBuilder wrapping the sheet, using the global
        // settings screen made from the scope's SharedPreferences.
        root.add(page(tracker, "global_settings", R.string.pref_global_settings, R.drawable.ic_ip_act_settings,
                sheet -> new SwitchAction(3, global).invoke(new SheetBuilder((BottomSheetBuilder) sheet))));
        root.add(page(tracker, "calendar_agenda", R.string.pref_calendar_agenda_title, R.drawable.ic_ip_act_calendar, new SettingsPageAction(holder, 3)));
        root.add(page(tracker, "notification_summary", R.string.notification_summary, R.drawable.ic_ip_act_inbox, new SettingsPageAction(holder, 2)));
        // Given root at this point in the sequence, so any rows HelpScreen adds land after the
        // notification summary row and before the uninstall row.
        new HelpScreen(new SettingsHost(this, tracker), (IconLoader) get(scope, IconLoader.class)).buildScreen(this, root);
        root.add(page(tracker, "uninstall_launcher", R.string.uninstall_launcher, R.drawable.ic_ip_act_delete, new SettingsPageAction(holder, 4)));
        // The Sesame dialog is built when the row is tapped, so its Pro flag, install check and
        // enabled state reflect that moment rather than the time the list was built.
        root.add(row("sesame_integration", R.string.pref_sesame_integration, R.drawable.ic_ip_act_search,
                () -> tracker.createScreenState(null, sesameDialog(scope))));
        // The privacy prompt's choices, changed later: its settings sheet, from the choices on record.
        root.add(row("privacy_settings", R.string.pref_privacy_settings, R.drawable.ic_ip_act_lock,
                () -> new SelectorOwner(new SelectorOwner.Holder(new SelectorOwner.Source(0)), (PrivacyPromptFlow) get(scope, PrivacyPromptFlow.class), tracker).answer(1)));
        // The signed-in account's sheet, or while no one is signed in the add-email dialog.
        root.add(row("account", R.string.pref_account, R.drawable.ic_ip_act_mail, () -> {
            // Read again on each tap, so signing in or out after the list was built changes which
            // branch runs.
            AccountState state = ((SessionStore) get(scope, SessionStore.class)).getAccountState();
            // Only an Account in the state's extra counts as signed in; a null state or an extra
            // of any other type takes the else branch.
            if (state != null && state.extra instanceof Account) {
                Account signedIn = (Account) state.extra;
                tracker.createScreenState(null, new DialogActionRunner(signedIn, signedIn.email, new AccountManager((SharedPreferences) get(scope, SharedPreferences.class)), 11));
            } else {
                new ComponentFactory(20).create(null, null);
            }
        }));
        // The sheet reaches the action untyped and is cast to BottomSheetBuilder before themesPage
        // fills it.
        root.add(page(tracker, "themes", R.string.pref_themes, R.drawable.ic_ip_act_brush, sheet -> themesPage(tracker, (BottomSheetBuilder) sheet)));
        // rootScreen has to be set before the first show, because show compares against it to
        // decide whether the back callback is enabled. In the other order, the first show would
        // compare against null and enable back on the root.
        rootScreen = root.build();
        show(rootScreen);
    }

    /**
     * The themes page (Settings > Themes): the predefined themes, the user's own theme made in the
     * theme editor from the current wallpaper, the community themes sheet and the wallpaper
     * collections.
     */
    private Object themesPage(ScreenTracker tracker, BottomSheetBuilder sheet) {
        sheet.setTitle(getText(R.string.pref_themes), null);
        BottomSheetBuilder.addExternalLinkTile$default(sheet, "predefined_themes", getText(R.string.pref_predefined_themes_title), null,
                BottomSheetBuilder.createLayoutSpec(R.drawable.ic_ip_act_brush), (DialogClickListener) (state, result, values) -> {
                    // Navigation goes through ThemesNavigation with the list passed along as the
                    // view it starts from.
                    ThemesNavigation.open(ThemesActivity.Companion, list, 0, 0);
                    return null;
                }, 4);
        BottomSheetBuilder.addExternalLinkTile$default(sheet, "user_themes", getText(R.string.pref_user_themes_title), null,
                BottomSheetBuilder.createLayoutSpec(R.drawable.ic_ip_act_wallpaper), (DialogClickListener) (state, result, values) -> {
                    // Explicit intents started from this activity, so no new-task flag is needed,
                    // unlike in Companion.open.
                    startActivity(new Intent(this, ThemeEditorActivity.class));
                    return null;
                }, 4);
        BottomSheetBuilder.addExternalLinkTile$default(sheet, "community_themes", getText(R.string.pref_community_themes_title), null,
                BottomSheetBuilder.createLayoutSpec(R.drawable.ic_ip_act_share), (DialogClickListener) (state, result, values) -> {
                    // Community themes open as a dialog over the settings screen rather than as a
                    // separate activity.
                    tracker.showDialog(new ActionDispatcher2(7, new ThemeAction()));
                    return null;
                }, 4);
        BottomSheetBuilder.addExternalLinkTile$default(sheet, "wallpapers", getText(R.string.wallpaper_collections_title), null,
                BottomSheetBuilder.createLayoutSpec(R.drawable.ic_ip_act_wallpaper), (DialogClickListener) (state, result, values) -> {
                    startActivity(new Intent(this, WallpaperCollectionActivity.class));
                    return null;
                }, 4);
        return null;
    }

    /** A row that opens the sheet the page builds. */
    private static BasePreference page(ScreenTracker tracker, String key, int title, int icon, Action page) {
        // The sheet is shown only on tap, so building the list runs none of the page actions.
        return row(key, title, icon, () -> tracker.showDialog(page));
    }

    /** A row that runs onClick when tapped. */
    private static BasePreference row(String key, int title, int icon, Runnable onClick) {
        BasePreference preference = new BasePreference(key);
        preference.title = title;
        preference.icon = icon;
        // Every row's listener runs its action and then returns false, whatever the action was.
        preference.listener = (clicked, row) -> {
            onClick.run();
            return false;
        };
        return preference;
    }

    /** Lists the rows of the screen, under its title. */
    public final void show(SharedPreferenceScreen screen) {
        shownScreen = screen;
        // A screen whose title is 0 has none of its own and falls back to the generic settings
        // title.
        setTitle(screen.title != 0 ? screen.title : R.string.settings_title);
        // A fresh adapter is made for each screen shown. When a row opens a nested screen, the
        // adapter passes that screen back here, so nested screens follow the same path as the
        // root.
        list.setAdapter(new PreferenceListAdapter(screen, opened -> {
            show((SharedPreferenceScreen) opened);
            return null;
        }));
        // Recomputed on every show. From any screen other than the root, back goes straight to the
        // root, not to an intermediate screen.
        backToRoot.setEnabled(screen != rootScreen);
    }

    /** The Sesame integration's dialog as things stand when it opens: Pro, the Sesame app installed, and whether it has the integration on. */
    private Action sesameDialog(Scope scope) {
        // Whether Sesame is installed is checked each time the dialog is built, so installing or
        // removing it between taps is seen.
        SesameIntegration sesame = new SesameIntegration(new SearchAvailability(SesameIntegration.isSesameInstalled(this)),
                (DialogManager) get(scope, DialogManager.class));
        return new SesameIntegrationDialog(sesame, ((EntitlementChecker) get(scope, EntitlementChecker.class)).getEntitlements().isPro,
                SesameBridge.queryEnabled(this), SesameBridge.isServiceBound(), new WeakReference<>(this));
    }

    private static Object get(Scope scope, Class type) {
        // Looks up by class key with both extra arguments null; each caller casts the result to
        // the type it passed.
        return scope.get(ClassKeys.of(type), null, null);
    }

    /** Shows the preferences again after a setting they depend on changed. */
    public final void refreshPreferences() {
        // Skipped while the activity is finishing, since there is nothing to show again once it is
        // closing.
        if (!isFinishing()) {
            recreate();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /** Starts the settings screen from the given context; the source view and options may be null. */
        public void open(Context context, View source, Bundle options) {
            Intent intent = new Intent(context, SettingsActivity.class);
            // Starting an activity from a context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK, which Android otherwise rejects when starting it.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // options go to startActivity unchanged and may be null.
            context.startActivity(intent, options);
        }

        public void launch(Context context, View source, Bundle options) {
            // Behaves exactly as open with the same arguments.
            open(context, source, options);
        }
    }
}
