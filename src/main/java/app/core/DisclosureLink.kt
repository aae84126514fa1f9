package app.core

import android.net.Uri

/** A link shown on a disclosure screen; [onOpened] is told whether opening it succeeded. */
class DisclosureLink(
    val label: String,
    val uri: Uri,
    val onOpened: (Boolean) -> Unit,
)
