/*
 * Runs one of fifteen unrelated actions, chosen by an integer type, on a data object cast to
 * whatever that branch expects. execute runs call and discards the result, while call returns the
 * branch's value: a Boolean, the unit marker, a File, a number, a system service or a worker
 * result. Types 0 and 2 null a holder's field and detach it, types 1 and 9 pack integers into one
 * wider number, and type 13 cancels scheduled jobs and resets work state. Any type other than 0 to
 * 13 treats the data as a Worker. Data of the wrong class fails with ClassCastException at the
 * cast.
 */
package app.core;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;
import android.os.PowerManager;
import android.telephony.TelephonyManager;

import androidx.work.Worker;
import androidx.work.impl.WorkDatabase;

import dralalio.launcher.ui.HomeActivity;

import java.io.File;
import java.math.BigInteger;
import java.util.ArrayList;

public final class SwitchTask implements Callback {
    /**
     * Selects the branch in call. Values 0 through 13 each have a case, and every other value
     * reaches the default.
     */
    public final int type;
    /**
     * Must be an instance of the class the selected branch casts it to.
     */
    public final Object data;

    public SwitchTask(int i, Object obj) {
        this.type = i;
        this.data = obj;
    }

    @Override
    public final void execute() {
        // The return value is dropped, so through this entry point only the side effects of a
        // branch matter.
        call();
    }

