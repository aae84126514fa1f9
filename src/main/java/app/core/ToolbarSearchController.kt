/*
 * Manages a toolbar search box that slides up out of view and back down as the list scrolls and
 * the query changes. Setup applies the layout sizes, observes the state and query LiveData, and
 * wires focus, editor-action and text listeners to this controller. Each scroll event may recheck
 * visibility and, while the input has focus, closes the soft keyboard once enough scrolling builds
 * up. updateVisibility works out the hidden state, and animateSearchBox slides the box using that
 * state and searchEnabled.
 */
package app.core

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dralalio.launcher.R
import dralalio.launcher.ui.HomeActivity
import kotlin.math.abs

class ToolbarSearchController(
    val activity: HomeActivity,
    val recyclerView: RecyclerView,
    val quantity: Quantity,
    val stateHolder: AppStateHolder,
    val appViewModel: KeyStore,
    val layoutConfig: DisplayHelper,
    val settings: SearchScreenPresenter,
    val queryModel: QueryModel,
    val hostCallbacks: TaskScheduler
) : ListScrollListener(), AnimationCallback {

    val searchBox = activity.contentRoot.findViewById<View>(R.id.toolbar_box)!!
    val toolbarButton = searchBox.findViewById<AppCompatImageView>(R.id.toolbar_button)!!
    @JvmField val searchInput = searchBox.findViewById<SearchEditText>(R.id.toolbar_text)!!

    /**
     * Running total of vertical scroll while the input has focus; it goes back to zero whenever it
     * passes flingThreshold.
     */
    var scrollDistance = 0
    var isHidden = false
    var searchEnabled = false
    /**
     * When set, the box is hidden while the first visible list position is below this value.
     */
    var hideAfterPosition: Int? = null

    // Scroll distance of 0.7 cm in pixels
    val flingThreshold = 0.7f * (activity.resources.displayMetrics.ydpi / 2.54f)

    init {
        updateLayout()

        appViewModel.stateLive.observe(activity, LiveDataObserver(2, ControllerCallback(this, 0)))
        queryModel.queryLive.observe(activity, LiveDataObserver(2, ControllerCallback(this, 1)))

        searchInput.setOnFocusChangeListener(FocusListener(3, this))
        searchInput.setOnEditorActionListener(EditorActionListener(
            intArrayOf(3, 0), SwitchTask(4, this)))
        searchInput.addTextChangedListener(TextWatcherAdapter(2, this))
    }

    override fun onFocusStateChanged(hasFocus: Boolean) {
        if (!hasFocus) searchInput.clearFocus()
    }

    fun updateLayout() {
        val lp = searchBox.layoutParams as ConstraintLayout.LayoutParams
        val params = layoutConfig as WidgetSizeSource
        lp.topMargin = params.toolbarTopMargin
        lp.height = params.toolbarHeight
        searchBox.layoutParams = lp

        // Only a box that is INVISIBLE (4) is moved off screen here, so a visible box keeps its
        // translation.
        if (searchBox.visibility != 4) return

        // The offset uses bottom, which is only valid after layout, so otherwise it waits for the
        // next layout pass; the listener removes itself so it runs once.
        if (searchBox.isLaidOut() && !searchBox.isLayoutRequested) {
            searchBox.translationY = -searchBox.bottom.toFloat()
        } else {
            searchBox.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLft: Int, oldTp: Int, oldRt: Int, oldBtm: Int) {
                    searchBox.removeOnLayoutChangeListener(this)
                    searchBox.translationY = -searchBox.bottom.toFloat()
                }
            })
        }
    }

    override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
        hideAfterPosition?.let {
            updateVisibility()
        }
        val input = searchInput
        if (input.hasFocus()) {
            scrollDistance += dy
            // For example, at 320 ydpi the threshold is 0.7 * 320 / 2.54, about 88 px, so the
            // keyboard hides after about 88 px of scrolling in either direction.
            if (abs(scrollDistance).toFloat() > flingThreshold) {
                scrollDistance = 0
                val lazyValue = activity.inputMethodLazy.value
                (lazyValue as InputMethodManager).hideSoftInputFromWindow(input.windowToken, 0)
            }
        }
    }

    fun updateVisibility() {
        val hidePos = hideAfterPosition
        // A true query value hides the box whatever the scroll position is.
        val hasQuery = queryModel.queryLive.value as Boolean
        val shouldHide = hasQuery || (hidePos != null &&
            (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() < hidePos)
        // It animates only when the state changes, so repeated scroll events don't restart a
        // running animation.
        if (shouldHide != isHidden) {
            isHidden = shouldHide
            animateSearchBox()
        }
    }

    fun animateSearchBox() {
        activity.updateScrollbarClipBounds()
        // The slide-up runs only from VISIBLE (0); the end action runs once the box is off screen.
        if (!searchEnabled || isHidden) {
            if (searchBox.visibility == 0) {
                searchBox.animate()
                    .translationY(-searchBox.bottom.toFloat())
                    .setStartDelay(100L)
                    .setDuration(250L)
                    .setInterpolator(Easing.accelerate)
                    .withEndAction(EndActionListener(1, this))
                    .start()
            }
            return
        }

        // The box is made VISIBLE before sliding back to translation 0, so the slide-in can be
        // seen.
        searchBox.visibility = 0
        searchBox.animate()
            .translationY(0.0f)
            .setDuration(400L)
            .setInterpolator(Easing.decelerate)
            .start()
    }

    companion object
}
