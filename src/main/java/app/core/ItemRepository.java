package app.core;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.SQLException;
import android.os.Handler;
import android.os.Looper;
import android.os.UserHandle;
import android.os.UserManager;

import dralalio.launcher.savesystem.Database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.EmptyCoroutineContext;

/**
 * The launcher's items as the home screen reads them: the App rows of the database that are
 * neither hidden nor removed (flags 256, 512) and that the user has not put among the hidden apps
 * (categories bit {@link #HIDDEN_CATEGORY}), sorted by label. {@link #sync} brings the App table
 * in step with the installed activities (CheckAppsChangedTask finds what changed); after each
 * change a {@link DatabaseTask} is posted, the table is read again and the listeners are told, on
 * the main thread. When the database file is new, AppListLoader builds the tables from scratch under
 * {@link #lock} instead.
 */
public final class ItemRepository implements ItemHolder {
    public static final String LAST_UPDATED_DB_TIME = "dralalio.launcher.key.LAST_UPDATED_DB_TIME";
    /** The App row's categories bit of the hidden apps' category, which the home list leaves out. */
    public static final long HIDDEN_CATEGORY = 1L;
    /** The categories bit of the music apps. */
    public static final long MUSIC_CATEGORY = 2L;
    /** The categories bit of the first folder the user made; folder n holds the apps with bit FIRST_FOLDER << n. */
    public static final long FIRST_FOLDER = 4L;

    /** Held while the tables are rebuilt. */
    public final Object lock = new Object();
    public final Context context;
    public final Database database;
    /** The rebuild under way, or null; cleared by the rebuild itself. */
    public Object pendingTask;
    private volatile List<IconEntry> items = Collections.emptyList();
    private volatile List<FolderItem> appItems = Collections.emptyList();
    private volatile List<FolderItem> allItems = Collections.emptyList();
    private volatile List<BaseItem> searchItems = Collections.emptyList();
    private volatile List<BaseItem> listedItems = Collections.emptyList();
    private ItemParams itemParams;
    private final CopyOnWriteArrayList<Runnable> listeners = new CopyOnWriteArrayList<>();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final AtomicBoolean syncQueued = new AtomicBoolean();
    private LauncherApps.Callback packageCallback;

    // The items the save system has stored, by key type: apps (0) at their sub id, widgets (1) and
    // list entries (2) sorted by key. Guarded by this.
    public final SlotState slotState = new SlotState();
    public final EntryFactory entryFactory = new EntryFactory();
    public final RecordFactory recordFactory;
    public final Logger3 logger = new Logger3();
    public FolderItem[] folderItems = new FolderItem[0];
    public final ArrayList<LinkEntry> linkEntries = new ArrayList<>();
    public final ArrayList<ListEntry> listEntries = new ArrayList<>();
    public final Comparator<ComponentInfo> comparator = Comparator.comparingInt(item -> item.getKey().asInt());

    public ItemRepository(Context context, Database database) {
        this.context = context.getApplicationContext();
        this.database = database;
        this.recordFactory = new RecordFactory(this.context);
        this.slotState.options = getItemParams();
    }

    /** The stored item with this key, or null; every caller passes the flag false, and it narrows nothing. */
    public synchronized ComponentInfo findComponent(ItemKey key, boolean flag) {
        switch (key.type) {
            case 0:
                return findFolderItem(key.subId, flag);
            case 1:
                return findSorted(this.linkEntries, key);
            case 2:
                return findSorted(this.listEntries, key);
            default:
                return null;
        }
    }

    public synchronized FolderItem findFolderItem(int subId, boolean flag) {
        return subId >= 0 && subId < this.folderItems.length ? this.folderItems[subId] : null;
    }

    /** The stored item with this key as it is now, or null (the flag as for findComponent). */
    public synchronized ComponentInfo update(ItemKey key, boolean flag) {
        return findComponent(key, flag);
    }

    /** The stored widget entries, in key order. */
    public synchronized ArrayList<LinkEntry> listNodes() {
        return new ArrayList<>(this.linkEntries);
    }

    /** The stored entry with the key of the given one, or null. */
    public synchronized ListEntry find(ListEntry entry) {
        return findSorted(this.listEntries, entry.key);
    }

    private <T extends ComponentInfo> T findSorted(ArrayList<T> items, ItemKey key) {
        int index = java.util.Collections.binarySearch(items, (ComponentInfo) () -> key, this.comparator);
        return index >= 0 ? items.get(index) : null;
    }

