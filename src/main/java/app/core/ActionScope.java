package app.core;

import kotlinx.coroutines.CoroutineScope;

/** The scope built-in actions launch their work in. */
public interface ActionScope extends CoroutineScope {
}
