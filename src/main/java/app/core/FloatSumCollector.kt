package app.core

/**
 * Adds the value returned by [delegate] for each emitted value to [total].
 */
class FloatSumCollector(
    val capacity: Int,
    val delegate: FloatCollector,
) {
    /**
     * Sum of the delegate's results, not of the emitted values.
     */
    var total = 0f

    suspend fun emit(value: Float) {
        total += delegate.collect(value)
    }
}
