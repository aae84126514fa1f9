package app.core

import android.widget.ImageView
import android.widget.TextView

/** One app of a theme preview: its icon and label. */
class PreviewIcon(@JvmField val icon: ImageView, @JvmField val label: TextView)
