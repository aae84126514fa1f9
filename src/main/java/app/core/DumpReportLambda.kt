package app.core

import app.core.DimensionUtils
import app.core.ItemHolder
import app.core.ItemRepository
import app.core.EasingDefaults
import app.core.Database3

/**
 * Builds text reports of the values stored for each intent item and for each default key.
 */
class DumpReportLambda(private val database: Database3) {

    /**
     * Lists every item with its values from the intent, database and backend sources.
     */
    suspend operator fun invoke(): StringBuilder {
        val sb = StringBuilder()
        // Both are resolved once, from the root scope, before looping over the items.
        val repository: ItemRepository =
            DimensionUtils.koin.scopeRegistry.rootScope.get(ItemRepository::class, null, null) as ItemRepository
        val intentHolder: ItemHolder =
            DimensionUtils.koin.scopeRegistry.rootScope.get(ItemHolder::class, null, null) as ItemHolder

        intentHolder.items.forEach { item ->
            val componentName = item.componentKey.packageName
            sb.append("${item.label} ($componentName): ")

            // Source flags: 1 = intent, 2 = database, 4 = backend
            val intentToken = repository.fetchToken(componentName, 1)
            val databaseToken = repository.fetchToken(componentName, 2)
            val backendToken = repository.fetchToken(componentName, 4)

            // Each entry ends with a blank line; with no items the builder stays empty.
            sb.append("[Intent: ${intentToken}], [Database: ${databaseToken}], [Backend: ${backendToken}]\n\n")
        }
        return sb
    }

    /**
     * Lists every default key with its local and backend values.
     */
    suspend fun dumpSettings(): StringBuilder {
        val sb = StringBuilder()
        val defaults = EasingDefaults.defaults()

        // Only the keys are used; each key is looked up in source 2 (local) and source 4
        // (backend).
        defaults.forEach { (key, _) ->
            val localRepository: ItemRepository =
                DimensionUtils.koin.scopeRegistry.rootScope.get(ItemRepository::class, null, null) as ItemRepository
            // The value must be a collection and non-null, or the cast throws and the whole dump
            // stops.
            val localVal = localRepository.fetchToken(key, 2) as Collection<*>
            val backendRepository: ItemRepository =
                DimensionUtils.koin.scopeRegistry.rootScope.get(ItemRepository::class, null, null) as ItemRepository
            val backendToken = backendRepository.fetchToken(key, 4) as Collection<*>
            sb.append("$key: [Local: $localVal], [Backend: $backendToken]\n\n")
        }
        return sb
    }
}