    /**
     * The items of a package in one profile; includeHidden also lists the apps hidden or removed
     * (flags 256, 512, or among the hidden apps) that are still stored.
     */
    public List<FolderItem> getItem(ItemHolder2 component, boolean includeHidden) {
        ArrayList<FolderItem> found = new ArrayList<>();
        for (FolderItem item : includeHidden ? this.allItems : this.appItems) {
            if (item.componentKey.equals(component)) {
                found.add(item);
            }
        }
        return found;
    }

    /** The App rows last read from the database (neither hidden nor removed), sorted by label. */
    public List<IconEntry> getRows() {
        return this.items;
    }

    /** The visible apps as launcher items (listed, launched, with their icons), sorted by label. */
    @Override
    public List<FolderItem> getItems() {
        return this.appItems;
    }

    /** The installed apps that the user has put among the hidden apps. */
    public List<FolderItem> getHiddenItems() {
        ArrayList<FolderItem> hidden = new ArrayList<>();
        for (FolderItem item : this.allItems) {
            if ((item.entry.flags & 768) == 0 && (item.entry.categories & HIDDEN_CATEGORY) != 0) {
                hidden.add(item);
            }
        }
        return hidden;
    }

    /** The folders the user made, each with the apps it holds; a folder is known by its first app's name. */
    public List<FolderEntry> getFolders() {
        ArrayList<FolderEntry> folders = new ArrayList<>();
        for (int n = 0; n < 62; n++) {
            ArrayList<FolderItem> apps = new ArrayList<>();
            for (FolderItem item : this.allItems) {
                if ((item.entry.categories & (FIRST_FOLDER << n)) != 0) {
                    apps.add(item);
                }
            }
            if (!apps.isEmpty()) {
                folders.add(new FolderEntry(apps.get(0), apps, apps.get(0).name, n));
            }
        }
        return folders;
    }

    /** Makes a folder that holds the app, at the first free folder bit; returns the folder's number. */
    public int newFolder(FolderItem app) {
        int n = 0;
        for (FolderEntry folder : getFolders()) {
            if (folder.rank == n) {
                n++;
            }
        }
        setCategory(Collections.singletonList(app), FIRST_FOLDER << n, true);
        return n;
    }

    /** What the home list shows: the visible apps and the pinned shortcuts, sorted by label. */
    public List<BaseItem> getListedItems() {
        return this.listedItems;
    }

    /** What a typed query searches: the listed items, then the launcher's own actions (LauncherShortcut). */
    public List<BaseItem> getSearchItems() {
        return this.searchItems;
    }

    /** What the items share; built on first use. */
    public synchronized ItemParams getItemParams() {
        if (this.itemParams == null) {
            this.itemParams = new ItemParams(this.context, new IconCache2(), this.database, new SettingsStoreImpl(this.database),
                    new DefaultIconResolver(this.context));
            this.itemParams.provider = new UserResolver(this.context);
        }
        return this.itemParams;
    }

    /**
     * The launcher's own actions, each with its icon: those of every device, the work apps' pause
     * or resume and the private space's unlock or lock and settings when there is such a profile.
     */
    private List<LauncherShortcut> launcherActions() {
        ArrayList<Integer> ids = new ArrayList<>(java.util.Arrays.asList(1, 2, 7, 20, 21, 24, 25, 90));
        UserManager userManager = (UserManager) this.context.getSystemService(Context.USER_SERVICE);
        DefaultIconResolver resolver = new DefaultIconResolver(this.context);
        for (UserHandle user : userManager.getUserProfiles()) {
            UserType type = resolver.userTypeOf(user);
            if (type == UserType.WORK) {
                ids.add(userManager.isQuietModeEnabled(user) ? 17 : 16);
            } else if (type == UserType.PRIVATE_SPACE) {
                ids.add(userManager.isQuietModeEnabled(user) ? 30 : 31);
                ids.add(32);
            }
        }
        ArrayList<LauncherShortcut> actions = new ArrayList<>();
        for (int id : ids) {
            LauncherShortcut action = new LauncherShortcut(id, getItemParams());
            action.setLoadedIcon(this.context.getDrawable(action.iconRes));
            actions.add(action);
        }
        return actions;
    }

