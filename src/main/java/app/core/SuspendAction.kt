/*
 * Runs one suspending call on an AccountScreen and finishes with Unit: with switchIndex 0 it
 * awaits owner.refresh, otherwise owner.update(false).
 */
package app.core

class SuspendAction(
    val owner: AccountScreen,
    completion: LambdaContinuation?,
    val switchIndex: Int,
) : TaskSuspendLambda(2, completion), SuspendBlock {
    /**
     * 0 before the owner call and 1 after it; any other value is rejected.
     */
    var label = 0

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        val scope = p1 as BlockScope
        val completion = p2 as LambdaContinuation
        // Both branches behave the same, because create is what carries the switchIndex into the
        // new instance.
        return when (switchIndex) {
            0 -> (create(completion, scope) as SuspendAction)
                .invokeSuspend(Unit)
            else -> (create(completion, scope) as SuspendAction)
                .invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? = when (switchIndex) {
        0 -> {
            when (label) {
                0 -> {
                    ResultChecker.check(result)
                    // The label moves to 1 before refresh is called, so a resume after suspension
                    // lands in state 1 and ends with Unit.
                    label = 1
                    if (owner.refresh(this) == CoroutineState.COROUTINE_SUSPENDED) {
                        CoroutineState.COROUTINE_SUSPENDED
                    } else {
                        Unit
                    }
                }
                1 -> {
                    // Reached when refresh suspended and later resumed; the result is checked and
                    // no value is passed on.
                    ResultChecker.check(result)
                    Unit
                }
                else -> null.also {
                    Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
        else -> {
            when (label) {
                0 -> {
                    ResultChecker.check(result)
                    label = 1
                    // update gets false and this instance as its continuation, following the same
                    // suspend-then-resume pattern as the refresh branch.
                    if (owner.update(false, this) == CoroutineState.COROUTINE_SUSPENDED) {
                        CoroutineState.COROUTINE_SUSPENDED
                    } else {
                        Unit
                    }
                }
                1 -> {
                    ResultChecker.check(result)
                    Unit
                }
                else -> null.also {
                    Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
    }

    /**
     * Any non-zero switchIndex becomes 1, which selects the update path in both invoke and
     * invokeSuspend.
     */
    override fun create(completion: LambdaContinuation?, value: Any?): LambdaContinuation =
        when (switchIndex) {
            0 -> SuspendAction(owner, completion, 0)
            else -> SuspendAction(owner, completion, 1)
        }
}
