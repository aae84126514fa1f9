/*
 * Shows three lists as one: headers, then body, then footers, with positions mapped into them by
 * offsets from the list sizes. Each row is a plain TextView, and the two view types differ only in
 * height. A tap on a collection wallpaper launches apply in the owner's lifecycle scope, which
 * downloads and saves the image, sets it as the wallpaper, then finishes the activity or shows the
 * error.
 */
package app.core

import android.app.Activity
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import dralalio.launcher.R
import dralalio.launcher.theming.wallpaper.management.WallpaperApplier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.ByteArrayInputStream

/**
 * The wallpaper collections list: the header rows, the wallpapers, then the footer rows. Header
 * and footer rows take a whole row of the grid, each wallpaper one cell.
 */
class WallpaperAdapter(
    val activity: Activity,
    val lifecycleOwner: LifecycleOwner,
) : RecyclerView.Adapter<WallpaperAdapter.ItemHolder>() {

    class ItemHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    private var headers: List<Any> = emptyList()
    private var body: List<Any> = emptyList()
    private var footers: List<Any> = emptyList()

    /**
     * All three lists are replaced together and every row rebinds, since notifyDataSetChanged does
     * no diffing.
     */
    fun update(headers: List<Any>, body: List<Any>, footers: List<Any>) {
        this.headers = headers
        this.body = body
        this.footers = footers
        notifyDataSetChanged()
    }

    /**
     * With 2 headers and 5 wallpapers, positions 0–1 and 7 onward are full-span rows and 2–6 are
     * cells.
     */
    fun isFullSpan(position: Int): Boolean = position < headers.size || position >= headers.size + body.size

    /**
     * With 2 headers and 5 wallpapers, position 4 gives body[2] and position 8 gives footers[1]; a
     * position past the item count throws from the footers list.
     */
    fun getItem(position: Int): Any = when {
        position < headers.size -> headers[position]
        position < headers.size + body.size -> body[position - headers.size]
        else -> footers[position - headers.size - body.size]
    }

    override fun getItemCount(): Int = headers.size + body.size + footers.size

    /**
     * The view type follows isFullSpan, so the height chosen in onCreateViewHolder matches whether
     * the row spans the grid.
     */
    override fun getItemViewType(position: Int): Int = if (isFullSpan(position)) ROW else CELL

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val textView = TextView(parent.context)
        val density = parent.resources.displayMetrics.density
        // Heights are in dp and scaled by density: at density 3 a row is 168 px and a cell 480 px.
        val height = if (viewType == ROW) 56 else 160
        textView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (height * density).toInt())
        textView.gravity = Gravity.CENTER
        val background = TypedValue()
        // Resolves the theme's selectable background so taps show pressed feedback; resolving
        // references fills resourceId.
        parent.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, background, true)
        textView.setBackgroundResource(background.resourceId)
        return ItemHolder(textView)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val textView = holder.textView
        // Holders are recycled, so the old listener is cleared first; an item matching no branch
        // is left with no click action.
        textView.setOnClickListener(null)
        when (val item = getItem(position)) {
            is CollectionHeaderItem -> {
                textView.setText(R.string.wallpaper_collections_other_apps)
                textView.setOnClickListener { item.onClick.invoke() }
            }
            is CollectionFooterItem -> {
                textView.setText(R.string.wallpaper_collections_back_to_top)
                textView.setOnClickListener { item.onClick.invoke() }
            }
            is ActionButton -> {
                textView.setText(R.string.wallpaper_collections_unreachable)
                // The button's onClick may be null, in which case a tap does nothing.
                textView.setOnClickListener { item.onClick?.invoke() }
            }
            is WallpaperCollectionRequest.Info -> {
                textView.text = item.id
                // Launching in the lifecycle scope cancels the apply if the owner is destroyed.
                textView.setOnClickListener { lifecycleOwner.lifecycleScope.launch { apply(item) } }
            }
        }
    }

    /**
     * Fetches the wallpaper from the backend, keeps it as a user wallpaper (SaveUserWallpaperJob)
     * and sets it on the home and lock screens; once set, the screen closes with RESULT_OK.
     */
    private suspend fun apply(item: WallpaperCollectionRequest.Info) {
        val context = activity.applicationContext
        // Any failure of download, save or apply ends up in result, so one error path handles them
        // all.
        val result = runCatching {
            val image = BackendClient(LauncherPreferences(context).sharedPreferences)
                .download("/wallpapers/" + item.dataSource.collectionId + "/" + item.id)
            val files = UserWallpaperFiles(context)
            // Maps an id to the file created for it, or to a failure value when creation fails.
            val provider = FileProvider(FileProvider.Resolver { id ->
                files.createFile(UserWallpaperId(id)).fold({ it }, { ResultUtils.failure(it) as java.io.Serializable })
            })
            // Saving writes the image bytes to a file, so it runs on the IO dispatcher; its Result
            // holds a UserWallpaperRequest.
            val saved = withContext(Dispatchers.IO) {
                SaveUserWallpaperJob(provider, ByteArrayInputStream(image), null).invokeSuspend(UnitMarker.INSTANCE) as Result<*>
            }
            // getOrThrow rethrows a failed save inside runCatching, sending it to the error path.
            val id = UserWallpaperId((saved.getOrThrow() as UserWallpaperRequest).wallpaperId)
            WallpaperApplier(context, files).applyWallpaper(UserWallpaperReference(id), WallpaperApplyOptions(WallpaperTarget.Both)).getOrThrow()
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            // On failure the error is logged and shown through the ErrorPresenter from the root
            // scope, and the activity stays open.
            ErrorLogger.log(error)
            (Koin.getInstance().rootScope.get(ClassKeys.of(ErrorPresenter::class.java), null, null) as ErrorPresenter).showError(error)
            return
        }
        activity.setResult(Activity.RESULT_OK)
        activity.finishAfterTransition()
    }

    private companion object {
        /**
         * The only view types getItemViewType returns.
         */
        const val ROW = 0
        const val CELL = 1
    }
}