    /** Called on the main thread each time the items have been read again. */
    public void addListener(Runnable listener) {
        this.listeners.addIfAbsent(listener);
    }

    public void removeListener(Runnable listener) {
        this.listeners.remove(listener);
    }

    /** Reads the App table again, off the main thread. */
    public void load() {
        post(new DatabaseTask(this.database));
    }

    /** Brings the App table in step with the installed apps, off the main thread, then reads it. */
    public void sync() {
        if (!this.syncQueued.compareAndSet(false, true)) {
            return;
        }
        this.executor.execute(() -> {
            this.syncQueued.set(false);
            try {
                if (this.database.takeCreated()) {
                    // A new database has no app list yet: it is built in full, and read.
                    rebuild();
                    return;
                }
                syncNow();
            } catch (RuntimeException e) {
                ErrorLogger.log(e);
            }
            post(new DatabaseTask(this.database));
        });
    }

    /** Builds the tables anew from the installed activities (AppListLoader), which then reads them. */
    private void rebuild() {
        long now = System.currentTimeMillis();
        AppListLoader loader = new AppListLoader(this, new ActivityServiceImpl(this.context), new AppConverter(this.context),
                this.context.getPackageManager(), this.database, getItemParams().settings, null);
        synchronized (this) {
            this.pendingTask = loader;
        }
        CoroutineLauncher.runBlocking(EmptyCoroutineContext.INSTANCE, loader);
        // CheckAppsChangedTask counts only the apps updated since then as changed.
        preferences().edit().putLong(LAST_UPDATED_DB_TIME, now).apply();
    }

