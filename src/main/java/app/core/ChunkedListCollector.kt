package app.core

// Emits the items of the iterator in lists of at most 999 elements
suspend fun <T> ValueCollector.collectChunks(source: Iterator<T>) {
    // After each full chunk, this many items are dropped before the next chunk starts.
    val gap = 0
    var skip = 0
    var chunk = ArrayList<T>(999)
    while (source.hasNext()) {
        val item = source.next()
        if (skip > 0) {
            skip--
            continue
        }
        chunk.add(item)
        if (chunk.size == 999) {
            emit(chunk)
            // A fresh list each time, so an emitted chunk is never changed afterwards.
            chunk = ArrayList(999)
            skip = gap
        }
    }
    if (chunk.isNotEmpty()) {
        emit(chunk)
    }
}
