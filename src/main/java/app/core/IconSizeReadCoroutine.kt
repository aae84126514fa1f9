/*
 * Suspend block that runs one builder call on component.builder as a resumable state machine:
 * variant 0 awaits buildReviews, any other variant awaits buildItems, and the block returns that
 * call's result. invoke makes a fresh copy through create and starts it, so each run keeps its own
 * resumeLabel. invokeSuspend starts the call at label 0 and hands back its result at label 1.
 */
package app.core

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class IconSizeReadCoroutine(val component: IconSizeComponent, completion: Continuation<*>?, val variant: Int) : SuspendLambda(2, completion), SuspendBlock {
    /**
     * This is 0 before the builder call starts and 1 while its result is awaited; any other value
     * raises an error.
     */
    var resumeLabel = 0

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return when (variant) {
            0 -> (this.create(completion as Continuation<Any?>, scope as CoroutineScope3) as IconSizeReadCoroutine).invokeSuspend(UnitMarker.INSTANCE)
            else -> (this.create(completion as Continuation<Any?>, scope as CoroutineScope3) as IconSizeReadCoroutine).invokeSuspend(UnitMarker.INSTANCE)
        }
    }

    override fun invokeSuspend(value: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val resumeLabel = this.resumeLabel

        when (variant) {
            0 -> {
                return when (resumeLabel) {
                    0 -> {
                        ResultUtils.throwOnFailure(value)
                        val builder = component.builder
                        // The label is set before the call starts, so that if the builder suspends
                        // and later resumes this continuation, the label-1 branch runs.
                        this.resumeLabel = 1
                        val built = builder::buildReviews.startCoroutineUninterceptedOrReturn(this)
                        // If the call suspended, the sentinel is passed up; otherwise its result
                        // is returned at once without any resume.
                        if (built === suspended) return suspended
                        built
                    }

                    1 -> {
                        // The resumed value goes through throwOnFailure before it is returned as
                        // the block's result.
                        ResultUtils.throwOnFailure(value)
                        value
                    }

                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                }
            }

            else -> {
                return when (resumeLabel) {
                    0 -> {
                        ResultUtils.throwOnFailure(value)
                        val builder = component.builder
                        this.resumeLabel = 1
                        val built = builder::buildItems.startCoroutineUninterceptedOrReturn(this)
                        if (built === suspended) return suspended
                        built
                    }

                    1 -> {
                        ResultUtils.throwOnFailure(value)
                        value
                    }

                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                }
            }
        }
    }

    /**
     * A copy keeps component and variant but takes the new completion; the value argument is not
     * used.
     */
    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        return when (variant) {
            0 -> IconSizeReadCoroutine(component, completion, 0)
            else -> IconSizeReadCoroutine(component, completion, 1)
        }
    }
}