    public final Object call() {
        int i = this.type;
        Object obj = this.data;
        switch (i) {
            case 0:
                ListenerSlot listenerHolder = (ListenerSlot) obj;
                // The field is nulled before the same three cleanup calls that case 2 makes on its
                // own holder.
                listenerHolder.listener = null;
                QueryHelper.detach(listenerHolder);
                ViewParents.removeFrom(listenerHolder);
                AccessibilityUtils.clearState(listenerHolder);
                return Boolean.TRUE;
            case 1:
                LongPair longPair = (LongPair) obj;
                // Masking second keeps a negative value from sign-extending over the high half:
                // first 1, second -1 gives 0x1FFFFFFFF, 8589934591.
                LongValue longValue = new LongValue();
                longValue.value = (longPair.first << 32) | (longPair.second & 4294967295L);
                return longValue;
            case 2:
                BadgeHolder badgeHolder = (BadgeHolder) obj;
                badgeHolder.badge = null;
                QueryHelper.detach(badgeHolder);
                ViewParents.removeFrom(badgeHolder);
                AccessibilityUtils.clearState(badgeHolder);
                return Boolean.TRUE;
            case 3:
                dralalio.launcher.theming.ThemeSettings2 themeSettings2 = (dralalio.launcher.theming.ThemeSettings2) obj;
                // Builds the path only, so the directory is not created here.
                return new File(themeSettings2.context.getFilesDir(), "wallpapers");
            case 4:
                ToolbarSearchController toolbarSearchController = (ToolbarSearchController) obj;
                UnitMarker unitMarker = UnitMarker.INSTANCE;
                SearchEditText searchInputView = toolbarSearchController.searchInput;
                HomeActivity activity = toolbarSearchController.getActivity();
                String readText = String.valueOf(searchInputView.getText());
                SearchScreenPresenter searchScreenPresenter = toolbarSearchController.getSettings();
                // Outside search mode the input is ignored and only the unit marker is returned.
                if (searchScreenPresenter.getScreenMode() == LauncherState.SEARCH) {
                    // Only text starting with '/' is treated as a link or a secret command. The
                    // slash is stripped before parsing, and a blank one falls through to focusing
                    // an item.
                    if (readText.length() > 0 && readText.charAt(0) == '/') {
                        // For "/settings" the parser receives "settings". If it returns null,
                        // control continues to the focus call below.
                        String substring = readText.substring(1);
                        LinkTarget parse = LinkTarget.Companion.parse(substring, toolbarSearchController.getHostCallbacks());
                        if (parse != null) {
                            CoroutineLauncher.launch(ActivityLifecycleHelper.scopeOf(activity), null, 0, new OpenLinkTask(toolbarSearchController, parse, null, 18), 3);
                            return unitMarker;
                        }
                    }
                    // Reached when the text has no leading slash or no link target was parsed, and
                    // passes 1 as the position.
                    searchScreenPresenter.focusNthItem(activity.recyclerController, 1);
                }
                return unitMarker;
            case 5:
                Context context = ((ContinuationOwner) obj).context;
                BoundComponent component;
                // Lazily creates the shared component once, using the application context when available
                synchronized (BoundName.class) {
                    component = BoundName.instance;
                    if (component == null) {
                        Context applicationContext = context.getApplicationContext();
                        // The cached instance is built with the application context, and falls
                        // back to the given context when that is null.
                        ContextFileModule module = new ContextFileModule(13, applicationContext != null ? applicationContext : context);
                        component = BoundName.instance = new BoundComponent(module);
                    }
                }
                return (ResolvedFile) ((FileResolver) component.value).resolveFile();
            case 6:
                ReloadHolder reloadHolder = (ReloadHolder) obj;
                return reloadHolder.reloader.load();
            case 7:
                return (TelephonyManager) WidgetIdResolver.getSystemService(((ContextHolder) obj).context, TelephonyManager.class);
            case 8:
                ((Action) obj).run("skip");
                Analytics analytics = Analytics.instance;
                TempDeepLinkType tempDeepLinkType = TempDeepLinkType.value;
                Analytics.log(analytics, 5, "value_prop_screener", 4, "button_skip", 16);
                return UnitMarker.INSTANCE;
            case 9:
                IntTriple intTriple = (IntTriple) obj;
                // BigInteger holds results wider than 64 bits. With first 1, second 2 and third 3,
                // the result is 2^64 + 2·2^32 + 3 = 18446744082299486211.
                return BigInteger.valueOf(intTriple.first).shiftLeft(32).or(BigInteger.valueOf(intTriple.second)).shiftLeft(32).or(BigInteger.valueOf(intTriple.third));
            case 10:
                Object systemService2 = WidgetIdResolver.getSystemService(((PowerHolder) obj).context, PowerManager.class);
                PowerManager powerManager = null;
                // A null service is passed to Errors.fail with a message. If that call returns,
                // null is returned.
                if (systemService2 != null) {
                    powerManager = (PowerManager) systemService2;
                } else {
                    Errors.fail("Required value was null.");
                }
                return powerManager;
            case 11:
                JobCanceller.cancel((CancelTarget) obj);
                return UnitMarker.INSTANCE;
            case 12:
                return CancelAllTask.getDatabase(((DatabaseHolder) obj).context);
            case 13:
                CancelAllTask cancelAllTask = (CancelAllTask) obj;
                WorkDatabase workDatabase = cancelAllTask.database;
                Context context2 = cancelAllTask.context;
                int jobMarker = JobUtils.marker;
                // On API level 34 and later, the scheduler set from JobSchedulers is also cleared
                // before the per-job loop below.
                if (Build.VERSION.SDK_INT >= 34) {
                    JobSchedulers.forContext(context2).cancelAll();
                }
                // Cancels every pending job of the system scheduler before rescheduling
                JobScheduler jobScheduler = (JobScheduler) context2.getSystemService("jobscheduler");
                ArrayList pendingJobs = JobUtils.getPendingJobs(context2, jobScheduler);
                // A null or empty list skips the loop.
                if (pendingJobs != null && !pendingJobs.isEmpty()) {
                    int size = pendingJobs.size();
                    int index = 0;
                    while (index < size) {
                        Object job = pendingJobs.get(index);
                        index++;
                        // Each pending job is cancelled individually by its id.
                        JobUtils.cancelJob(jobScheduler, ((JobInfo) job).getId());
                    }
                }
                // Runs only after the pending jobs are cancelled. The cleanup then receives this
                // task's workSpecId and tag.
                workDatabase.workSpecDao().resetScheduledState();
                WorkCleaner.cleanup(cancelAllTask.workSpecId, workDatabase, cancelAllTask.tag);
                return UnitMarker.INSTANCE;
            default:
                Worker worker = (Worker) obj;
                // Returns the Worker's own doWork result for every type not matched above.
                return worker.doWork();
        }
    }
}
