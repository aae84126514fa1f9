package app.core

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Loads the item's icon and keeps it (BaseItem.loadAndStoreIcon), with the caller's continuation;
 * the drawable, or COROUTINE_SUSPENDED while it loads.
 */
fun LauncherItem.loadIcon(context: Context, continuation: Any?): Any? {
    @Suppress("UNCHECKED_CAST")
    return (suspend { loadAndStoreIcon(context) })
        .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
