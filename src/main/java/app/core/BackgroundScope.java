package app.core;

import kotlinx.coroutines.CoroutineScope;

/** The coroutine scope that loads data in the background. */
public interface BackgroundScope extends CoroutineScope {
}
