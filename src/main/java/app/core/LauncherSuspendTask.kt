/*
 * Runs many unrelated suspend bodies through one resumable continuation class, with the
 * constructor's case index choosing which body runs. invoke first calls create to build a fresh
 * instance that copies receiver, captured state and case index, and in some cases places the
 * invoke argument into state1 or state2; it then runs invokeSuspend on that copy. Each body reads
 * label to find where to continue: 0 is the first entry, and 1 or higher is a resumption after a
 * call returned the suspension marker. Any other label throws. Values a body still needs after
 * suspending are parked in state1 or state2 before the call, because a resumed instance has only
 * these fields, the receiver and the result. The bodies emit UI interactions, load icons, write
 * alarm preferences, restore widgets, read and update a data store, write files, download fonts
 * and drain a channel to apply pending snapshot changes.
 */
package app.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.os.UserHandle
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import app.core.*

import dralalio.launcher.R
import dralalio.launcher.shortcut.AddItemActivity
import dralalio.launcher.text.FontDownloader
import dralalio.launcher.text.RemoteFont
import dralalio.launcher.usage.stats.UnknownAppUseException
import dralalio.launcher.widget.AppWidgetsRestoredReceiver

import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.isActive
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Several suspend lambda bodies sharing one class; [caseIndex] selects the body and
 * [label] holds the resume point of the body's state machine.
 */
