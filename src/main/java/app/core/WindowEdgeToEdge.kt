package app.core

import android.graphics.Color
import android.view.Window
import androidx.core.view.WindowCompat

/** Lays the window's content out behind transparent status and navigation bars. */
fun Window.configureEdgeToEdge() {
    WindowCompat.setDecorFitsSystemWindows(this, false)
    statusBarColor = Color.TRANSPARENT
    navigationBarColor = Color.TRANSPARENT
}
