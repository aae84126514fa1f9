/*
 * Tracks which NavigationNode is current and keeps the activity's sheet matched to it. Dialog
 * requests build a node from a lazily created DialogParams and publish it through
 * setCurrentScreen. That call links the node to the previous one and closes the previous one.
 * Observers of screenState learn of each change, and syncScreen then swaps the activity's sheet
 * and logs the screen once. The suspend helpers run their blocks through CoroutineLauncher, and
 * fetchState gives up after refreshInterval.
 */
package app.core

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import app.core.KoinComponent

/**
 * Holds the current [NavigationNode], keeps the activity's sheet in step with it and
 * logs a "screen_open" event the first time a screen is shown.
 */
class ScreenTracker(val context: Context) : ValueStateOps, KoinComponent, AppStateHolder, Tracker, DialogHost, WidgetHost {

  companion object {
    /**
     * Timeout for fetchState, as 15 minutes in milliseconds.
     */
    val refreshInterval = DurationHelper.of(15, TimeUnit2.MINUTES)
  }

  var jobHolder: JobHolder2? = null

  /**
   * Holds the current NavigationNode, or null once closeScreen clears it; addObserver listens
   * here.
   */
  @JvmField val screenState = ResultSlot()

  override fun getKoin(): Koin = DimensionUtils.koin()

  /**
   * hostLazy serves createScreenState and dialogLazy serves showDialog; each builds its own
   * DialogParams on first access.
   */
  val hostLazy = LazyFactory.create(1, { dialogParams() })
  val dialogLazy = LazyFactory.create(1, { dialogParams() })

  /** What the sheets and dialogs shown from here take from the registry. */
  private fun dialogParams() = DialogParams(
    this,
    getKoin().rootScope.get(DisplayHelper::class, null, null) as DisplayHelper,
    getKoin().rootScope.get(BillingManager::class, null, null) as BillingManager,
  )

  suspend fun withDispatcher(
    scope: AccessState?,
    block: Action,
  ): ValueEnvelope<Boolean> = CoroutineLauncher.runOn<ValueEnvelope<Boolean>>(
    Dispatchers.IO,
    DispatchUtils(this, scope, block, null, 1),
  )

  suspend fun syncScreen(activity: BaseActivity, node: NavigationNode?) {
    val record = activity.sheet
    // A null node or an activity below STARTED means no sheet should show, so the old one is
    // dismissed and awaited before returning.
    if (node == null || !activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
      record?.dismiss()
      activity.sheet = null
      record?.let { d -> suspendCoroutineUninterceptedOrReturn<Any?> { d.awaitShow(ShowContinuation(d, it)) } }
      return
    }
    // The sheet already belongs to this node, so nothing changes and nothing is logged again.
    if (node == record?.host) return
    record?.dismiss()
    activity.sheet = null
    record?.let { d -> suspendCoroutineUninterceptedOrReturn<Any?> { d.awaitShow(ShowContinuation(d, it)) } }
    val newId = activity.mode
    val scopeId = node.mode
    // A node already tied to another mode is left alone, as is any node when the activity's mode
    // is NONE.
    if (newId == AccessState.NONE || (scopeId != null && scopeId != newId)) return

    // The node takes the activity's mode and is frozen before compute builds its sheet.
    node.mode = newId
    node.freeze()
    val sheet = node.compute(activity) as BaseDialog?
    if (!activity.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
      sheet?.dismiss()
      return
    }
    activity.sheet = sheet
    // The screenTracked flag makes each node log at most once, and only when it has a name.
    if (node.closed || node.screenTracked || node.screenName == null) return
    var type = node.recordId
    // A recordId of 0 means the type comes from the mode's ordinal, so ordinal 6 logs type 3 and
    // ordinal 8 logs type 5.
    if (type == 0) {
      val mode = node.mode
      // Screen type logged for each host mode, by the mode's position in AccessState
      type = if (mode != null) {
        when (mode.ordinal) {
          0 -> 2

          1, 2, 3, 4, 5 -> 1

          6 -> 3

          7, 8, 9, 10 -> 5

          11 -> error("Hosts of type NONE cannot show dialogs, so their dialogs never log events")

          else -> throw NoWhenBranchMatchedException()
        }
      } else {
        0
      }
    }
    node.screenId = type
    // Type 0 logs nothing and leaves screenTracked false, so a later sync can try again.
    if (type == 0) return

    node.screenTracked = true
    val name = node.screenName ?: error("Required value was null.")
    Analytics.reportScreenEvent(type, "screen_open", name, null)
  }

  fun dispatch(block: Action) = showDialog(block)

  /** Shows the dialog that the action builds; other values describe no dialog. */
  override fun launchDialog(action: Any?) {
    if (action is Action) showDialog(action)
  }

  /** Shows the dialog that a settings step builds, like dispatch. */
  fun track(block: Action) = showDialog(block)

  fun addObserver(observer: Observer<Any?>) = screenState.observeForever(observer)

  fun getCurrentScreen(): NavigationNode? = screenState.value as NavigationNode?

  fun setCurrentScreen(node: NavigationNode, newId: AccessState?) {
    if (newId != null) node.mode = newId
    val old = screenState.value as NavigationNode?
    if (old != null) {
      // The old node becomes the new one's parent and is closed before observers see the new
      // value.
      node.parent = old
      old.close()
    }
    screenState.value = node
  }

  /** Closes the current screen if it is the given node (a sheet's host), or whatever it is when null. */
  override fun closeScreen(host: Any?) {
    val current = screenState.value as NavigationNode? ?: return
    // The host is compared by identity, so a stale host cannot close a newer screen.
    if (host != null && current !== host) return
    current.close()
    screenState.value = null
  }

  suspend fun collectHostEvents(block: Action): Any? {
    val holder = CoroutineLauncher.runOn<Any?>(
      Dispatchers.IO,
      ChangedLinesBlock(this, null, 17),
    )
    // The finally block runs the closing step even if the block throws, passing it what the first
    // step returned.
    try {
      return block.invoke(null)
    } finally {
      CoroutineLauncher.runOn<Any?>(Dispatchers.IO, CountExamplesBlock(this, holder, null, 23))
    }
  }

  override fun showDialog(block: Action) {
    val h = dialogLazy.value
    setCurrentScreen(SelectionDialogState(context, h as DialogParams, block), null)
  }

  fun createScreenState(scope: AccessState?, factory: Action): PreferenceStore {
    val holder = hostLazy.value
    val screen = PreferenceStore(holder as DialogParams, factory)
    setCurrentScreen(screen, scope)
    return screen
  }

  suspend fun fetchState(
    block: Action,
  ): SelectionSheetDialogResult = withTimeoutOrNull(DurationHelper.inWholeMilliseconds(refreshInterval)) {
    CoroutineLauncher.runOn<SelectionSheetDialogResult?>(EmptyCoroutineContext, SheetConfigChangeBlock(this@ScreenTracker, block, null, 10))
  } ?: SelectionSheetDialogResult(DisclosureResult.NEUTRAL, emptyList<Any?>(), false)
}
