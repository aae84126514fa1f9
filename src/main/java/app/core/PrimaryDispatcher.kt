package app.core

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/** Runs PriorityMode.PRIMARY steps on the main thread. */
val PrimaryDispatcher: CoroutineContext get() = Dispatchers.Main.immediate
