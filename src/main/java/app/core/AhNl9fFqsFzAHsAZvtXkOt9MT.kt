package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Iterates over what a channel receives: [kn0yPPwKFOlasI3JP] waits for one more, [kkOor3oEHbLjMdjUY4HCo1P5d] takes it. */
class AhNl9fFqsFzAHsAZvtXkOt9MT(source: JZqsMxh96iDmHCbJTEcQdwIR6fH) {
    private val iterator = source.channel.iterator()

    /** Whether another element came (false once the channel is closed); COROUTINE_SUSPENDED while waiting. */
    fun kn0yPPwKFOlasI3JP(continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (suspend { iterator.hasNext() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Boolean>)
    }

    fun kkOor3oEHbLjMdjUY4HCo1P5d(): Any? = iterator.next()
}
