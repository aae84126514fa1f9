package app.core

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/** Runs PriorityMode.SECONDARY steps off the main thread. */
val SecondaryDispatcher: CoroutineContext get() = Dispatchers.Default
