package app.core

/**
 * Maps each collected value to the amount it contributes.
 */
fun interface FloatCollector {
    suspend fun collect(value: Float): Float
}
