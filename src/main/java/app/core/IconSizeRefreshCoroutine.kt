/*
 * Suspend block that awaits one refresh on its IconSizeSource and then completes with Unit:
 * variant 0 calls refresh and any other variant calls refreshAll. invoke starts a fresh copy made
 * by create. Label 0 starts the call and label 1 handles the resume.
 */
package app.core

class IconSizeRefreshCoroutine(val source: IconSizeSource, completion: Continuation<*>?, val variant: Int) : SuspendLambda(2, completion), SuspendBlock {
    var resumeLabel = 0

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return when (variant) {
            0 -> (this.create(completion as Continuation<Any?>, scope as CoroutineScope3) as IconSizeRefreshCoroutine).invokeSuspend(UnitMarker.INSTANCE)
            else -> (this.create(completion as Continuation<Any?>, scope as CoroutineScope3) as IconSizeRefreshCoroutine).invokeSuspend(UnitMarker.INSTANCE)
        }
    }


    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val resumeLabel = this.resumeLabel
        // A nonzero variant takes the refreshAll path; variant 0 falls through to the refresh
        // branch below.
        if (variant != 0) return when (resumeLabel) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                this
                    .resumeLabel = 1
                // Setting resumeLabel first lets a suspended refreshAll resume into label 1; a
                // direct return completes at once with Unit and drops the call's own value.
                if (source.refreshAll(this as Continuation<Unit?>) === suspended) return suspended
                UnitMarker.INSTANCE
            }

            1 -> {
                ResultUtils.throwOnFailure(result)
                UnitMarker.INSTANCE
            }

            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
            }
        }
        else return when (resumeLabel) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                this
                    .resumeLabel = 1
                // Works the same way for refresh: a suspension is passed up, otherwise Unit is
                // returned.
                if (source.refresh(this as Continuation<Unit?>) === suspended) return suspended
                UnitMarker.INSTANCE
            }

            1 -> {
                ResultUtils.throwOnFailure(result)
                UnitMarker.INSTANCE
            }

            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
            }
        }
    }

    /**
     * A new instance starts at resumeLabel 0 with the given completion; the value is ignored.
     */
    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        return when (variant) {
            0 -> IconSizeRefreshCoroutine(source, completion, 0)
            else -> IconSizeRefreshCoroutine(source, completion, 1)
        }
    }
}
