package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

/** Kind 2: the upstream's values without its nulls. */
class FilteredFlow<T : Any>(upstream: Flow<T?>, @JvmField val kind: Int) : Flow<T> by upstream.filterNotNull()