@Suppress("UNCHECKED_CAST")
class LauncherSuspendTask(
    @JvmField val receiver: Any?,
    completion: LambdaContinuation?,
    @JvmField val caseIndex: Int
) : TaskSuspendLambda(2, completion), ContinuationFunction2<Any?, Any?, Any?> {

    /**
     * Resume point of the running body: 0 before the first pass, set to the next step's number
     * just before each suspending call, so a resumption skips work that has already finished.
     */
    @JvmField var label: Int = 0
    /**
     * Per-case slot: a captured value on the first pass, or a value saved across a suspension; the
     * meaning differs for each case index.
     */
    @JvmField var state1: Any? = null
    /**
     * Second per-case slot with the same role as state1; bodies clear it to null once the saved
     * value is no longer needed.
     */
    @JvmField var state2: Any? = null

    /**
     * Used by create for cases that capture one value; the remaining slot either stays null or is
     * filled from the invoke argument.
     */
    constructor(
        state1: Any?,
        receiver: Any?,
        completion: LambdaContinuation?,
        caseIndex: Int
    ) : this(receiver, completion, caseIndex) {
        // Only state1 is set here; state2 keeps its null default until a body or create assigns
        // it.
        this.state1 = state1
    }

    /**
     * Note that the argument order is state2 before state1; create passes them in that order, so
     * swapping them would hand each body the wrong captured object.
     */
    constructor(
        state2: Any?,
        state1: Any?,
        receiver: Any?,
        completion: LambdaContinuation?,
        caseIndex: Int
    ) : this(receiver, completion, caseIndex) {
        this.state2 = state2
        this.state1 = state1
    }

    /**
     * p2 is the completion and p1 the value handed to create. The body never runs on this instance
     * itself, so one lambda object can be invoked repeatedly, with each run having its own label
     * and state.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p2 as LambdaContinuation, p1) as LauncherSuspendTask)
            .invokeSuspend(Unit)
    }

    /**
     * Each resumption re-enters invokeFun, which dispatches on caseIndex and then on label.
     */
    override fun invokeSuspend(result: Any?): Any? = invokeFun(result)

    override fun create(gt: LambdaContinuation?, value: Any?): LambdaContinuation = when (caseIndex) {
        // These cases capture two values and ignore the create argument.
        0, 1, 2, 5, 6, 7, 8, 11, 12, 17, 20, 21, 22, 25, 26, 27 ->
            LauncherSuspendTask(state2, state1, receiver, gt, caseIndex)
        3, 10, 19, 23 ->
            LauncherSuspendTask(state1, receiver, gt, caseIndex)
        // These cases start with state2 empty; their bodies use it only to park values across a
        // suspension.
        4, 14, 15 ->
            LauncherSuspendTask(receiver, gt, caseIndex).also { it.state1 = value }
        // The invoke argument (a scope, collector or similar) goes into state2 and sits next to
        // the captured state1.
        9, 13, 16, 18, 24 ->
            LauncherSuspendTask(state1, receiver, gt, caseIndex).also { it.state2 = value }
        else ->
            LauncherSuspendTask(receiver, gt, 28)
    }

    /**
     * Shared entry for first runs and resumptions. A return of the suspension marker means the
     * body is waiting and will be resumed later with result; any other return is the body's final
     * value.
     */
    private fun invokeFun(result: Any?): Any? {
        // Suspension marker. Callees return it when they suspend, and every body passes it
        // straight back up unchanged.
        val dj = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val unit = Unit
        when (caseIndex) {
            // Emits a PressRelease to the interaction emitter, then notifies the optional
            // callback. Both the direct path and the resumed path reach the callback call, so it
            // runs exactly once per completed emit.
            0 -> {
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        // A label other than 0 or 1 means this instance was resumed without a
                        // matching suspension, so it throws.
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resumption the emit has already happened; only a failure carried in
                    // result still needs to be raised.
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val interactionSource = state2 as InteractionEmitter
                    val interaction = state1 as PressRelease
                    // label is set before calling emit so that, if emit suspends, the resumed pass
                    // lands in the label 1 branch instead of emitting again.
                    label = 1
                    if (interactionSource.emit(interaction, this) == dj) {
                        return dj
                    }
                }
                (receiver as EmitCallback?)?.onEmitted()
                return unit
            }
            // Builds an item preview off the main path by running BackgroundSuspendTask case 1 on
            // the IO dispatcher with the activity and request. It then sets the returned drawable,
            // which may be null, on the image view after returning to this coroutine's context.
            1 -> {
                val step = label
                val o2: Any?
                if (step != 0) {
                    if (step != 1) {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                    o2 = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Dispatchers.IO is the kotlinx.coroutines pool for blocking work, so the
                    // preview construction does not run on the caller's thread.
                    val dispatcher = kotlinx.coroutines.Dispatchers.IO
                    val task = BackgroundSuspendTask(
                        state1 as AddItemActivity,
                        receiver as AddItemRequest?,
                        null,
                        1
                    )
                    label = 1
                    o2 = CoroutineBuilders.withContext(dispatcher, task, this)
                    if (o2 == dj) {
                        return dj
                    }
                }
                (state2 as AppCompatImageView).setImageDrawable(o2 as ItemPreviewDrawable?)
                return unit
            }
            // Looks up the stored state for a task key and decides what to do with the pending
            // function. Ordinals 0 and 1 run it now, 2 stores it as the executor's deferred task,
            // and 3 does nothing.
            2 -> {
                val pendingTask = receiver as Function0<*>
                val taskExecutor = state2 as TaskExecutor
                val step = label
                val o2: Any?
                if (step != 0) {
                    if (step != 1) {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                    o2 = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    val taskStore = taskExecutor.taskStore
                    val key = state1 as TaskKey?
                    label = 1
                    o2 = taskStore.getState(key, this)
                    if (o2 == dj) {
                        return dj
                    }
                }
                // Worked case: a state with ordinal 2 skips the immediate run and only sets
                // deferredTask, so the function is held rather than executed.
                val ordinal = (o2 as TaskState).ordinal
                // Ordinal 3 falls through both checks and returns Unit without touching
                // pendingTask.
                if (ordinal != 0 && ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            WhenBranches.noMatch()
                            return null
                        }
                    } else {
                        // Replaces any function already stored as deferred; only the latest one is
                        // kept.
                        taskExecutor.deferredTask = pendingTask
                    }
                } else {
                    // Runs synchronously on this coroutine before Unit is returned.
                    pendingTask.invoke()
                }
                return unit
            }
            // Runs inside a broadcast receiver's async window. It fetches the next alarm-clock
            // time and, when that time differs from the cached one, stores it and resets the saved
            // schedule. pendingResult.finish is called on every exit except suspension, where the
            // resumed instance becomes responsible for calling it.
            3 -> {
                val pendingResult = receiver as BroadcastReceiver.PendingResult
                val step = label
                var o2: Any? = null
                lateinit var alarmClockTask: LauncherScheduledAlarmClockRunnable
                if (step != 0) {
                    if (step != 1) {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The task object comes from state2 on resumption because state1 is not read
                    // again after the first pass.
                    alarmClockTask = state2 as LauncherScheduledAlarmClockRunnable
                    try {
                        ResultUtils.throwOnFailure(result)
                        o2 = result
                    } catch (e: Throwable) {
                        // A failure delivered on resumption still releases the broadcast before it
                        // propagates.
                        pendingResult.finish()
                        throw e
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    try {
                        alarmClockTask = state1 as LauncherScheduledAlarmClockRunnable
                        // Parks the task so the resumed instance can compare and update
                        // nextAlarmClock.
                        state2 = alarmClockTask
                        label = 1
                        o2 = alarmClockTask.fetchNextAlarmClock(this)
                        if (o2 == dj) {
                            return dj
                        }
                    } catch (e: Throwable) {
                        pendingResult.finish()
                        throw e
                    }
                }
                try {
                    // The fetched value arrives boxed and is read as a Long number of the same
                    // kind stored in nextAlarmClock.
                    val nextAlarmClock = (o2 as Number).toLong()
                    // When the time is unchanged, no preference is written; only a real change
                    // triggers the reset below.
                    if (alarmClockTask.nextAlarmClock != nextAlarmClock) {
                        alarmClockTask.nextAlarmClock = nextAlarmClock

                        // Reset schedule time for next alarm clock
                        val preferencesEditor: SharedPreferences.Editor = alarmClockTask.preferences.edit()
                        // The reset is recorded by writing 0 for this key; apply commits the edit
                        // to disk asynchronously.
                        preferencesEditor.putLong("dralalio.launcher.key.NEXT_SCHEDULED_ALARM_CLOCK", 0L)
                        preferencesEditor.apply()
                    }
                } catch (e: Throwable) {
                    pendingResult.finish()
                    throw e
                }
                // Reached only after a successful compare, which ends the receiver's pending
                // broadcast.
                pendingResult.finish()
                return unit
            }
            // Launches a child job in the given scope, pushes one state transform to the
            // controller's state holder, and then, if the job is still running, pushes a second
            // transform that carries the job. There are two suspension points: label 1 after the
            // first update and label 2 after the second.
            4 -> {
                val controller = receiver as StateController
                val scope = state1 as BlockScope?
                val step = label
                val job: LaunchedJob
                if (step != 0) {
                    if (step != 1) {
                        if (step == 2) {
                            ResultUtils.throwOnFailure(result)
                            return unit
                        }
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    job = state2 as LaunchedJob
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    // The child is ControllerSuspendTask case 5 on the same controller; this body
                    // does not wait for it to complete.
                    job = CoroutineBuilders.launch(
                        scope,
                        null,
                        0,
                        ControllerSuspendTask(controller, null, 5),
                        3
                    )
                    val stateHolder = controller.stateHolder
                    val transform = StateTransform(8)
                    // The scope is no longer needed after launch, so state1 is cleared; only the
                    // job is kept for the label 1 resume.
                    state1 = null
                    state2 = job
                    label = 1
                    if (UiStateHolder.update(stateHolder, transform, this) == dj) {
                        return dj
                    }
                }
                // The job may have finished while the first update was suspended, in which case
                // the second update is skipped.
                if (job.isActive) {
                    val stateHolder = controller.stateHolder
                    // Both slots are cleared before this update because a label 2 resume only
                    // checks for failure and returns.
                    val transform = JobStateTransform(5, job)
                    state1 = null
                    state2 = null
                    label = 2
                    if (UiStateHolder.update(stateHolder, transform, this) == dj) {
                        return dj
                    }
                }
                return unit
            }
            // Returns whatever processItems produces: either its result or the marker when it
            // suspends.
            5 -> {
                var o2: Any? = dj
                val step = label
                if (step != 0) {
                    if (step == 1) {
                        ResultUtils.throwOnFailure(result)
                        o2 = result
                    } else {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        o2 = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val processor = state2 as CollectionProcessor
                    val items = state1 as Collection<*>
                    val options = (receiver as ProcessingRequest).options as ProcessingOptions
                    label = 1
                    val o3 = processor.processItems(items, options, this)
                    // If processItems suspended, o3 is the marker, o2 already holds the marker,
                    // and that is what gets returned; otherwise o2 becomes the real result.
                    if (o3 != o2) {
                        o2 = o3
                    }
                }
                // On resumption, o2 is the result delivered for the suspended call.
                return o2
            }
            // Loads an app icon from the active icon pack for a voting screen and converts the
            // returned drawable into a launcher icon built with the model's resources.
            6 -> {
                val model = state2 as AnyconVotingScreenModel
                val step = label
                val o2: Any?
                if (step != 0) {
                    if (step != 1) {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                    o2 = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    val iconPack = (model.iconPackProvider as IconPackProvider).getActiveIconPack()
                    // Only an active pack of type AnyconIconPack can serve this screen; anything
                    // else, including no pack at all, throws an illegal-state error.
                    if (iconPack == null || iconPack !is AnyconIconPack) {
                        Preconditions.throwIllegalState("Anycon voting screen: Invalid active icon pack")
                        return null
                    }
                    val item = state1 as AppItem
                    val componentKey = item.componentKey
                    // The load task carries the model, the context receiver and the item, and is
                    // handed to the pack as the way to load this item.
                    val loadTask = IconLoadTask(model, receiver as Context, item, null)
                    val iconSize = (model.iconSizeProvider as IconSizeProvider).getIconSize()
                    val themedIcons = model.themedIconsEnabled.value as Boolean
                    label = 1
                    o2 = iconPack.loadIcon(componentKey, loadTask, iconSize, themedIcons, this)
                    if (o2 == dj) {
                        return dj
                    }
                }
                // A null drawable would fail this cast, so loadIcon is expected to return a
                // non-null Drawable here.
                val drawable = o2 as Drawable
                return IconFactory.createIcon(
                    (model.resourcesProvider as ResourcesProvider).getResources(),
                    drawable,
                    null,
                    false,
                    6
                )
            }
            // Queries app usage and sums durations per package name. It then turns each total into
            // an item for the given user, drops packages with no matching item, and returns the
            // sorted list. If the query fails, the error is logged and null is returned.
            7 -> {
                val repository = state2 as AppUsageRepository
                val step = label
                val o2: Any?
                if (step != 0) {
                    if (step != 1) {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                    // On resumption the answer arrives wrapped in BoxedResult and is unwrapped, so
                    // both paths pass the same form to exceptionOf.
                    o2 = (result as BoxedResult).value
                } else {
                    ResultUtils.throwOnFailure(result)
                    val query = state1 as UsageQuery
                    label = 1
                    o2 = repository.queryUsage(query, UsageFilter.DEFAULT, this)
                    if (o2 == dj) {
                        return dj
                    }
                }
                var o1: Any? = null
                // exceptionOf yields a Throwable when o2 represents a failure and null when it
                // holds a value.
                val error = ResultUtils.exceptionOf(o2)
                if (error == null) {
                    val entries = o2 as List<*>?
                    if (entries != null) {
                        val zero = MillisDuration(0L)
                        val totals = LinkedHashMap<Any?, Any?>()
                        // Worked example: entries (a, 100), (b, 50), (a, 30) give totals a → 130
                        // and b → 50, kept in first-seen order until the sort.
                        for (element in entries) {
                            val entry = element as AppUsageEntry
                            val packageName = entry.packageName
                            var total = totals[packageName]
                            // containsKey separates an absent package, which starts at zero, from
                            // a key that is present.
                            if (total == null && !totals.containsKey(packageName)) {
                                total = zero
                            }
                            // Totals are combined with saturatedSum rather than plain addition and
                            // then rewrapped, so the map always holds MillisDuration values.
                            val sum = MillisDuration.saturatedSum(
                                (total as MillisDuration).millis,
                                entry.duration
                            )
                            totals[packageName] = MillisDuration(sum)
                        }
                        val handle = receiver as UserHandle
                        val list = ArrayList<Any?>()
                        for (total in totals.entries) {
                            val key = total.key as String
                            val value = total.value as MillisDuration
                            // The lookup key is the package together with this body's user handle,
                            // so the same package under another user does not match.
                            val item = repository.appIndex.findItem(PackageUserKey(key, handle))
                            val usage = if (item == null) {
                                null
                            } else {
                                ItemUsage(item, value)
                            }
                            if (usage != null) {
                                list.add(usage)
                            }
                        }
                        // Sorting happens only after all totals are known; an empty entries list
                        // yields an empty sorted list, not null.
                        o1 = list.sortedWith(SortComparator(11))
                    }
                } else {
                    // The failure is cast to UnknownAppUseException before it is reported to the
                    // repository's logger.
                    val unknownAppUse = error as UnknownAppUseException
                    ErrorLog.report(repository.logger, unknownAppUse)
                }
                return o1
            }
            // Remaps restored widget IDs from old to new inside a widget database update, passing
            // along the current widget list and the receiver.
            8 -> {
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val restoredReceiver = state2 as AppWidgetsRestoredReceiver
                    val oldWidgetIds = state1 as IntArray
                    val newWidgetIds = receiver as IntArray
                    // label is set before the database calls; resumption only re-checks the result
                    // and returns Unit.
                    label = 1
                    val database = restoredReceiver.widgetDatabase.value as WidgetDatabase
                    val widgets = database.getWidgets()
                    val o2 = database.performUpdate(
                        16,
                        WidgetRestoreAction(oldWidgetIds, newWidgetIds, restoredReceiver, widgets, database, 1),
                        this
                    )
                    // Any non-marker result from performUpdate is treated as completion, and the
                    // marker is passed up.
                    if ((if (o2 != dj) unit else o2) == dj) {
                        return dj
                    }
                }
                return unit
            }
            // Loads a drawable for a view holder and applies it only if the scope is still active.
            9 -> {
                val scope = state2 as BlockScope
                val step = label
                val o2: Any?
                if (step != 0) {
                    if (step != 1) {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                    o2 = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    val iconSource = state1 as IconSource
                    // The scope is kept in state2 so the resumed pass can test isActive.
                    state2 = scope
                    label = 1
                    o2 = iconSource.loadDrawable(this)
                    if (o2 == dj) {
                        return dj
                    }
                }
                val drawable = o2 as Drawable?
                if (scope.isActive) {
                    val holder = receiver as IconViewHolder
                    // Clearing loadJob before setting the image marks the holder as having no load
                    // in progress.
                    holder.loadJob = null
                    holder.iconView.setImageDrawable(drawable)
                }
                return unit
            }
            // Awaits a deferred value and passes it to a suspending callback. Suspension is
            // possible at the await (label 1) and inside the callback (label 2).
            10 -> {
                val step = label
                val callback: ContinuationFunction2<Any?, Any?, Any?>
                val o2: Any?
                if (step != 0) {
                    if (step != 1) {
                        if (step == 2) {
                            ResultUtils.throwOnFailure(result)
                            return unit
                        }
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The callback is parked in state2 across the await because the holder in
                    // state1 is not read again.
                    callback = state2 as ContinuationFunction2<Any?, Any?, Any?>
                    ResultUtils.throwOnFailure(result)
                    o2 = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    callback = (state1 as ResultCallbackHolder).callback
                        as ContinuationFunction2<Any?, Any?, Any?>
                    val deferred = receiver as AwaitableJob
                    state2 = callback
                    label = 1
                    // await returns the value, or the marker if the deferred is not yet complete.
                    o2 = deferred.await(this)
                    if (o2 == dj) {
                        return dj
                    }
                }
                // The callback is already in a local, so the slot is freed; a label 2 resume needs
                // nothing but the result.
                state2 = null
                label = 2
                // The awaited value is the callback's first argument and this instance is its
                // continuation.
                if (callback.invoke(o2, this) == dj) {
                    return dj
                }
                return unit
            }
            // Brings a child's bounds into view. If the bounds are null or already fully visible,
            // it returns at once. Otherwise it queues a request carrying a cancellable waiter,
            // starts scrolling if none is running, and suspends until the waiter is resumed.
            11 -> {
                val node = state2 as BringIntoViewNode
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val scrollNode = node.scrollNode
                    val boundsProvider = BringIntoViewBounds(
                        node,
                        state1 as ChildCoordinates,
                        receiver as ChildBoundsProvider
                    )
                    label = 1
                    // label is set first because the only suspension is through the waiter's
                    // result, which a label 1 resume just accepts.
                    val bounds = boundsProvider.getBounds() as BoundsRect?
                    var o2: Any?
                    if (bounds != null
                        && !ViewportChecks.isFullyVisible(scrollNode, bounds, 0L, 0L, 3)
                    ) {
                        // The waiter wraps this coroutine's intercepted continuation, so resuming
                        // the request resumes this body on its dispatcher.
                        val continuation = CancellableWaiter(
                            1,
                            this.intercepted()
                        )
                        // initCancellability must come before the waiter is handed out so that
                        // cancellation is tracked from the start.
                        continuation.initCancellability()
                        val request = BringIntoViewRequest(boundsProvider, continuation)
                        val queue = scrollNode.queue
                        val requests = queue.requests as GrowableArray
                        val requestBounds = boundsProvider.getBounds() as BoundsRect?
                        if (requestBounds == null) {
                            continuation.resume(unit)
                        } else {
                            // The handler receives the queue and the request so it can act on them
                            // if this waiter is cancelled.
                            continuation.invokeOnCancellation(RequestCancelHandler(16, queue, request))
                            // The queue is walked from the last index down to 0, comparing the new
                            // bounds with each queued request's current bounds.
                            val range = 0 until requests.size
                            val first = range.first
                            var index = range.last
                            run l1@{
                                if (first <= index) {
                                    while (true) {
                                        val existing = (requests.content[index] as BringIntoViewRequest)
                                            .bounds.getBounds() as BoundsRect?
                                        if (existing != null) {
                                            val intersection = requestBounds.intersect(existing)
                                            // The new bounds lie inside this request's bounds. For
                                            // example, queued (0,0,100,100) and new (10,10,50,50)
                                            // intersect to the new rectangle, so the new request
                                            // is inserted just after it and the walk stops.
                                            if (intersection == requestBounds) {
                                                index++
                                                requests.add(index, request)
                                                return@l1
                                            }
                                            // An existing request whose bounds are not contained
                                            // in the new bounds is cancelled with the interruption
                                            // cause; a contained one stays queued.
                                            if (intersection != existing) {
                                                val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                                var last = requests.size - 1
                                                if (last <= index) {
                                                    while (true) {
                                                        (requests.content[index] as BringIntoViewRequest)
                                                            .continuation.cancel(cause)
                                                        if (last == index) {
                                                            break
                                                        }
                                                        last++
                                                    }
                                                }
                                            }
                                        }
                                        if (index == first) {
                                            break
                                        }
                                        index--
                                    }
                                }
                                // No queued request contained the new bounds, or the queue was
                                // empty, so the new request goes to the front.
                                requests.add(0, request)
                            }
                            // Scrolling starts only when not already in progress, which avoids
                            // starting a second scroll while one is running.
                            if (!scrollNode.scrolling) {
                                scrollNode.scrollToRequests(0L)
                            }
                        }
                        // getResult returns the marker while the request waits; any completed
                        // outcome is normalized to Unit.
                        o2 = continuation.getResult()
                        if (o2 != dj) {
                            o2 = unit
                        }
                    } else {
                        // Null or fully visible bounds need no scrolling and finish without
                        // suspending.
                        o2 = unit
                    }
                    if (o2 == dj) {
                        return dj
                    }
                }
                return unit
            }
            // Requests calendar read permission. When it is granted, it enables the calendar
            // preference, refreshes the event source and dismisses the prompt; when it is denied,
            // nothing changes.
            12 -> {
                val model = state2 as CalendarWidgetModel
                val step = label
                val o2: Any?
                if (step != 0) {
                    if (step != 1) {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                    o2 = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    val checker = model.permissionChecker
                    label = 1
                    // The permission string is the platform's standard READ_CALENDAR name; the
                    // call may suspend while the user answers.
                    o2 = (checker as RuntimePermissionChecker).requestPermission("android.permission.READ_CALENDAR", this)
                    if (o2 == dj) {
                        return dj
                    }
                }
                // The three follow-up calls run in this order only when the result is true.
                if (o2 as Boolean) {
                    (model.calendarPreference as CalendarPreference).update(true, 2L)
                    (state1 as CalendarEventsSource).refresh()
                    (receiver as PermissionPrompt).dismiss()
                }
                return unit
            }
            // Turns the receiver flow into a channel owned by the given scope and forwards every
            // element to the collector.
            13 -> {
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val scope = state2 as BlockScope
                    val collector = state1 as ContinuationFlowCollector
                    // produceIn ties the channel's producer to the scope, so cancelling that scope
                    // also stops production.
                    val channel = (receiver as ProducibleFlow).produceIn(scope)
                    label = 1
                    // Completion of emitAll is normalized to Unit, and the marker is passed up.
                    val o2 = ChannelEmitter.emitAll(collector, channel, true, this)
                    if ((if (o2 != dj) unit else o2) == dj) {
                        return dj
                    }
                }
                return unit
            }
            // Collects the upstream flow into a fresh list through a ListCollector that also holds
            // the outer collector, then stores the list as the source's cache once collection
            // ends.
            14 -> {
                val source = receiver as CachingFlowSource
                val collector = state1 as ContinuationFlowCollector?
                val step = label
                val items: ArrayList<Any?>
                if (step != 0) {
                    if (step != 1) {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    items = state2 as ArrayList<Any?>
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    items = ArrayList()
                    val upstream = source.getUpstream()
                    val listCollector = ListCollector(0, collector, items)
                    // The collector reference is dropped from state1 and the list is parked in
                    // state2, so the resumed pass can publish it.
                    state1 = null
                    state2 = items
                    label = 1
                    if (upstream.collectWithContinuation(listCollector, this) == dj) {
                        return dj
                    }
                }
                // Reached only after upstream completes normally; a failure or cancellation leaves
                // the previous cachedItems unchanged.
                source.cachedItems = items
                return unit
            }
            // Serves a data store's data flow. It reads the current state inside the store's scope
            // and emits the value if data is present, or fails or ends according to the state. It
            // then builds the update flow chain and collects it into the same collector. The three
            // suspension points are label 1 (the read), label 2 (the first emit) and label 3 (the
            // final collection).
            15 -> {
                val dataStore = receiver as MemoryDataStore
                val step = label
                lateinit var collector: ContinuationFlowCollector
                lateinit var readState: DataStoreState
                run l4@{
                    val o2: Any?
                    if (step != 0) {
                        if (step != 1) {
                            if (step != 2) {
                                if (step == 3) {
                                    ResultUtils.throwOnFailure(result)
                                    return unit
                                }
                                Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            // A label 2 resume restores the emitted state and the collector, then
                            // jumps straight to building the update flow.
                            readState = state2 as DataState
                            collector = state1 as ContinuationFlowCollector
                            ResultUtils.throwOnFailure(result)
                            return@l4
                        }
                        collector = state1 as ContinuationFlowCollector
                        ResultUtils.throwOnFailure(result)
                        o2 = result
                    } else {
                        ResultUtils.throwOnFailure(result)
                        collector = state1 as ContinuationFlowCollector
                        state1 = collector
                        label = 1
                        // DataStoreBlock case 2 runs in the store scope's context and returns the
                        // store's current read state.
                        o2 = CoroutineBuilders.withContext(
                            dataStore.scope.coroutineContext,
                            DataStoreBlock(dataStore, null, 2),
                            this
                        )
                        if (o2 == dj) {
                            return dj
                        }
                    }
                    readState = o2 as DataStoreState
                    if (readState is DataState) {
                        val data = readState as DataState
                        val value = data.value
                        state1 = collector
                        state2 = data
                        label = 2
                        if (collector.emitWithContinuation(value, this) == dj) {
                            return dj
                        }
                    } else {
                        // An uninitialized state at this point throws an illegal-state error and
                        // emits nothing.
                        if (readState is UninitializedState) {
                            Preconditions.throwIllegalState("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                            return null
                        }
                        if (readState is ReadFailedState) {
                            // The stored read error is rethrown directly to whoever is collecting.
                            throw (readState as ReadFailedState).error
                        }
                        // A final state ends collection with Unit, before any update flow is
                        // built.
                        if (readState is FinalState) {
                            return unit
                        }
                    }
                }
                // Chain, from inner to outer: cache updates → start/drop step with a read block →
                // TakeWhileOpenFlow → start/drop step seeded with readState → StateDataFlow →
                // completion hook running DataStoreCollectEndBlock.
                val updates = dataStore.cache.updates
                val readTask = DataStoreBlock(dataStore, null, 0)
                val readFlow = OnStartOrDropWhileFlow(updates, readTask)
                val options = FlowStepOptions(2, 0, null)
                val transformed = TakeWhileOpenFlow(6, readFlow, options)
                // Case 18 of BackgroundSuspendTask captures the state read above, so the emit step
                // works from that state.
                val emitTask = BackgroundSuspendTask(readState, null, 18)
                val emitFlow = OnStartOrDropWhileFlow(transformed, emitTask, 1)
                val wrapped = StateDataFlow(0, emitFlow)
                val completionTask = DataStoreCollectEndBlock(dataStore, null, 1)
                val dataFlow = OnCompletionFlow(wrapped, completionTask)
                // Both slots are cleared because a label 3 resume only checks for failure and
                // returns.
                state1 = null
                state2 = null
                label = 3
                // A ThrowingCollector rethrows its stored error instead of collecting the built
                // flow.
                if (collector is ThrowingCollector) {
                    throw (collector as ThrowingCollector).error
                }
                val o2 = dataFlow.collectWithContinuation(collector, this)
                if ((if (o2 != dj) unit else o2) == dj) {
                    return dj
                }
                return unit
            }
            // Sends an update message carrying the transform, an acknowledgment deferred, the
            // cache's current state and the caller's context to the store's actor. It then waits
            // for the acknowledgment and returns its value.
            16 -> {
                val dataStore = state1 as MemoryDataStore
                val step = label
                var o1: Any? = null
                if (step != 0) {
                    if (step == 1) {
                        ResultUtils.throwOnFailure(result)
                        o1 = result
                    } else {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val scope = state2 as BlockScope
                    // The deferred is the only path back to this caller; the result of the update
                    // is whatever completes it.
                    val ack = kotlinx.coroutines.CompletableDeferred<Any?>()
                    val currentState = dataStore.cache.currentState()
                    val message = UpdateMessage(
                        receiver as ContinuationFunction2<Any?, Any?, Any?>,
                        ack,
                        currentState,
                        scope.coroutineContext
                    )
                    val actor = dataStore.actor
                    // trySend on an unlimited channel does not suspend; it reports success,
                    // failure or closure as a value.
                    val o2 = (actor.messageQueue as UnlimitedChannel).trySend(message)
                    // A closed channel rethrows its close cause, or a ClosedSendChannelException
                    // when it was closed without a cause.
                    if (o2 is ClosedSendResult) {
                        val cause = o2.cause
                        throw cause ?: ClosedSendChannelException("Channel was closed normally")
                    }
                    if (o2 !is FailedSendResult) {
                        // Only the sender that moves the counter from 0 to 1 launches a consumer.
                        // For example, a count of 0 means this sender launches ActorConsumer,
                        // while a count of 2 means only the increment happens and no new consumer
                        // is started.
                        if (((actor.remainingMessages as MessageCounter).count as AtomicInteger)
                                .getAndIncrement() == 0
                        ) {
                            CoroutineBuilders.launch(
                                actor.scope as BlockScope,
                                null,
                                0,
                                ActorConsumer(actor, null, 3),
                                3
                            )
                        }
                        label = 1
                        // The await is started without interception, so its value is returned
                        // directly when the deferred is already complete, or the marker is
                        // returned otherwise.
                        o1 = (suspend { ack.await() }).startCoroutineUninterceptedOrReturn(this)
                        if (o1 == dj) {
                            o1 = dj
                        }
                    } else {
                        // A failed send on a channel that is not closed is treated as an
                        // impossible state and throws.
                        Preconditions.throwIllegalState("Check failed.")
                    }
                }
                return o1
            }
            // Applies a batch of changes to a target through the updater; the result is ignored
            // and Unit is returned.
            17 -> {
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val updater = state2 as ItemBatchUpdater
                    val target = state1 as BatchTarget
                    val collection = receiver as Collection<*>
                    label = 1
                    // applyChanges may suspend; a resume only checks for failure.
                    if (updater.applyChanges(target, collection, this) == dj) {
                        return dj
                    }
                }
                return unit
            }
            // Runs a scroll block with the scrolling flag set for its whole duration. The flag is
            // cleared on normal completion, on a failure thrown while starting, and on a failure
            // delivered at resumption.
            18 -> {
                val scrolling = (state1 as ScrollingState).scrolling as MutableFlag
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultUtils.throwOnFailure(result)
                    } catch (e: Throwable) {
                        // Without this, a block that fails after suspending would leave the flag
                        // stuck at true.
                        scrolling.value = false
                        throw e
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val scope = state2 as ScrollByScope
                    // The flag is raised before the block starts, so observers see scrolling even
                    // if the block suspends at once.
                    scrolling.value = true
                    try {
                        val block = receiver as ScrollBlock
                        label = 1
                        if (block.invoke(scope, this) == dj) {
                            return dj
                        }
                    } catch (e: Throwable) {
                        scrolling.value = false
                        throw e
                    }
                }
                // The normal exit path, reached either directly or after a resumption.
                scrolling.value = false
                return unit
            }
            // Loads an item's icon using the image view's context and sets it on that view; a null
            // drawable clears the image.
            19 -> {
                val step = label
                val o2: Any?
                val imageView: ImageView
                if (step != 0) {
                    if (step != 1) {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    imageView = state2 as ImageView
                    ResultUtils.throwOnFailure(result)
                    o2 = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    imageView = state1 as ImageView
                    val item = (receiver as ItemBinding).item
                    val context = imageView.context
                    // The view moves to state2 so the resumed pass has it; state1 is not read
                    // after the first pass.
                    state2 = imageView
                    label = 1
                    o2 = item.loadIcon(context, this)
                    if (o2 == dj) {
                        return dj
                    }
                }
                imageView.setImageDrawable(o2 as Drawable?)
                return unit
            }
            // Removes a launcher item. On success, it closes the item popup, drops the item from
            // the selection and refreshes the selection state. On failure, all of these stay as
            // they were.
            20 -> {
                val item = state1 as LauncherItem
                val controller = state2 as ItemActionsController
                val step = label
                val o2: Any?
                if (step != 0) {
                    if (step != 1) {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                    o2 = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    val remover = controller.itemRemover
                    val removable = item as RemovableItem
                    label = 1
                    o2 = remover.removeItem(removable, this)
                    if (o2 == dj) {
                        return dj
                    }
                }
                // The three steps run only for a true result, and in this order, so
                // updateSelection sees the item already removed.
                if (o2 as Boolean) {
                    controller.dismissPopup(receiver as ItemPopup, false)
                    controller.selectedItems.remove(item)
                    controller.updateSelection()
                }
                return unit
            }
            // Updates a shortcut for the controller's user and closes the popup only when the
            // update reports success.
            21 -> {
                val controller = state2 as ShortcutActionsController
                val step = label
                val o2: Any?
                if (step != 0) {
                    if (step != 1) {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                    o2 = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    val repository = controller.shortcutRepository
                    val shortcut = state1 as ShortcutItem
                    val user = controller.user
                    label = 1
                    // The false argument is passed as-is; the call returns a Boolean result,
                    // possibly after suspending.
                    o2 = repository.updateShortcut(shortcut, user, false, this)
                    if (o2 == dj) {
                        return dj
                    }
                }
                if (o2 as Boolean) {
                    val popup = receiver as ItemPopup
                    controller.closePopup(popup, false)
                }
                return unit
            }
            // Downloads icon categories while showing a message that names the app's label. On
            // failure it first pushes a preset UI state transform; it finishes by calling
            // onDownloadFinished, which runs after both success and failure.
            22 -> {
                val controller = state2 as AnyconCategoriesController
                val step = label
                val o2: Any?
                if (step != 0) {
                    if (step != 1) {
                        if (step == 2) {
                            ResultUtils.throwOnFailure(result)
                            // This resume path must repeat the finish call, because the UI state
                            // update after a failed download may suspend.
                            AnyconCategoriesController.onDownloadFinished(controller, receiver as View)
                            return unit
                        }
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                    o2 = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    // The message is built from a string resource with the app label, before the
                    // download starts.
                    val downloader = controller.categoryDownloader
                    val message = controller.context.getString(
                        R.string.downloading_anycon_categories_niagara_button_message,
                        (state1 as AppItem).label
                    )
                    label = 1
                    o2 = downloader.download(message, this)
                    if (o2 == dj) {
                        return dj
                    }
                }
                // A successful result skips the UI state update and goes straight to the finish
                // call below.
                if (!(o2 as DownloadResult).succeeded) {
                    val uiState = controller.uiState
                    val transform = PresetStateTransform(26)
                    label = 2
                    if (UiStateHolder.update(uiState, transform, this) == dj) {
                        return dj
                    }
                }
                // Reached after success or after a UI update that did not suspend.
                AnyconCategoriesController.onDownloadFinished(controller, receiver as View)
                return unit
            }
            // Opens an output stream for a file, hands it to a suspending writer, and always
            // closes it afterwards. On failure it closes the stream and then rethrows the writer's
            // error.
            23 -> {
                val step = label
                val stream: FileOutputStream
                var failure: Throwable? = null
                if (step != 0) {
                    if (step != 1) {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    stream = state2 as FileOutputStream
                    try {
                        ResultUtils.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    // The stream is opened before the try, so an error opening the file propagates
                    // without a close attempt.
                    stream = FileOutputStream(state1 as File)
                    val writer = receiver as ContinuationFunction2<Any?, Any?, Any?>
                    try {
                        // The open stream is parked so a resumed instance can close it.
                        state2 = stream
                        label = 1
                        if (writer.invoke(stream, this) == dj) {
                            return dj
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Throwing inside try with a finally guarantees closeFinally runs with the error
                // before the error leaves this body.
                if (failure != null) {
                    val error: Throwable = failure
                    try {
                        throw error
                    } finally {
                        CloseableUtils.closeFinally(stream, error)
                    }
                }
                // Success path: the stream is closed with no pending error.
                CloseableUtils.closeFinally(stream, null)
                return unit
            }
            // Lets a flow producer send its output to the collector within the given scope,
            // waiting until it finishes.
            24 -> {
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val scope = state2 as BlockScope
                    val producer = state1 as FlowProducer
                    val collector = receiver as ContinuationFlowCollector
                    label = 1
                    // collectTo may suspend for as long as the producer runs; a resume only checks
                    // for failure.
                    if (producer.collectTo(scope, collector, this) == dj) {
                        return dj
                    }
                }
                return unit
            }
            // Same shape as case 0, but the emitted interaction is a PressCancel, and the callback
            // runs after the emit completes.
            25 -> {
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val interactionSource = state2 as InteractionEmitter
                    val interaction = state1 as PressCancel
                    label = 1
                    if (interactionSource.emit(interaction, this) == dj) {
                        return dj
                    }
                }
                (receiver as EmitCallback?)?.onEmitted()
                return unit
            }
            // Loads a shortcut's icon with the view's context and places it on the image view
            // receiver; a null drawable clears the image.
            26 -> {
                val step = label
                val o2: Any?
                if (step != 0) {
                    if (step != 1) {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                    o2 = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    // The shortcut is handled as a LauncherItem so that loadIcon is called through
                    // that type.
                    val item: LauncherItem = state2 as ShortcutItem
                    val context = (state1 as View).context
                    label = 1
                    o2 = item.loadIcon(context, this)
                    if (o2 == dj) {
                        return dj
                    }
                }
                val drawable = o2 as Drawable?
                (receiver as AppCompatImageView).setImageDrawable(drawable)
                return unit
            }
            // Asks the font downloader to fetch a fixed set of remote fonts into the given
            // storage, reporting to the listener.
            27 -> {
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val downloader = state2 as FontDownloader
                    val storage = state1 as FontStorage
                    val listener = receiver as FontDownloadListener
                    // Entries with the same name but a different second argument are separate
                    // requests, so the same family appears more than once.
                    val fonts = arrayOf(
                        RemoteFont("fuzzy-bubbles", 4),
                        RemoteFont("gaegu", 7),
                        RemoteFont("kalam", 4),
                        RemoteFont("lexend", 4),
                        RemoteFont("manrope", 5),
                        RemoteFont("manrope", 6),
                        RemoteFont("merienda", 4),
                        RemoteFont("montserrat", 4),
                        RemoteFont("nothing-you-could-do", 4),
                        RemoteFont("nunito", 4),
                        RemoteFont("pangolin", 4),
                        RemoteFont("righteous", 4),
                        RemoteFont("sour-gummy", 4),
                        RemoteFont("sour-gummy", 5),
                        RemoteFont("tsukimi-rounded", 4),
                        RemoteFont("tsukimi-rounded", 6),
                        RemoteFont("tsukimi-rounded", 7)
                    )
                    // The array is turned into a list because downloadFonts takes a list.
                    val list = listOf(*fonts)
                    label = 1
                    if (downloader.downloadFonts(storage, listener, list, this) == dj) {
                        return dj
                    }
                }
                return unit
            }
            else -> {
                // Drains an unlimited channel. For each element it checks whether the global
                // snapshot has pending changes, and applies them if so. When the channel ends, it
                // cancels the channel and returns Unit. On any failure it cancels the channel with
                // a cancellation cause and rethrows. e and o1 carry the cancellation chosen in the
                // finally block.
                var e: CancellationException? = null
                var o1: Any? = null
                val step = label
                lateinit var channel: CancellableChannel
                lateinit var failure: Throwable
                run l7@{
                    lateinit var iterator: ChannelReceiveIterator
                    var o2: Any? = null
                    if (step != 0) {
                        if (step != 1) {
                            Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // A resume restores the iterator and channel saved before the last
                        // hasNext.
                        iterator = state1 as ChannelReceiveIterator
                        channel = state2 as CancellableChannel
                        try {
                            ResultUtils.throwOnFailure(result)
                            o2 = result
                        } catch (e2: Throwable) {
                            failure = e2
                            return@l7
                        }
                    } else {
                        ResultUtils.throwOnFailure(result)
                        val source = receiver as UnlimitedChannel
                        channel = source
                        try {
                            // The iterator is created only once, on the first pass, and then
                            // carried across every suspension in state1.
                            iterator = ChannelReceiveIterator(source)
                            state2 = channel
                            state1 = iterator
                            label = 1
                            o2 = iterator.hasNext(this)
                            if (o2 == dj) {
                                o1 = dj
                                return o1
                            }
                        } catch (e2: Throwable) {
                            failure = e2
                            return@l7
                        }
                    }
                    // Each pass takes the current element, makes the pending check, and then asks
                    // the iterator for the next one. Channel and iterator are saved before every
                    // suspension because a resumed instance re-enters at label 1 with only these
                    // fields.
                    while (true) {
                        var exhausted = false
                        var applyPending = 0
                        try {
                            // hasNext returned false, which means the channel is closed with no
                            // more elements.
                            if (!(o2 as Boolean)) {
                                exhausted = true
                            } else {
                                // The element's value is not used; only its arrival triggers a
                                // check.
                                iterator.next()
                                // Each received element resets the queued flag before the pending
                                // check.
                                SnapshotApplyFlag.queued.set(false)
                                // The pending check is made while the lock is held. The call it
                                // triggers below runs only after the lock is released, and a
                                // failure there is caught like any other.
                                synchronized(GlobalSnapshotState.lock) {
                                    val snapshot = GlobalSnapshotState.current.snapshot
                                    applyPending = if (snapshot != null && snapshot.hasPendingChanges()) {
                                        1
                                    } else {
                                        0
                                    }
                                }
                            }
                        } catch (e2: Throwable) {
                            failure = e2
                            break
                        }
                        if (exhausted) {
                            // Normal end: the channel is cancelled with no cause.
                            channel.cancel(null)
                            return unit
                        }
                        // applyPending is 1 only when a current snapshot exists and reports
                        // pending changes.
                        if (applyPending != 0) {
                            try {
                                GlobalSnapshotState.applyPendingChanges()
                            } catch (e2: Throwable) {
                                failure = e2
                                break
                            }
                        }
                        try {
                            state2 = channel
                            state1 = iterator
                            label = 1
                            o2 = iterator.hasNext(this)
                            if (o2 == dj) {
                                o1 = dj
                                return o1
                            }
                        } catch (e2: Throwable) {
                            failure = e2
                            break
                        }
                    }
                }
                // Rethrows the captured failure after the finally block has cancelled the channel.
                val error = failure
                try {
                    throw error
                } finally {
                    // A CancellationException is passed through unchanged as the channel's cancel
                    // cause.
                    if (error is CancellationException) {
                        e = error
                        o1 = e
                    }
                    // Any other failure is wrapped. For example, an IOException becomes the cause
                    // of a new CancellationException, which cancels the channel, and the
                    // IOException itself still propagates.
                    if (o1 == null) {
                        e = kotlinx.coroutines.CancellationException("Channel was consumed, consumer had failed", error)
                        o1 = e
                    }
                    // The channel is cancelled on every failure path before the error leaves this
                    // body.
                    channel.cancel(e)
                }
            }
        }
    }
}
