package app.core;

import kotlinx.coroutines.CoroutineScope;

/** The coroutine scope a suspend lambda is invoked on. */
public interface LambdaScope extends CoroutineScope {
}
