package app.core

import kotlinx.coroutines.CoroutineScope

/** Lists the entries a customise sheet previews (kind 3); what they are is not known yet. */
class EntryListTask(val loader: AnyconsIconLoader, completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Collection<*> {
    override suspend fun invoke(scope: CoroutineScope): Collection<*> =
        throw IllegalStateException("EntryListTask not known yet")
}
