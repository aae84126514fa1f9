package app.core

import dralalio.launcher.ui.HomeScreen
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Launched when the status bar shows on the home screen: hides it again after a while. */
class StatusBarHideBlock(private val screen: HomeScreen) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        (suspend {
            delay(HIDE_DELAY_MS)
            screen.hideStatusBars()
        }).startCoroutineUninterceptedOrReturn(completion)

    companion object {
        const val HIDE_DELAY_MS = 3000L
    }
}
