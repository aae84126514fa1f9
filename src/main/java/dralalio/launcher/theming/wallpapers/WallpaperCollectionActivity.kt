/*
 * Shows a grid of wallpaper collections fetched from a server, framed by a header item that opens
 * the system wallpaper picker and a footer that scrolls back to the top. onCreate picks the theme,
 * inflates the layout, and wires insets, span sizes and toolbar clipping. It then starts a
 * coroutine that calls fetchCollections. fetchCollections fills the adapter on success. On an
 * unreachable server it shows a retry row and schedules a further fetch through pendingJob; other
 * server errors open an error dialog. A successful result from the launched picker closes this
 * screen with its exit transition.
 */
package dralalio.launcher.theming.wallpapers

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnLayout
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dralalio.launcher.R
import dralalio.launcher.theming.ThemeSettings2
import dralalio.launcher.ui.LoadingAnimationView
import dralalio.launcher.ui.MotionLayoutRubberBandChild
import dralalio.launcher.ui.RubberBandLayout
import dralalio.launcher.util.exception.ServerConnectionException
import dralalio.launcher.util.exception.ServerUnreachableException
import app.core.ActionButton
import app.core.BaseActivity
import app.core.CollectionFooterItem
import app.core.CollectionHeaderItem
import app.core.ErrorDialog
import app.core.ScreenType
import app.core.WallpaperAdapter
import app.core.WallpaperCollectionRepository
import app.core.WallpaperManifestSource
import app.core.configureEdgeToEdge
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds

class WallpaperCollectionActivity : BaseActivity() {

    companion object {
        const val DEFAULT_MODE = 0
    }

    override val screenType: ScreenType = ScreenType.WALLPAPER_COLLECTIONS

    override val isFitSystemWindows: Boolean = true

    private val collectionsLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        WallpaperCollectionRepository(this)
    }

    private val errorDialogLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ErrorDialog(this)
    }

    private val manifestSourceLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        WallpaperManifestSource(this)
    }

    /**
     * Only RESULT_OK from the launched activity finishes this screen; any other result leaves the
     * collection list open.
     */
    private val wallpaperPreviewLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                finishAfterTransition()
            }
        }

    private lateinit var rootView: ConstraintLayout
    private lateinit var motionLayout: MotionLayoutRubberBandChild
    private lateinit var headerTextView: TextView
    private lateinit var rubberBandLayout: RubberBandLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var loadingView: LoadingAnimationView
    private lateinit var adapter: WallpaperAdapter

    private var hasLoaded = false

    private var backCallback: OnBackPressedCallback? = null

    override fun getRootView(): ViewGroup = rootView

    // Reload scheduled after the server could not be reached
    private var pendingJob: Job? = null

    /**
     * The header and footer lists are rebuilt on every call. Success replaces the adapter content
     * with header, wallpapers and footer, while failure leads to either a dialog or a retry row.
     */
    private suspend fun fetchCollections() {
        loadingView.show()

        val header = buildList {
            add(CollectionHeaderItem { wallpaperPreviewLauncher.launch(Intent(Intent.ACTION_SET_WALLPAPER)) })
        }
        val footer = buildList {
            add(CollectionFooterItem { recyclerView.smoothScrollToPosition(0) })
        }
        val result = manifestSourceLazy.fetchManifest()
        // Cancelling and then clearing pendingJob lets a later unreachable failure schedule a
        // fresh retry. The list jumps back to its first position.
        result.onSuccess { response ->
            pendingJob?.cancel()

            loadingView.hide()
            adapter.update(
                headers = header,
                body = response.wallpapers,
                footers = footer
            )
            recyclerView.layoutManager?.scrollToPosition(0)
            pendingJob = null
        }
        // Without a failure the method ends here. Otherwise the exception type decides between a
        // dialog and a retry row.
        val failure = result.exceptionOrNull() ?: return
        val e = failure as ServerConnectionException

        val retryButton = ActionButton { errorDialogLazy.show(e) }
        // The 500 ms pause keeps the loading animation visible briefly, even when the failure
        // arrives at once.
        delay(500.milliseconds)

        loadingView.hide()
        // Any error other than ServerUnreachableException is reported in the dialog and leaves the
        // list content as it was.
        if (e !is ServerUnreachableException) {
            errorDialogLazy.show(e)
            loadingView.hide()
        } else {
            // For an unreachable server, the list holds only the retry button, which opens the
            // dialog for this same exception, plus the footer.
            adapter.update(
                headers = listOf(retryButton),
                body = emptyList(),
                footers = footer
            )

            // A retry is scheduled only while pendingJob is null. When the retry itself fails as
            // unreachable, pendingJob still refers to that running job, so no further fetch is
            // scheduled. The job runs in lifecycleScope and ends with the activity.
            if (pendingJob == null) {
                pendingJob = lifecycleScope.launch {
                    fetchCollections()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The theme must be set before setContentView so that the inflated views pick up the black
        // or default style.
        setTheme(if ((getSettings() as ThemeSettings2).themeState.value.blackTheme) {
            R.style.DefaultTheme_Black
        } else {
            R.style.DefaultTheme
        })
        theme.applyStyle(R.style.ThemeOverlay_SystemBars_Transparent, true)
        window.configureEdgeToEdge()
        setContentView(R.layout.wallpapers_activity)

        rootView = findViewById(R.id.root_view)!!

        rubberBandLayout = findViewById(R.id.rubber_band_layout)!!
        headerTextView = findViewById(R.id.header_text_view)!!
        recyclerView = findViewById(R.id.recycler_view)!!
        loadingView = findViewById(R.id.loading_animation_view)!!

        val toolbarBackground = findViewById<View>(R.id.toolbar_background)
        motionLayout = findViewById(R.id.motion_layout)!!
        motionLayout.setRubberBandLayout(rubberBandLayout)
        recyclerView.edgeEffectFactory = app.core.EdgeEffectFactory()
        // The root is padded by the system bars on the left, top and right but not the bottom. The
        // insets are returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(left = systemBars.left, top = systemBars.top, right = systemBars.right)
            insets
        }
        adapter = WallpaperAdapter(
            activity = this,
            lifecycleOwner = this
        )
        val layoutManager = WallpaperLayoutManager(this, rubberBandLayout)
        // Positions the adapter reports as full span take the whole row and all others take one
        // cell. For example, with spanCount 3, the header fills a row and wallpapers sit three per
        // row.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int =
                if (adapter.isFullSpan(position)) layoutManager.spanCount else 1
        }
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        // Keep the list content below the toolbar background
        recyclerView.doOnLayout {
            if (toolbarBackground != null) {
                val offset = toolbarBackground.height
                recyclerView.clipBounds = Rect(
                    0,
                    (offset / 2),
                    recyclerView.width,
                    Int.MAX_VALUE
                )
                recyclerView.updatePadding(top = (recyclerView.paddingTop + offset))
                recyclerView.scrollToPosition(0)
            }
        }

        // The callback is registered disabled, so the default back handling applies until
        // something enables it.
        backCallback = onBackPressedDispatcher.addCallback(this, false) {
            finishAfterTransition()
        }

        // hasLoaded is set before the first fetch starts.
        lifecycleScope.launch {
            hasLoaded = true
            fetchCollections()
        }
    }
}
