/*
 * Feeds a RecyclerView of style previews that starts with one loading placeholder per initial
 * style. Loading rows use view type -1, error rows -2 and real previews the style's own view type.
 * On bind, placeholder and error rows start coroutine work in the host fragment, while style tiles
 * bind against this adapter, which supplies date and time text from the presenter. Every tile's
 * size comes from sizeItem, run at creation and again on each attach to a window.
 */
package app.core

import android.view.ContextThemeWrapper
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dralalio.launcher.R
import java.time.LocalDateTime
import kotlinx.coroutines.launch

class AtAGlanceStylesAdapter(
    hostFragment: AtAGlanceHost,
    context: ContextThemeWrapper,
    loadResult: StartupProfiler,
    initialStyles: StyleList,
    fileOps: FileOperations,
    applicationCoroutineScope: AppScope,
    colorParser: ColorParser,
    iconUrlFactory: IconUrlFactory,
    customSvgLoader: SvgHttpResponse,
    httpClient: StyleHttpClient,
    lottieInitializer: LottieInitializer,
    inflaterExceptionLogger: InflaterExceptionLogger,
) : RecyclerViewAdapter(), StyleAdapterContract {

    /**
     * Built from the HTTP client and Lottie initializer; the date, time, readiness and host
     * methods below all delegate to it.
     */
    val presenter: StylePresenter = StylePresenter(httpClient, lottieInitializer)
    val hostFragment: AtAGlanceHost = hostFragment
    val loadResult: StartupProfiler = loadResult
    val fileOps: FileOperations = fileOps
    val applicationCoroutineScope: AppScope = applicationCoroutineScope
    val colorParser: ColorParser = colorParser
    val iconUrlFactory: IconUrlFactory = iconUrlFactory
    val customSvgLoader: SvgHttpResponse = customSvgLoader
    /**
     * Holders are inflated into this adapter-owned list, which has a vertical LinearLayoutManager,
     * rather than into the parent passed to onCreateViewHolder.
     */
    val recyclerView: RecyclerView = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context)
    }
    val errorItemBinder: ViewBinderWrapper =
        ViewBinderWrapper(hostFragment, inflaterExceptionLogger)
    val lottieLoader: LoaderWrapper =
        LoaderWrapper(hostFragment, iconUrlFactory)
    val items: ArrayList<ListItem> = ArrayList()
    /**
     * Kept as one shared instance so that detachLayoutListener removes exactly what
     * attachLayoutListener added.
     */
    val layoutChangeListener: LayoutChangeListener = LayoutChangeListener()

    init {
        // Every starting item is a LoadingToken, so each row is first bound as a loading
        // placeholder.
        val iterator = initialStyles.listIterator(0)
        while (iterator.hasNext()) {
            items.add(LoadingToken(iterator.next()))
        }
    }

    override fun detachLayoutListener(openCount: RecyclerView) {
        openCount.removeOnLayoutChangeListener(layoutChangeListener)
    }

    override fun getHost(): StyleHost = presenter.host as StyleHost

    override fun attachLayoutListener(openCount: RecyclerView) {
        openCount.addOnLayoutChangeListener(layoutChangeListener)
    }

    override fun onCreateViewHolder(viewType: Int, parent: ViewGroup): RecyclerViewHolder {
        val recyclerView2 = recyclerView

        when (viewType) {
            -1 -> {
                return LoadingViewHolder(recyclerView2)
            }

            -2 -> {
                return ErrorViewHolder(
                    ViewHolderType.ERROR,
                    ViewAnimationHelper.inflate(R.layout.at_a_glance_styles_error_item, recyclerView2),
                    false
                )
            }

            else -> {
                // Any other view type goes to ActionState.create, so a style whose viewType
                // returns -1 or -2 would get a loading or error holder instead.
                val style = ActionState.create(viewType, recyclerView2, null, false)

                if (style is BackgroundTile) {
                    // Background tiles lose their inner view's background and state-list animator
                    // before the preview background is set on the outer view.
                    val backgroundView = style.backgroundView
                    backgroundView.background = null
                    backgroundView.stateListAnimator = null
                }

                val itemView = style.view
                val design = itemView.resources.getBoolean(R.bool.landscape_has_room_for_two_columns)

                // Without room for two columns, the tile is drawn at half size and scaled from its
                // top-left corner, and sizeItem gives it the full available width with a 3:5
                // height.
                if (design) {
                    itemView.setBackgroundResource(R.drawable.at_a_glance_style_preview_background)
                } else {
                    itemView.setBackgroundResource(R.drawable.at_a_glance_style_preview_background_scaled)
                    itemView.setScaleX(0.5f)
                    itemView.setScaleY(0.5f)
                    itemView.setPivotX(0.0f)
                    itemView.setPivotY(0.0f)
                }

                val margin = itemView.resources.getDimensionPixelSize(R.dimen.material4)
                ViewAnimationHelper.setMargins(itemView, margin, margin, margin, margin)

                val padding = itemView.resources.getDimensionPixelSize(R.dimen.material8)
                itemView.setPadding(padding, padding, padding, padding)
                sizeItem(style, parent)
                return style
            }
        }
    }

    override fun currentDateTime(): LocalDateTime = presenter.currentDateTime()

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val listItem = items[position]
        return if (listItem is StyleItem) {
            listItem.style.viewType()
        } else if (listItem is LoadingToken) {
            -1
        } else if (listItem is ErrorItem) {
            -2
        } else {
            // Unknown items are reported and fall through to type 0, which onCreateViewHolder
            // passes to ActionState.create.
            ItemTypes.reportUnknown()
            0
        }
    }

    init { setHasStableIds(true) }

    override fun onViewAttachedToWindow(holder: RecyclerViewHolder) {
        val tile = holder as ActionState
        // Sizing is repeated on every attach, using the view's actual parent, so the tile follows
        // that parent's current width.
        sizeItem(tile, tile.view.parent as ViewGroup)
    }

    override fun fullDateText(): String = presenter.dateText(true)

    override fun isReady(): Boolean = presenter.isReady()

    override fun timeText(): String = presenter.timeText()

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        val tile = holder as ActionState
        val mp = tile.view
        // A tile is bound only when the item at its position has the matching kind; any other
        // pairing leaves the view unchanged.
        val listItem = items[position]

        if (tile is StyleTile) {
            if (listItem is StyleItem) {
                tile.bind(listItem.style, this, loadResult)
                mp.setOnClickListener(ButtonClickListener(1, this, listItem))
            }
        } else if (tile is LoadingViewHolder) {
            if (listItem is LoadingToken) {
                // Loading and error rows pass their holder, position and item to a loader launched
                // in the host fragment's scope, so binding returns before that work finishes.
                hostFragment.launch {
                    lottieLoader.invoke(tile, position, listItem)
                }
            }
        } else if (tile is ErrorViewHolder && listItem is ErrorItem) {
            mp.setOnClickListener(ButtonClickListener(2, this, listItem))
            hostFragment.launch {
                customSvgLoader.invoke(tile, position, listItem)
            }
        }
    }

    override fun dateText(full: Boolean): String = presenter.dateText(full)

    companion object {
        // Fits a preview tile to the width left in the list.
        @JvmStatic
        fun sizeItem(tile: ActionState, recyclerBadgeView: ViewGroup) {
            val mp = tile.view
            val margin = mp.resources.getDimensionPixelSize(R.dimen.material4)

            var width = recyclerBadgeView.width - recyclerBadgeView.paddingStart -
                        recyclerBadgeView.paddingEnd - margin * 4
            val height: Int

            val design = mp.resources.getBoolean(R.bool.landscape_has_room_for_two_columns)
            // Scaled previews get a 3:5 height. For example, a parent width of 1080 with no
            // padding and a margin of 8 gives width 1048, height 628 and -306 passed to translate.
            // Loading, error and two-column tiles instead match the parent's width, and the same
            // numbers give them height 314.
            if (!design && tile !is LoadingViewHolder && tile !is ErrorViewHolder) {
                height = width * 3 / 5
                // In layout direction 1, the pivot moves to the tile's right edge so the half-size
                // preview stays against that side.
                if (mp.resources.configuration.layoutDirection == 1) {
                    mp.setPivotX(width.toFloat())
                }
                ViewAnimationHelper.translate(mp, null, null, -height / 2 + margin, 7)
            } else {
                height = width * 3 / 10
                width = ViewGroup.LayoutParams.MATCH_PARENT
            }

            val layoutParams = mp.layoutParams as ViewGroup.LayoutParams
            layoutParams.width = width
            layoutParams.height = height
            mp.layoutParams = layoutParams
        }
    }
}
