package app.core

import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.util.Size
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dralalio.launcher.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The list of theme previews. Each row draws a theme as the home screen would look with it, at
 * previewSize (the screen's size) with layoutInsets; work of the rows runs in lifecycleScope.
 * Taps on a row's restriction chip and artist signature go to the given callbacks.
 */
class ThemePreviewAdapter(
    @JvmField val lifecycleScope: CoroutineScope,
    @JvmField val previewAssets: List<Pair<CharSequence, Drawable>>,
    @JvmField val preferences: SharedPreferences,
    @JvmField val typographyRepository: TypographyRepository,
    @JvmField val glanceStyles: GlanceStyleCatalog,
    @JvmField val glanceStyleLoader: GlanceStyleLoader,
    @JvmField val textScaler: TextScaler,
    @JvmField val layoutInsets: PreviewInsets,
    @JvmField val previewSize: MutableStateFlow<Size>,
    @JvmField val cornerRadius: Float,
    private val onRestrictionClick: (ApplyRestriction?) -> Unit,
    private val onArtistClick: (ThemePreviewItem) -> Unit,
) : RecyclerView.Adapter<BindableViewHolder>() {
    @JvmField val glancePool = GlancePool()
    @JvmField val glanceFactory = GlanceFactory()

    private var items: List<ThemePreviewItem> = emptyList()

    fun submit(items: List<ThemePreviewItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    fun onRestrictionClicked(restriction: ApplyRestriction?) = onRestrictionClick(restriction)

    fun onArtistClicked(item: ThemePreviewItem) = onArtistClick(item)

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = ThemePreviewViewHolder.VIEW_TYPE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ThemePreviewViewHolder(this, inflater.inflate(R.layout.theme_preview_item, parent, false), inflater)
    }

    override fun onBindViewHolder(holder: BindableViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onViewRecycled(holder: BindableViewHolder) {
        holder.unbind()
    }
}
