package dralalio.launcher.widget

/** Adding or binding a widget failed. Unchecked, so Java callers of the binder need not declare it. */
open class WidgetCreationException(
    message: String? = null,
    cause: Throwable? = null,
) : RuntimeException(message, cause)
