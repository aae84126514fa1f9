package app.core

import android.content.Context
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Starts the app's blocks on kotlinx.coroutines. A block of the app (a SuspendBlock, or one of the
 * app's continuations) gets the scope as an AppCoroutineScope and the kotlinx continuation adapted
 * to the kind it casts to; a Kotlin suspend lambda is run as it is.
 */
object CoroutineLauncher {
    /** launch(scope, context, start, block) with the flags of a call that left out context (1) or start (2). */
    @JvmStatic
    fun launch(scope: Any?, context: Any?, start: Any?, block: Any?, flags: Int): Job =
        scopeOf(scope).launch(contextOf(context, flags and 1 != 0), startOf(start, flags and 2 != 0)) {
            runBlock(block, this)
        }

    @JvmStatic
    @JvmName("launch\$default")
    fun launchDefault(scope: Any?, context: Any?, start: Any?, block: Any?, flags: Int): Job =
        launch(scope, context, start, block, flags)

    /** async(scope, context, start, block) with the same flags as [launch]. */
    @JvmStatic
    fun async(scope: Any?, context: Any?, start: Any?, block: Any?, flags: Int): Deferred<Any?> =
        scopeOf(scope).async(contextOf(context, flags and 1 != 0), startOf(start, flags and 2 != 0)) {
            runBlock(block, this)
        }

    /** Runs the block on a new coroutine in [context] outside any scope; its Deferred holds the result. */
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    @JvmStatic
    fun runAsync(context: CoroutineContext, block: Any?): Deferred<Any?> =
        GlobalScope.async(context) { runBlock(block, this) }

    /** Runs the block in [context] and blocks this thread until it is done. */
    @JvmStatic
    fun runBlocking(context: CoroutineContext, block: Any?): Any? =
        kotlinx.coroutines.runBlocking(context) { runBlock(block, this) }

    /** Runs the block in [context] and returns its result to the caller. */
    @JvmStatic
    suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        withContext(context, block as Any?)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> withContext(context: CoroutineContext, block: Any?): T =
        kotlinx.coroutines.withContext(context) { runBlock(block, this) } as T

    @JvmStatic
    suspend fun <T> runOn(context: CoroutineContext, block: Any?): T = withContext(context, block)

    /** Runs one block with [scope] as its receiver, suspending while it does. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun runBlock(block: Any?, scope: CoroutineScope): Any? =
        suspendCoroutineUninterceptedOrReturn { completion -> invokeBlock(block, scope, completion) }

    /** Calls the block directly; the answer is its result or COROUTINE_SUSPENDED. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun invokeBlock(block: Any?, scope: CoroutineScope, completion: kotlin.coroutines.Continuation<Any?>): Any? =
        when {
            isAppBlock(block) ->
                (block as Function2<Any?, Any?, Any?>).invoke(CoroutineScope3.of(scope), adaptFor(block, completion))
            block is Function2<*, *, *> ->
                (block as Function2<CoroutineScope, kotlin.coroutines.Continuation<Any?>, Any?>).invoke(scope, completion)
            block is Function1<*, *> ->
                (block as Function1<kotlin.coroutines.Continuation<Any?>, Any?>).invoke(completion)
            block is Function0<*> -> block.invoke()
            else -> throw IllegalArgumentException("Not a block: $block")
        }

    /** The completion as the kind of continuation the given block casts its completion to. */
    @JvmStatic
    fun adaptFor(block: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<*> =
        when (block) {
            is TaskSuspendLambda ->
                if (completion is LambdaContinuation) completion else TaskSuspendLambda.Completion(completion)
            is SuspendLambdaBase ->
                if (completion is TaskContinuation) completion else SuspendLambdaBase.Completion(completion)
            is BaseSuspendLambda ->
                if (completion is ContinuationHandle) completion else BaseSuspendLambda.Completion(completion)
            else -> Continuation.adapt(completion)!!
        }

    private fun isAppBlock(block: Any?): Boolean =
        block is Function2<*, *, *> &&
            (block is Continuation<*> || block is SuspendBlock || block is ContinuationFunction2<*, *, *>)

    /** The scope to launch in: a kotlinx scope as it is, a context as a scope over it. */
    @JvmStatic
    fun scopeOf(scope: Any?): CoroutineScope = when (scope) {
        is CoroutineScope -> scope
        is CoroutineContext -> AppCoroutineScope(scope)
        null -> AppCoroutineScope(EmptyCoroutineContext)
        else -> throw IllegalArgumentException("Not a coroutine scope: $scope")
    }

    private fun contextOf(context: Any?, leftOut: Boolean): CoroutineContext =
        if (leftOut || context == null) EmptyCoroutineContext else context as CoroutineContext

    private fun startOf(start: Any?, leftOut: Boolean): CoroutineStart = when {
        leftOut || start == null -> CoroutineStart.DEFAULT
        start is CoroutineStart -> start
        start is Int -> CoroutineStart.entries[start]
        else -> CoroutineStart.DEFAULT
    }

    /** Opens [url] in the app the system picks for it (as [LaunchUtils.openLink]). */
    @JvmStatic
    fun openUrl(context: Context, url: String?) = LaunchUtils.openLink(context, url)

    @JvmStatic
    fun checkNonNegative(value: Int, name: String) {
        require(value >= 0) { "$name cannot be negative but was: $value" }
    }
}
