/*
 * Rebuilds the launcher's app item list as a coroutine body, with the whole rebuild held under the
 * item repository's lock. invoke makes a fresh copy of this loader through create and runs
 * invokeSuspend at once. invokeSuspend turns each launchable activity that has package info into
 * an item with a sequential id. It then runs a fixed series of QueryHelper.execute calls on the
 * items, folders, shortcuts, selections and count-state tables, and passes the collected items to
 * the last one. Finally it posts a DatabaseTask and clears the repository's pendingTask.
 */
package app.core;

import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.SQLException;

import dralalio.launcher.savesystem.Database;

import java.util.ArrayList;
import java.util.List;

public final class AppListLoader extends SuspendLambdaBase implements PlaybackTask {
   public final ItemRepository launcherHost;
   public final ActivityService activityService;
   public final AppConverter converter;
   public final PackageManager packageManager;
   public final Database database;
   /**
    * Despite its name, this holds the SettingsStore whose selections table is processed; the
    * monitor actually locked is launcherHost.lock.
    */
   public final SettingsStore lock;

   public AppListLoader(ItemRepository launcherHost, ActivityService activityService, AppConverter converter, PackageManager packageManager, Database database, SettingsStore lock, TaskContinuation completion) {
      super(2, completion);
      this.launcherHost = launcherHost;
      this.activityService = activityService;
      this.converter = converter;
      this.packageManager = packageManager;
      this.database = database;
      this.lock = lock;
   }

   @Override
   public final Object invoke(Object object, Object object2) {
      WorkScope scope = (WorkScope) object;
      AppListLoader loader = (AppListLoader) create((TaskContinuation) object2, scope);
      UnitResult unitResult = UnitResult.INSTANCE;
      loader.invokeSuspend(unitResult);
      return unitResult;
   }

   @Override
   public final Object invokeSuspend(Object object) {
      ResultChecker.check(object);
      ItemRepository launcherHost = this.launcherHost;
      Object lock = launcherHost.lock;
      ActivityService activityService = this.activityService;
      AppConverter converter = this.converter;
      PackageManager packageManager = this.packageManager;
      Database database = this.database;
      SettingsStore settings = this.lock;
      // Every step below runs inside the repository's lock, so other code that synchronizes on the
      // same object cannot run partway through the rebuild.
      synchronized (lock) {
         List components = (List) ((ActivityServiceImpl) activityService).getActivities().list;
         // The capacity covers every component, but the list can end up smaller because entries
         // are skipped.
         ArrayList tempItemInfos = new ArrayList<>(components.size());
         AppItemFactory host = converter.getFactory();
         // Ids start at 1 and rise only after a successful create. For example, with three
         // activities where the second has no package info, the items get ids 1 and 2.
         int itemId = 1;

         for (LauncherActivityInfo launcherActivityInfo : (List<LauncherActivityInfo>) components) {
            PackageInfo packageInfo = AndroidCompat.getPackageInfoCompat(packageManager, launcherActivityInfo.getComponentName().getPackageName());
            // A package with no package info is skipped and does not use up an id.
            if (packageInfo != null) {
               try {
                  tempItemInfos.add(host.create(launcherActivityInfo, packageInfo, itemId, true));
                  ++itemId;
               } catch (SQLException e) {
                  ErrorLogger.log(e);
               }
            }
         }

         // Each table step has its own try, so a failure is logged and the later steps still run.
         try {
            QueryHelper.execute(database.getItems().table, false, true, new ActionDispatcher4(15));
         } catch (SQLException e) {
            ErrorLogger.log(e);
         }

         try {
            QueryHelper.execute(database.getFolders().table, false, true, new DbTaskDispatcher(2));
         } catch (SQLException e) {
            ErrorLogger.log(e);
         }

         try {
            QueryHelper.execute(database.getShortcuts().table, false, true, new ActionDispatcher7(24));
         } catch (SQLException e) {
            ErrorLogger.log(e);
         }

         try {
            QueryHelper.execute(((SettingsStoreImpl) settings).selections.table, false, true, new DelayedToggle(5));
         } catch (SQLException e) {
            ErrorLogger.log(e);
         }

         // Both count-state calls share one try, so if the first one throws, the second one, which
         // uses the collected items, is skipped.
         try {
            QueryHelper.execute(database.getCountState().table, false, true, new ActionDispatcher3(29));
            CountState countState = database.getCountState();
            QueryHelper.execute(countState.table, false, true, new DialogFlowContinuation(8, countState, tempItemInfos));
         } catch (SQLException e) {
            ErrorLogger.log(e);
         }

         // The DatabaseTask is posted first, and then pendingTask is cleared under launcherHost's
         // own monitor, nested inside the repository lock.
         launcherHost.post(new DatabaseTask(database));
         synchronized (launcherHost) {
            launcherHost.pendingTask = null;
         }
      }

      return UnitResult.INSTANCE;
   }

   @Override
   public final TaskContinuation create(TaskContinuation completion, Object value) {
      return new AppListLoader(this.launcherHost, this.activityService, this.converter, this.packageManager, this.database, this.lock, completion);
   }
}
