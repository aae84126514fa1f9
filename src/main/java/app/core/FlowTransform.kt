package app.core

/**
 * What a preference observer makes of the stored value (null while nothing is stored): kind 2 the
 * theme colour override (0 for none), kind 3 the favourites' top padding share (1 by default).
 */
class FlowTransform(private val arity: Int, private val kind: Int, completion: kotlin.coroutines.Continuation<*>?) :
    Function2<Any?, kotlin.coroutines.Continuation<Any?>, Any?> {
    override fun invoke(value: Any?, completion: kotlin.coroutines.Continuation<Any?>): Any? = when (kind) {
        2 -> (value as? Number)?.toInt() ?: 0
        3 -> (value as? Number)?.toFloat() ?: 1f
        else -> value
    }
}
