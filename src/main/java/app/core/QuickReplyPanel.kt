/*
 * Shows a popup dialog that lists an ItemListController's items near the controller's touch point,
 * with an inline reply field and an optional widget-resize slider. The constructor wires views,
 * observers, listeners, swipe handling, a back callback and a startup job. dismiss undoes those
 * registrations and shrinks the panel toward the touch point. Window-metric and layout callbacks
 * feed onMetricsChanged and updatePosition, which keep the dialog's height and vertical position
 * inside the system insets, the keyboard and a 64dp control strip. showReplyAction toggles the
 * reply group, restoring or saving a draft in replyState and attaching or detaching the text
 * watcher that enables sending.
 */
package app.core

import android.content.res.ColorStateList
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dralalio.launcher.R
import dralalio.launcher.dialog.DialogDismissView

import com.google.android.material.slider.Slider

/**
 * Acts as its own layout-change listener, text watcher and notification listener, so every
 * registration made in init has a matching removal in dismiss.
 */
class QuickReplyPanel(
    componentActivity: BaseActivity, controller: ItemListController, val replyState: ReplyState,
    val dismissCallback: DismissCallback, val viewHolder: PanelViews,
    uiEvents: EventTracker, val iconCache: IconCache,
    val settings: SettingsPreferences, val dataSource: WidgetRepository
) : BaseDialogHolder(componentActivity, controller, uiEvents), View.OnLayoutChangeListener,
    TextWatcher, NotificationPanelListener {

    val rootView = viewHolder.rootView
    val dialogView = viewHolder.dialogView
    val dragDismissLayout = viewHolder.dragDismissLayout
    val recyclerView = viewHolder.recyclerView
    /**
     * Each lookup uses !!, so construction throws if the inflated layout lacks one of these ids.
     */
    val headerTextView = rootView.findViewById<TextView>(R.id.header_text_view)!!
    val clearAllView = rootView.findViewById<View>(R.id.clear_all_view)!!
    val dismissView = rootView.findViewById<DialogDismissView>(R.id.dismiss_view)!!
    val replyGroup = rootView.findViewById<View>(R.id.reply_group)!!
    val sendButton = rootView.findViewById<View>(R.id.reply_send_button)!!
    val sendButtonIcon = rootView.findViewById<AppCompatImageView>(R.id.reply_send_button_icon)!!
    val replyEditText = viewHolder.replyEditText
    
    /**
     * Registered in init inside ObserverWrapper instances; dismiss removes them by building new
     * wrappers with the same arguments.
     */
    val pendingObserver = PanelObserver(this, 0)
    val stateObserver = PanelObserver(this, 1)
    /**
     * Despite its name, this is the back-press callback; init adds it to the dispatcher and
     * dismiss removes it first.
     */
    val touchPoint = PanelBackCallback(controller, this)

    /**
     * Stays false until the first attached layout in updatePosition places the dialog and starts
     * the reveal; it is never reset, so the reveal runs at most once.
     */
    var isPrimaryUserFlag = false
    /**
     * When true, updatePosition animates vertical moves instead of jumping.
     */
    var animatingPosition = false
    /**
     * Set only when the resize layout is visible and there is at least one widget; dismiss clears
     * its listeners.
     */
    var resizeSlider: Slider? = null
    val swipeHelper: SwipeHelper

    init {
        viewHolder.expanded = true
        // Caps the dialog height from the current metrics before the first layout.
        onMetricsChanged(windowMetrics)
        // Picks the side from the touch x against the root's centre: width 1080 and x 700 gives
        // 700 > 540, so END|TOP. If the root has no width yet, any positive x gives END.
        val gravity = if (controller.touchPointValue.x > rootView.width / 2) {
            Gravity.END
        } else {
            Gravity.START
        }
        dialogView.updateLayoutParams<FrameLayout.LayoutParams> {
            this.gravity = gravity or Gravity.TOP
        }

        dragDismissLayout.notifier.register(this)
        dialogView.addOnLayoutChangeListener(this)
        (settings as SettingsPreferencesImpl).changeListeners.register(this)

        clearAllView.setOnClickListener(ControllerClickListener(8, controller))
        sendButton.setOnClickListener(PanelClickListener(this, 1))
        dismissView.setOnClickListener(PanelClickListener(this, 2))

        controller.activeReplyAction.observeForever(ObserverWrapper(0, stateObserver))
        controller.itemList.observeForever(ObserverWrapper(0, pendingObserver))

        val showResize = controller.showWidgetResize
        // Reuses a resize layout already in the hierarchy, or inflates the stub only when resizing
        // is wanted; otherwise it stays null and the slider setup is skipped.
        var resizeLayout: ViewGroup? = rootView.findViewById<ViewGroup>(R.id.action_widget_resize_layout)
        if (resizeLayout != null) {
            resizeLayout.visibility = if (showResize) View.VISIBLE else View.GONE
        } else if (showResize) {
            resizeLayout = rootView.findViewById<ViewStub>(R.id.action_widget_resize_stub)!!.inflate() as ViewGroup
        }

        val widgetStack = controller.widgetStack
        // Throws if the controller has no widget stack.
        val widgets = widgetStack!!.isHiddenPrivate
        // One entry per widget, in the same order; an entry is null when there is no host, no host
        // view for that id, or the view is an error view.
        val infos = widgets.map {
            (dataSource as WidgetRepositoryImpl).getWidgetHost()
                ?.let { host -> host.hostViews.get(it.appWidgetId) as LauncherWidgetHostView? }
                ?.takeIf { view -> view !is ErrorWidgetHostView }
        }

        if (resizeLayout != null && resizeLayout.visibility == View.VISIBLE && widgets.isNotEmpty()) {
            val resizeSlider = resizeLayout.findViewById<Slider>(R.id.action_widget_resize_slider)!!
            this.resizeSlider = resizeSlider
            val resizeDoneButton = resizeLayout.findViewById<View>(R.id.action_widget_resize_done_button)!!
            // Failing to build the spec throws IllegalStateException and aborts construction.
            val s = WidgetResizeSpec.fromWidgets(dataSource, widgets, infos)
                ?: error("Failed to load widget resize dimensions")

            val selectedDimen = s.sizing
            resizeSlider.valueFrom = selectedDimen.sliderRange.start
            resizeSlider.valueTo = selectedDimen.sliderRange.end
            resizeSlider.value = s.currentValue
            resizeSlider.addOnChangeListener(WidgetResizeListener(this, widgets))

            resizeDoneButton.setOnClickListener(PanelClickListener(this, 0))
        }

        recyclerView.layoutManager = LinearLayoutManager(componentActivity, RecyclerView.VERTICAL, false)
        // Request a layout pass while the root is visible, before the adapter is attached.
        rootView.visibility = View.VISIBLE
        recyclerView.requestLayout()
        rootView.visibility = View.INVISIBLE
        // The adapter is attached only after the forced layout pass above.
        recyclerView.adapter = controller.adapter
        val header = controller.entry
        headerTextView.text = SpannableStringBuilder().apply {
            HeaderSpans.appendPrefix(this, viewHolder.headerPrefix)
            append(header.title)
        }
        // Only headers with a long-click action get a listener; dismiss replaces it with the
        // shared no-op listener.
        if (header.hasLongClickAction()) {
            headerTextView.setOnLongClickListener(EntryLongClickListener(1, this, header))
        }
        swipeHelper = SwipeHelper(
            SwipeCallback(
                controller.adapter,
                feedbackProvider
            )
        ).apply { attachTo(recyclerView) }
        replyEditText.setOnEditorActionListener(ReplyEditorActionListener(this))

        val reachedBottomObserver = ScrollTracker()
        recyclerView.setOnScrollChangeListener(PanelScrollListener(this, reachedBottomObserver))

        JobLauncher.launchJob(scope, null, 0, PanelJob(this, null, 0), 3)

        // If no owner is found, the panel gets no back-press handling.
        BackDispatchers.findOwner(dialogView)?.onBackPressedDispatcher?.addCallback(touchPoint)
    }

    /**
     * Removes the back callback before anything else, then hides an open reply action so its draft
     * is saved before teardown.
     */
    override fun dismiss() {
        touchPoint.remove()
        val controller = dialogController as ItemListController
        val uiState = controller.activeReplyAction
        if (uiState.value != null) {
            showReplyAction(null)
        }

        // Sets the pivot before the scale so the panel shrinks toward the touch point; the 250ms
        // scale to 20% and the fade run together, each with its own end action.
        updatePivot()
        dialogView.animate().scaleX(0.2F).scaleY(0.2F).setDuration(250L)
            .setInterpolator(Interpolators.EXIT)
            .withEndAction(PanelEndAction(this, 2)).start()
        dragDismissLayout.animate().alpha(0F).setDuration(250L)
            .setInterpolator(Interpolators.EXIT)
            .withEndAction(PanelEndAction(this, 1)).start()

        clearAllView.setOnClickListener(null)
        sendButton.setOnClickListener(null)
        dismissView.setOnClickListener(null)

        // The header is made non-long-clickable and given the no-op listener, dropping its
        // entry-specific listener.
        headerTextView.run {
            if (isLongClickable) {
                setOnLongClickListener(noOpLongClickListener)
                isLongClickable = false
            }
        }
        dialogView.removeOnLayoutChangeListener(this)
        dragDismissLayout.notifier.unregister(this)
        replyEditText.setOnEditorActionListener(null)
        controller.itemList.removeObserver(ObserverWrapper(0, pendingObserver))
        uiState.removeObserver(ObserverWrapper(0, stateObserver))
        (settings as SettingsPreferencesImpl).changeListeners.unregister(this)
        recyclerView.setOnScrollChangeListener(null)
        resizeSlider?.clearOnChangeListeners()
        // The superclass dismiss runs only after all local unregistering.
        super.dismiss()
    }

    /**
     * A change to the primary entry, or one that needs a refresh, relaunches the panel job;
     * changes to keys none of the controller's entries match stop there.
     */
    override fun onNotificationChanged(key: LinkEntry, change: NotificationChange, update: Boolean) {
        val controller = dialogController as ItemListController
        val dismissedItems = controller.adapter
        val primaryEntry = controller.primaryEntry
        if (key == primaryEntry.key || EntryChecks.needsRefresh(primaryEntry)) {
            JobLauncher.launchJob(scope, null, 0, PanelJob(this, null, 1), 3)
        }
        if ((controller.entries as Iterable<*>).none { EntryKeys.matches((it as NotificationEntry).key, key) }) {
            return
        }

        val hasQuickActions = dismissedItems.hasQuickActions()
        val digestQueryResult = controller.collectItems()
        val canDigestImmediately =
            hasQuickActions && digestQueryResult.any { it is EntryItem }
        // The panel dismisses itself only when the adapter has quick actions, the collected items
        // contain no EntryItem and nothing is pending; in every other case the collected items are
        // submitted to the list.
        if (hasQuickActions && !canDigestImmediately && dismissedItems.pendingItems.isEmpty()) {
            controller.dismisser.dismiss()
        } else {
            dismissedItems.submitItems(
                recyclerView = recyclerView,
                deletedDigest = digestQueryResult
            )
        }

    }

    /**
     * Key events are never consumed here.
     */
    override fun onKeyEvent(keyCode: Int, event: KeyEvent?): Boolean {
        return false
    }

    override fun onMetricsChanged(metrics: LayoutMetrics) {
        val maxHeightWindow = metrics as WindowLayoutMetrics

        // With height 2400, top inset 100, bottom inset 50, IME 800 and density 2.75: 2400 - (100
        // + 800) = 1500, minus 176 for the buttons gives 1324, inside [220, 1375]. With no IME,
        // 2400 - 150 - 176 = 2074 is clamped to 1375.
        val replyEditBottom = maxHeightWindow.height -
                (maxHeightWindow.systemInsets.top.plus(
            maxHeightWindow.systemInsets.bottom.coerceAtLeast(maxHeightWindow.imeHeight)))
        val controlButtonHeight = (64 * maxHeightWindow.density).toInt()
        val maxHeight = (
            replyEditBottom - controlButtonHeight
        ).coerceIn(
            (80 * maxHeightWindow.density).toInt(), (500 * maxHeightWindow.density).toInt(),
        )
        dialogView.setMaxHeight(maxHeight)
    }

    override fun onLayoutInvalidated() {
        updatePosition()
    }

    override fun onLayoutChange(
        v: View?, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        updatePosition()
    }

    /**
     * Centres the dialog on the touch y, then clamps it: never above min(touch y, top inset +
     * topMargin) or the top inset, and never below the space above the IME or bottom inset and the
     * 64dp strip.
     */
    fun updatePosition() {
        val touchPoint = (dialogController as ItemListController).touchPointValue
        val idealPosition = touchPoint.y
        val dialogHeight = dialogView.height
        val rect = windowMetrics as WindowLayoutMetrics
        val top = rect.systemInsets.top
        val bottom = rect.height - (rect.systemInsets.bottom.coerceAtLeast(rect.imeHeight)
                + (64 * rect.density).toInt())

        val minY = maxOf(
            idealPosition - dialogHeight / 2,
            maxOf(top,
                minOf(idealPosition, rect.systemInsets.top + rect.topMargin))
        )
        // Example: touch y 1200, height 800, top 100, topMargin 40, bottom 2174 gives max(800,
        // 140) = 800, under the cap 1374, so y is 800. Touch y 2000 gives 1600, capped to 1374. A
        // dialog taller than the space is pinned to the top inset.
        val y = minY.coerceAtMost((bottom - dialogHeight).coerceAtLeast(top)).toFloat()

        // First attached layout: place the dialog and play the reveal from the touch point.
        if (!isPrimaryUserFlag && rootView.isAttachedToWindow) {
            isPrimaryUserFlag = true
            dialogView.y = y
            val animatorCompat = RevealAnimations
                .circularReveal(rootView, touchPoint.x, touchPoint.y)
            animatorCompat.duration = TimeSpans
                .toWholeMillis(TimeSpanFactory.of(300, TimeSpanUnit.MILLISECONDS))
            animatorCompat.addListener(PanelAnimatorListener(1, this))
            rootView.post(PostedTask(18, animatorCompat))
            (feedbackProvider as FeedbackProviderImpl).create(1, FeedbackCallback(15))
                .perform(rootView)
            return
        }
        // Skips unchanged positions so repeated layout callbacks do not restart an animation.
        if (y == dialogView.y) return
        if (!animatingPosition) {
            dialogView.y = y
        } else {
            dialogView.animate().setInterpolator(MotionInterpolators.STANDARD).y(y)
                .withEndAction(PanelEndAction(this, 0))
        }
    }

    override fun onReplyAction(action: ReplyAction, text: CharSequence?): Boolean {
        // Sending runs in a job; the call always reports the action as handled.
        JobLauncher.launchJob(scope, null, 0, ReplyJob(this, action, text, null, 18), 3)
        return true
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Send is enabled exactly when the field is non-empty.
        val submitEnabled = !s.isNullOrEmpty()
        setSendEnabled(submitEnabled)
    }

    fun setSendEnabled(enable: Boolean) {
        val context = replyEditText.context
        val color = context.resolveColor(
            if (enable) R.attr.primaryColorThin else R.attr.onBackgroundSecondaryColor)
        sendButtonIcon.setImageTintList(ColorStateList.valueOf(color))
        sendButton.isEnabled = enable
    }

    override fun afterTextChanged(s: Editable?) {
    }

    /**
     * Empty input is ignored. With no active reply action nothing is sent, but the field is still
     * cleared and the saved draft dropped.
     */
    fun sendReply(editable: Editable?) {
        if (editable.isNullOrEmpty()) return

        val action = (dialogController as ItemListController).activeReplyAction.value as ReplyAction?
        action?.send(activity, editable)

        replyEditText.setText("")
        replyState.draft = null
    }

    fun showReplyAction(action: ReplyAction?) {
        val isSubmitAction = replyGroup.visibility == View.VISIBLE
        // Returns early when the group is already in the requested state, which also keeps the
        // text watcher from being added twice.
        if (isSubmitAction == (action != null)) return
        replyGroup.visibility = if (action != null) View.VISIBLE else View.GONE

        val controller = dialogController as ItemListController

        if (action != null) {
            val notificationAction = action.action
            val draft = replyState.draft?.let { it.text as String } ?: ""
            replyEditText.run {
                setText(draft)
                hint = notificationAction.title
                // The watcher is added only after setText, so the send state for the restored
                // draft is set here directly.
                setSendEnabled(draft.isNotEmpty())
                // The keyboard opens only when the controller has an active action and auto-show
                // is enabled.
                if (controller.activeReplyAction.value != null && controller.autoShowKeyboard) {
                    visibility = View.VISIBLE
                    requestFocus()
                    inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
                    setSelection(text.length)
                }
                addTextChangedListener(this@QuickReplyPanel)
            }
        } else {
            inputMethodManager.hideSoftInputFromWindow(replyEditText.windowToken, 0)

            // Save the draft and clear the edit text.
            val enteredText = replyEditText.textOrNull()
            // Only non-empty input replaces the draft; an empty field leaves any earlier draft
            // untouched.
            if (!enteredText.isNullOrEmpty()) {
                replyState.draft = ReplyDraft().apply {
                    key =
                        controller.entry.key
                    timestamp = System.currentTimeMillis()
                    text = enteredText
                }
            }
            replyEditText.run {
                // Clearing the text while the watcher is still attached fires onTextChanged, which
                // disables the send button before the watcher is removed.
                setText("")
                removeTextChangedListener(this@QuickReplyPanel)
            }
        }
    }

    /**
     * Example: touch (700, 1200) with the dialog at screen (500, 800) gives pivot (200, 400).
     */
    fun updatePivot() {
        // Scale around the touch point, relative to the dialog's position on screen.
        val touchPoint = (dialogController as ItemListController).touchPointValue
        val position = IntArray(2)
        dialogView.getLocationOnScreen(position)
        dialogView.pivotX = (touchPoint.x - position[0]).toFloat()
        dialogView.pivotY = (touchPoint.y - position[1]).toFloat()
    }

    companion object {
        /**
         * A single shared listener that dismiss installs on the header.
         */
        @JvmField
        val noOpLongClickListener = NoOpLongClickListener()
    }
}