    /** The settings file that CheckAppsChangedTask reads LAST_UPDATED_DB_TIME from. */
    private SharedPreferences preferences() {
        return this.context.getSharedPreferences(this.context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /** Syncs now and again whenever LauncherApps reports a package change. */
    public synchronized void startWatching() {
        if (this.packageCallback == null) {
            this.packageCallback = new PackageCallback();
            LauncherApps launcherApps = (LauncherApps) this.context.getSystemService(Context.LAUNCHER_APPS_SERVICE);
            launcherApps.registerCallback(this.packageCallback, this.mainHandler);
        }
        sync();
    }

    public synchronized void stopWatching() {
        if (this.packageCallback != null) {
            LauncherApps launcherApps = (LauncherApps) this.context.getSystemService(Context.LAUNCHER_APPS_SERVICE);
            launcherApps.unregisterCallback(this.packageCallback);
            this.packageCallback = null;
        }
    }

    /**
     * Writes what CheckAppsChangedTask found: new or changed activities are written again (a
     * stored row keeps its id, usage, rank and custom icon), vanished ones are first hidden
     * (256), later marked removed (512) and at last deleted.
     */
    private void syncNow() {
        SharedPreferences preferences = preferences();
        AppsManager manager = new AppsManager(this.context, preferences, new AppDao(this.database.getWritableDatabase()));
        long checkedSince = System.currentTimeMillis();
        AppsDiff diff = (AppsDiff) CoroutineLauncher.runBlocking(EmptyCoroutineContext.INSTANCE, new CheckAppsChangedTask(manager, null));
        UserProfilesImpl profiles = manager.userProfiles;
        HashMap<AppKey, LauncherActivityInfo> activities = new HashMap<>();
        for (LauncherActivityInfo info : new ActivityServiceImpl(this.context).getActivities().list) {
            activities.put(new AppKey(info.getComponentName(), profiles.getSerialNumber(info.getUser())), info);
        }
        CountState apps = this.database.getCountState();
        HashMap<AppKey, IconEntry> rows = new HashMap<>();
        for (IconEntry row : apps.toArray()) {
            rows.put(new AppKey(new ComponentName(row.packageName, row.className), row.user), row);
        }
        AppItemFactory factory = new AppItemFactory(this.context);
        PackageManager packageManager = this.context.getPackageManager();
        long now = System.currentTimeMillis();
        QueryHelper.execute(this.database, false, true, connection -> {
            SqlConnection sql = (SqlConnection) connection;
            for (Object key : diff.upserted) {
                LauncherActivityInfo info = activities.get(key);
                PackageInfo packageInfo = info == null ? null
                        : AppsManager.getPackageInfoOrNull(packageManager, info.getComponentName().getPackageName());
                if (packageInfo == null) {
                    continue;
                }
                IconEntry old = rows.get(key);
                IconEntry entry = factory.create(info, packageInfo, old == null ? 0 : old.id, true);
                if (old != null) {
                    entry.addedToDbDate = old.addedToDbDate;
                    entry.usage = old.usage;
                    entry.rank = old.rank;
                    entry.categories = old.categories;
                    entry.customIconId = old.customIconId;
                    entry.flags = old.flags & ~768;
                }
                apps.insert(sql, entry);
            }
            for (Object key : diff.disabled) {
                IconEntry row = rows.get(key);
                if (row != null) {
                    apps.setFlags(sql, row.id, row.flags | 256, now);
                }
            }
            for (Object key : diff.hidden) {
                IconEntry row = rows.get(key);
                if (row != null) {
                    apps.setFlags(sql, row.id, (row.flags & ~256) | 512, now);
                }
            }
            for (Object key : diff.removed) {
                IconEntry row = rows.get(key);
                if (row != null) {
                    apps.delete(sql, row.id);
                }
            }
            return null;
        });
        if (diff.complete) {
            preferences.edit().putLong(LAST_UPDATED_DB_TIME, checkedSince).apply();
        }
    }

    /** Deletes the rows of a package that was uninstalled from one profile, then reads again. */
    public void removePackage(String packageName, UserHandle user) {
        this.executor.execute(() -> {
            try {
                long serial = ((UserManager) this.context.getSystemService(Context.USER_SERVICE)).getSerialNumberForUser(user);
                QueryHelper.execute(this.database, false, true, connection -> {
                    this.database.getCountState().deletePackage((SqlConnection) connection, packageName, serial);
                    return null;
                });
            } catch (SQLException e) {
                ErrorLogger.log(e);
            }
            post(new DatabaseTask(this.database));
        });
    }

    /** Puts the apps among the hidden apps, then reads again. */
    public void hide(List<FolderItem> apps) {
        setCategory(apps, HIDDEN_CATEGORY, true);
    }

    /** Puts the apps into the category (its categories bit) or takes them out of it, then reads again. */
    public void setCategory(List<FolderItem> apps, long category, boolean in) {
        this.executor.execute(() -> {
            try {
                QueryHelper.execute(this.database, false, true, connection -> {
                    for (FolderItem app : apps) {
                        SqlStatement stored = ((SqlConnection) connection).prepare("SELECT categories FROM App WHERE id = ?");
                        stored.bindLong(1, app.entry.id);
                        long categories = stored.step() ? stored.getLong(0) : app.entry.categories;
                        stored.close();
                        this.database.getCountState().setCategories((SqlConnection) connection, app.entry.id,
                                in ? categories | category : categories & ~category);
                    }
                    return null;
                });
            } catch (SQLException e) {
                ErrorLogger.log(e);
            }
            post(new DatabaseTask(this.database));
        });
    }

    /** Gives the app the name the user chose, shown and searched in place of its own, then reads again. */
    public void rename(FolderItem app, String name) {
        this.executor.execute(() -> {
            ContentValues values = new ContentValues();
            values.put("label", name);
            values.put("normalized_label", AppItemFactory.normalize(name));
            values.put("section_label", AppItemFactory.sectionOf(name));
            try {
                this.database.getWritableDatabase().update("App", values, "id = ?", new String[]{String.valueOf(app.entry.id)});
            } catch (SQLException e) {
                ErrorLogger.log(e);
            }
            post(new DatabaseTask(this.database));
        });
    }

    /** The placed widgets of the Widget table, in the order of their ids. */
    @SuppressWarnings("unchecked")
    public List<LinkEntry> readWidgets() {
        ArrayList<LinkEntry> entries = new ArrayList<>();
        for (NewRecord record : (List<NewRecord>) QueryHelper.execute(this.database, true, false, new ActionDispatcher7(23))) {
            entries.add(new LinkEntry(record, this.context));
        }
        return entries;
    }

    /** Deletes a placed widget's row, off the main thread, then reads again. */
    public void removeWidget(LinkEntry entry) {
        this.executor.execute(() -> {
            try {
                this.database.getWritableDatabase().delete("Widget", "id = ?", new String[]{String.valueOf(entry.record.id)});
            } catch (SQLException e) {
                ErrorLogger.log(e);
            }
            post(new DatabaseTask(this.database));
        });
    }

    /** Hands the task to the repository's thread after what is queued there; a new database's tables are built first, so its rows stay. */
    public Future<?> runAfterQueued(Runnable task) {
        return this.executor.submit(() -> {
            if (this.database.takeCreated()) {
                rebuild();
            }
            task.run();
        });
    }

    /** Reads the tables of task's database again and tells the listeners. */
    public void post(DatabaseTask task) {
        this.executor.execute(() -> {
            try {
                ArrayList<IconEntry> stored = new ArrayList<>();
                for (IconEntry row : task.database.getCountState().toArray()) {
                    stored.add(row);
                }
                stored.sort((a, b) -> {
                    int byLabel = a.normalizedLabel.text.compareTo(b.normalizedLabel.text);
                    return byLabel != 0 ? byLabel : Integer.compare(a.id, b.id);
                });
                UserManager userManager = (UserManager) this.context.getSystemService(Context.USER_SERVICE);
                ArrayList<IconEntry> shown = new ArrayList<>();
                ArrayList<FolderItem> launcherItems = new ArrayList<>();
                ArrayList<FolderItem> everyItem = new ArrayList<>();
                for (IconEntry row : stored) {
                    boolean visible = (row.flags & 768) == 0 && (row.categories & HIDDEN_CATEGORY) == 0;
                    if (visible) {
                        shown.add(row);
                    }
                    // Rows of a profile that is gone stay stored but are not listed.
                    UserHandle user = userManager.getUserForSerialNumber(row.user);
                    if (user != null) {
                        FolderItem item = new FolderItem(row, user, getItemParams());
                        everyItem.add(item);
                        if (visible) {
                            launcherItems.add(item);
                        }
                    }
                }
                // The shortcuts the user pinned are listed and searched among the apps, by label.
                ArrayList<BaseItem> listed = new ArrayList<>(launcherItems);
                for (Object shortcut : (List) new DbTaskDispatcher(0).invoke(task.database.connection())) {
                    IntSource row = (IntSource) shortcut;
                    UserHandle user = userManager.getUserForSerialNumber(row.user);
                    if (user != null) {
                        listed.add(new PinnedShortcutItem(row, user, getItemParams()));
                    }
                }
                listed.sort(Comparator.comparing(item -> AppItemFactory.normalize(item.title)));
                List<LinkEntry> widgets = readWidgets();
                synchronized (this) {
                    this.linkEntries.clear();
                    this.linkEntries.addAll(widgets);
                    this.linkEntries.sort(this.comparator);
                }
                this.items = Collections.unmodifiableList(shown);
                this.appItems = Collections.unmodifiableList(launcherItems);
                this.allItems = Collections.unmodifiableList(everyItem);
                this.listedItems = Collections.unmodifiableList(listed);
                ArrayList<BaseItem> searched = new ArrayList<>(listed);
                searched.addAll(launcherActions());
                this.searchItems = Collections.unmodifiableList(searched);
            } catch (SQLException e) {
                ErrorLogger.log(e);
                return;
            }
            this.mainHandler.post(() -> {
                for (Runnable listener : this.listeners) {
                    listener.run();
                }
            });
        });
    }

    private final class PackageCallback extends LauncherApps.Callback {
        @Override
        public void onPackageRemoved(String packageName, UserHandle user) {
            removePackage(packageName, user);
        }

        @Override
        public void onPackageAdded(String packageName, UserHandle user) {
            sync();
        }

        @Override
        public void onPackageChanged(String packageName, UserHandle user) {
            sync();
        }

        @Override
        public void onPackagesAvailable(String[] packageNames, UserHandle user, boolean replacing) {
            sync();
        }

        @Override
        public void onPackagesUnavailable(String[] packageNames, UserHandle user, boolean replacing) {
            sync();
        }
    }

    /**
     * The activities kept under key (a package name) in the given sources, by class name: 1 those
     * a launcher intent finds, 2 the App table's rows; the repository keeps nothing of 4 (backend).
     */
    public List<String> fetchToken(String key, int sources) {
        ArrayList<String> found = new ArrayList<>();
        if ((sources & 1) != 0) {
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(key);
            for (ResolveInfo info : this.context.getPackageManager().queryIntentActivities(launch, 0)) {
                found.add(info.activityInfo.name);
            }
        }
        if ((sources & 2) != 0) {
            for (FolderItem item : this.allItems) {
                if (item.entry.packageName.equals(key)) {
                    found.add(item.entry.className);
                }
            }
        }
        return found;
    }
}
