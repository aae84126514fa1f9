package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A button of an item's category sheet, by kind: 0 music, 1 hide from the list, 2 usage breaker,
 * 3 private space, 4 new folder. The sheet closes on the tap; the music button puts the app among
 * the music apps; the hidden apps button hides it and then shows the hidden apps to pick from;
 * the new folder button makes a folder holding it and says so; the usage breaker button adds the app to the leisure apps and opens the usage breaker sheet.
 */
public final class OptionListener implements DialogClickListener {
    public final LauncherOptions options;
    public final LauncherItem item;
    public final int kind;

    public OptionListener(LauncherOptions options, LauncherItem item, int kind) {
        this.options = options;
        this.item = item;
        this.kind = kind;
    }

    /**
     * Opens the category sheet of an app (LauncherTaskRunner kind 0). Its usage breaker button
     * shows while the launcher may read app usage; the folders the user made are listed.
     */
    public static void showCategories(LauncherItem item) {
        PrefsStore prefs = (PrefsStore) get(PrefsStore.class);
        LauncherOptions options = new LauncherOptions((PrefsSource) prefs::hasUsageAccess, new ArrayList());
        ((ScreenTracker) get(ScreenTracker.class)).showDialog(new LauncherTaskRunner(item, options, false,
                ((ItemRepository) get(ItemRepository.class)).getFolders()));
    }

    @Override
    public Object invoke(Object state, Object result, Object values) {
        ItemRepository repository = (ItemRepository) get(ItemRepository.class);
        if (kind == 0) {
            repository.setCategory(Collections.singletonList((FolderItem) item), ItemRepository.MUSIC_CATEGORY, true);
        } else if (kind == 1) {
            repository.addListener(new Runnable() {
                @Override
                public void run() {
                    if (repository.getHiddenItems().contains(item)) {
                        repository.removeListener(this);
                        ((HideAppsState) get(HideAppsState.class)).pickApps();
                    }
                }
            });
            repository.hide(Collections.singletonList((FolderItem) item));
        } else if (kind == 4) {
            int folder = repository.newFolder((FolderItem) item);
            ((ScreenTracker) get(ScreenTracker.class)).createScreenState(null,
                    new ShortcutActionTask(new ListEntry(null, new ItemKey(folder + 1, 2)), 0));
        } else if (kind == 2) {
            // The app joins the leisure apps, the selection whose use the usage data follows.
            UsageDataStore usage = (UsageDataStore) get(UsageDataStore.class);
            List apps = new ArrayList(usage.selection.apps);
            String packageName = ((FolderItem) item).componentName.getPackageName();
            if (!apps.contains(packageName)) {
                apps.add(packageName);
            }
            usage.choose(apps);
            PackageManager packages = ((Context) get(Context.class)).getPackageManager();
            List leisureApps = new ArrayList();
            for (Object app : apps) {
                leisureApps.add(new LabelHolder(labelOf(packages, (String) app)));
            }
            SharedPreferences prefs = (SharedPreferences) get(SharedPreferences.class);
            UsageBreakerState breaker = new UsageBreakerState(get(EntitlementChecker.class), get(DialogManager.class),
                    prefs.getBoolean(UsageBreakerState.ENABLED_KEY, false) ? Boolean.TRUE : null, leisureApps, null, prefs);
            ((ScreenTracker) get(ScreenTracker.class)).showDialog(new ActionDispatcher2(11, breaker));
        }
        return kotlin.Unit.INSTANCE;
    }

    private static CharSequence labelOf(PackageManager packages, String packageName) {
        try {
            return packages.getApplicationLabel(packages.getApplicationInfo(packageName, 0));
        } catch (PackageManager.NameNotFoundException e) {
            return packageName;
        }
    }

    /** A leisure app's name, as the usage breaker sheet reads it. */
    private static final class LabelHolder implements ValueHolder {
        private Object value;

        LabelHolder(Object value) {
            this.value = value;
        }

        @Override
        public void setValue(Object value) {
            this.value = value;
        }

        @Override
        public Object getValue() {
            return value;
        }
    }

    private static Object get(Class type) {
        return Koin.getInstance().getRootScope().get(ClassKeys.of(type), null, null);
    }
}
