package app.core

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Root of the app's continuation classes, a kotlin Continuation that kotlinx.coroutines can resume.
 * A resume goes to the dispatcher of the context when it asks for a dispatch, runs invokeSuspend
 * and, once that returns anything but
 * COROUTINE_SUSPENDED, hands the outcome on to the completion, as kotlin's own continuations do.
 *
 * It is Kotlin because Kotlin subclasses accept resumeWith(Result) as implemented only from a
 * Kotlin class.
 */
abstract class Continuation<T> @JvmOverloads constructor(
    completion: kotlin.coroutines.Continuation<*>?,
    context: CoroutineContext? = null,
) : kotlin.coroutines.Continuation<Any?> {
    @Suppress("UNCHECKED_CAST")
    val completion: kotlin.coroutines.Continuation<Any?>? = completion as kotlin.coroutines.Continuation<Any?>?

    override val context: CoroutineContext = context ?: completion?.context ?: EmptyCoroutineContext

    /**
     * Re-enters the suspend function with the result of the call it waited for. Subclasses
     * define this, or resume or continueWith, older names for it.
     */
    @Throws(Throwable::class)
    open fun invokeSuspend(result: Any?): Any? = resume(result)

    @Throws(Throwable::class)
    open fun resume(result: Any?): Any? = continueWith(result)

    @Throws(Throwable::class)
    open fun continueWith(result: Any?): Any? =
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")

    final override fun resumeWith(result: Result<Any?>) {
        val error = result.exceptionOrNull()
        val value: Any? = if (error != null) ResultUtils.failure(error) else result.getOrNull()
        val dispatcher = context[ContinuationInterceptor] as? CoroutineDispatcher
        if (dispatcher != null && dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, Runnable { resumeHere(value) })
        } else {
            resumeHere(value)
        }
    }

    /**
     * Runs this continuation and each waiting completion of the app on this thread; [result] is a
     * value or a failure made by ResultUtils.failure.
     */
    fun resumeHere(result: Any?) {
        var current: Continuation<*> = this
        var param = result
        while (true) {
            val next = current.completion
            val outcome: Any? = try {
                val value = current.invokeSuspend(param)
                if (value === COROUTINE_SUSPENDED) return
                value
            } catch (t: Throwable) {
                ResultUtils.failure(t)
            }
            if (next is Continuation<*>) {
                current = next
                param = outcome
                continue
            }
            val error = ResultUtils.exceptionOf(outcome)
            if (next != null) {
                next.resumeWith(if (error != null) Result.failure(error) else Result.success(outcome))
            } else if (error != null) {
                // Nothing waits for the outcome; a failure still surfaces.
                throw error
            }
            return
        }
    }

    override fun toString(): String = "Continuation at " + javaClass.name

    /** Hands each result on to a completion that is not one of the app's continuations. */
    class Completion(completion: kotlin.coroutines.Continuation<*>?) : Continuation<Any?>(completion) {
        override fun invokeSuspend(result: Any?): Any? {
            ResultUtils.throwOnFailure(result)
            return result
        }
    }

    companion object {
        /** The context of the completion; with none, the empty one. */
        @JvmStatic
        fun contextOf(completion: kotlin.coroutines.Continuation<*>?): CoroutineContext =
            completion?.context ?: EmptyCoroutineContext

        /** The given continuation as one of the app's, adapted when it is another kind. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun adapt(completion: kotlin.coroutines.Continuation<*>?): Continuation<Any?>? =
            if (completion == null || completion is Continuation<*>) completion as Continuation<Any?>?
            else Completion(completion)
    }
}
