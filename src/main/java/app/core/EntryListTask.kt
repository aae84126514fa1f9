package app.core

import kotlinx.coroutines.CoroutineScope

/** Lists the entries a customise sheet previews (kind 3): the launcher's apps, in their order. */
class EntryListTask(val loader: AnyconsIconLoader, completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Collection<*> {
    override suspend fun invoke(scope: CoroutineScope): Collection<*> = loader.cache.items
}
