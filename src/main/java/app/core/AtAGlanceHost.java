package app.core;

import kotlinx.coroutines.CoroutineScope;

/** The screen that shows the at-a-glance styles list; the list's loads run in its scope. */
public interface AtAGlanceHost extends CoroutineScope {
}
