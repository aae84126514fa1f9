package dralalio.launcher.widget

/** The user declined to bind or configure the widget. */
class UserCanceledWidgetCreationException : WidgetCreationException()
