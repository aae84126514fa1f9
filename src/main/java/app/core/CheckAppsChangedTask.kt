/*
 * Compares the app entries stored in the database with the activities the launcher source reports,
 * and sorts their keys into upsert, remove, disable and hide sets that are returned as an
 * AppsDiff. invokeSuspend is a state machine. Label 0 loads the entries, activities, profile
 * serials and a stored timestamp, starts an async check and seeds upsertedItems with every
 * launcher key. A loop then walks packageArray by index. Entries flagged with bit 2 may suspend on
 * the async check, so the loop position and current entry live in fields that label 1 resumes
 * from.
 */
package app.core

import android.content.ComponentName
import android.content.pm.LauncherActivityInfo
import android.content.pm.PackageManager
import android.os.UserHandle
import app.core.AppsManager.getPackageInfoOrNull

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import java.util.HashMap
import java.util.HashSet

/**
 * A suspend lambda whose invoke runs a fresh copy built by create, so each run starts at label 0
 * with its own fields.
 */
class CheckAppsChangedTask(
    val appsManager: AppsManager,
    completion: LambdaContinuation?,
) : TaskSuspendLambda(2, completion), SuspendBlock {
    /**
     * Scope handed to create; read once when label is 0.
     */
    var input: Any? = null
    /**
     * 0 means not started, and 1 means resuming after the await on pendingCheck; any other value
     * is rejected.
     */
    var label = 0

    // State kept across the suspension while the pending check is awaited.
    lateinit var packageManager: PackageManager
    lateinit var pendingCheck: AwaitableResult
    lateinit var packageArray: Array<AppEntity>
    /**
     * Maps each launcher AppKey to its activity, so a stored entry built into the same
     * component-and-serial key finds its match.
     */
    lateinit var launcherDataMap: HashMap<Any?, Any?>
    /**
     * Stored entries that are missing from the launcher list but whose userSerial appears here are
     * skipped.
     */
    lateinit var profileList: List<Any>
    var lastUserHandle: ProfileState? = null
    /**
     * Launcher keys never matched by a stored entry remain here as upserts.
     */
    lateinit var upsertedItems: HashSet<Any?>
    lateinit var removedItems: HashSet<Any?>
    lateinit var disabledItems: HashSet<Any?>
    lateinit var hiddenItems: HashSet<Any?>
    /**
     * Defaults to 0 when the preference is unset and is only passed on to isUpToDate.
     */
    var lastRemovedTime = 0L
    var hiddenCutoff = 0L
    var removedCutoff = 0L
    /**
     * Cleared whenever an awaited check returns false; the returned diff carries it.
     */
    var complete = true
    /**
     * A field rather than a local, so the loop continues from the same entry after a suspension.
     */
    var index = 0
    /**
     * The entry being handled when the loop suspends; the label 1 path restores it before
     * classifying.
     */
    lateinit var currentItem: AppEntity
    lateinit var currentKey: AppKey

    /**
     * Casts p1 to the scope and p2 to the continuation, then runs a new instance so this object's
     * state is not reused.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as BlockScope
        return (create(p2 as LambdaContinuation, scope) as CheckAppsChangedTask)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(p1: Any?): Any? {
        val localContext = appsManager
        // Non-null only on the label 1 path, where it holds the awaited check result for
        // currentItem.
        var checkResult: Any? = null
        when (label) {
            0 -> {
                ResultChecker.check(p1)
                val scope = input as BlockScope
                val appsRepository = localContext.userProfiles as UserProfilesImpl
                packageManager = localContext.appContext.packageManager
                // Started up front; awaited only for entries that carry flag 2.
                pendingCheck = CoroutineBuilders.async(
                    scope,
                    null,
                    2,
                    ManagerAction(localContext, null, 20),
                    1,
                )
                // Loads all stored app entries in one database call; their order is the loop
                // order.
                packageArray = DatabaseRunner.run(
                    localContext.appDao.db,
                    true,
                    false,
                    AppDaoQuery(26),
                ) as Array<AppEntity>
                lastRemovedTime = localContext.preferences.getLong(
                    "dralalio.launcher.key.LAST_UPDATED_DB_TIME",
                    0L,
                )
                val launcherStateService = localContext.appsSource as LauncherAppsSource
                val launcherStates = launcherStateService.loadActivities()
                val activities = launcherStates.first as List<LauncherActivityInfo>
                launcherDataMap = HashMap(
                    activities.size,
                )
                // Each profile handle becomes its serial number, the same form the AppKeys are
                // built from.
                profileList = (launcherStates.second as Set<UserHandle>)
                    .map { appsRepository.getSerialNumber(it) as Any }
                lastUserHandle = appsRepository.getProfileState()
                upsertedItems = HashSet()
                removedItems = HashSet()
                disabledItems = HashSet()
                hiddenItems = HashSet()
                val now = System.currentTimeMillis()
                // For example, a hidden entry whose statusTime is four days old is older than now
                // minus 259,200,000 ms (three days) and is added to hiddenItems.
                hiddenCutoff = now - 259_200_000L
                // Removed entries need 1,209,600,000 ms (fourteen days), so a ten-day-old removed
                // entry stays out of removedItems.
                removedCutoff = now - 1_209_600_000L

                // Two activities with the same component and user serial share one key, so the
                // later one overwrites the map value.
                for (launcherData in activities) {
                    val launcherUserHandle = launcherData.user
                    val key = AppKey(
                        launcherData.componentName,
                        appsRepository.getSerialNumber(launcherUserHandle),
                    )
                    upsertedItems.add(key)
                    launcherDataMap[key] = launcherData
                }
                index = 0
                complete = true
            }
            1 -> {
                ResultChecker.check(p1)
                checkResult = p1
            }
            else -> {
                // Labels other than 0 or 1 are rejected through throwIllegalState.
                Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        while (true) {
            val packageItem: AppEntity
            val componentName: AppKey
            // A null checkResult means the next entry is taken from packageArray; non-null means
            // the entry that suspended is being finished.
            if (checkResult == null) {
                if (index >= packageArray.size) {
                    (pendingCheck as CancellableJob).cancel(null)
                    AppLog.instance.log(
                        "CheckAppsChangedTask: upsert=" + upsertedItems + " disable=" + disabledItems +
                            " hide=" + hiddenItems + " remove=" + removedItems,
                    )
                    return AppsDiff(
                        upsertedItems,
                        removedItems,
                        disabledItems,
                        hiddenItems,
                        complete,
                    )
                }
                packageItem = packageArray[index]
                componentName = AppKey(
                    ComponentName(
                        packageItem.packageName,
                        packageItem.className,
                    ),
                    packageItem.userSerial,
                )

                // An entry that still has a launcher activity is never hidden, removed or
                // disabled; it only decides whether its key stays in upsertedItems.
                val launcherData = launcherDataMap[componentName] as LauncherActivityInfo?
                if (launcherData != null) {
                    // When no package info is returned, the comparison is skipped and the key
                    // stays in upsertedItems.
                    val packageInfo = getPackageInfoOrNull(packageManager, packageItem.packageName)
                    if (packageInfo != null) {
                        val launcherDataUser = launcherData.user
                        // The result of isUpToDate decides whether this key stays in the upsert
                        // set.
                        val isUpdated = AppsManager.isUpToDate(
                            launcherData,
                            packageItem,
                            packageInfo,
                            launcherDataUser,
                            lastUserHandle,
                            lastRemovedTime,
                            false,
                        )
                        if (!isUpdated) {
                            upsertedItems.remove(componentName)
                        }
                    }
                    index++
                    continue
                }
                // The entry is missing from the launcher list but its user serial is among the
                // reported profiles, so it is left out of every set.
                if (profileList.contains(packageItem.userSerial)) {
                    index++
                    continue
                }
                // Bit 2 makes classification wait on pendingCheck; entries without it go straight
                // to the classification below.
                if ((packageItem.flags and 2) == 2) {
                    // Such entries are classified only once the pending check reports true.
                    input = null
                    currentItem = packageItem
                    currentKey = componentName
                    // The label and the current entry are saved before the await starts, so a
                    // later resume enters the label 1 branch with the right entry.
                    label = 1
                    val check = pendingCheck
                    val awaited = suspend { check.await() }
                        .startCoroutineUninterceptedOrReturn(this as kotlin.coroutines.Continuation<Any?>)
                    // On suspension the caller gets COROUTINE_SUSPENDED, and this object later
                    // re-enters invokeSuspend with the awaited value.
                    if (awaited == CoroutineState.COROUTINE_SUSPENDED) {
                        return CoroutineState.COROUTINE_SUSPENDED
                    }
                    // An await that completes at once feeds its result straight into the next
                    // pass, reaching the same branch a resume would.
                    checkResult = awaited
                    continue
                }
            } else {
                packageItem = currentItem
                componentName = currentKey
                val passed = checkResult as Boolean
                // Clearing it makes the next pass take a new entry from packageArray.
                checkResult = null
                // A false check leaves the entry out of every set and marks the diff incomplete.
                if (!passed) {
                    complete = false
                    index++
                    continue
                }
            }

            // Bit 256 is tested before 512, so an entry with both is judged only against
            // hiddenCutoff; an entry with neither is always disabled.
            if ((packageItem.flags and 256) == 256) {
                if (hiddenCutoff > packageItem.statusTime) {
                    hiddenItems.add(componentName)
                }
            } else if ((packageItem.flags and 512) == 512) {
                if (removedCutoff > packageItem.statusTime) {
                    removedItems.add(componentName)
                }
            } else {
                disabledItems.add(componentName)
            }
            index++
        }
    }

    /**
     * Builds a new instance with the given completion and stores value as input, which label 0
     * reads as the scope.
     */
    override fun create(completion: LambdaContinuation?, value: Any?): LambdaContinuation {
        val task = CheckAppsChangedTask(appsManager, completion)
        task.input = value
        return task
    }
}
