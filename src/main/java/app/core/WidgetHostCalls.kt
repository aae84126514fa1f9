package app.core

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.UserHandle
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// What WidgetBinder asks of the services it is built with.

/** The user profiles whose widgets are listed. */
fun ProfileSource.users(): List<UserHandle> = (profiles as ProfileUserResolver).userProfiles()

/** The provider of the placed widget. */
val LinkEntry.provider: ProviderQuery
    get() = ProviderQuery(ComponentName(record.packageName, record.className), id.user)

/** The placed widgets' entries, read from the store (the Widget table). */
fun ItemHolder.bindInBackground(): List<LinkEntry> = (this as ItemRepository).readWidgets()

/** Runs a store task of the given kind off the main thread and returns its result. */
suspend fun <T> ItemHolder.fetchItems(kind: Int, block: () -> T): T =
    withContext(Dispatchers.IO) { block() }

private val pendingResults = ConcurrentHashMap<Int, CompletableDeferred<LaunchResult?>>()

/**
 * Hands an activity result to the call waiting for [requestCode]; the activity that started it
 * calls this from onActivityResult. False when no call waits for it.
 */
fun deliverActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean =
    pendingResults.remove(requestCode)?.complete(LaunchResult(resultCode, data)) ?: false

/** Waits for the result of the activity started for [requestCode]. */
suspend fun IconCache.awaitResult(requestCode: Int): LaunchResult? =
    pendingResults.getOrPut(requestCode) { CompletableDeferred() }.await()

/** Starts [intent] for a result from the top activity and waits for it; null without an activity. */
suspend fun IconCache.startConfigure(intent: Intent, requestCode: Int, options: Bundle?): LaunchResult? {
    val activity = ActivityTracker.instance.getTopActivity() ?: return null
    val result = CompletableDeferred<LaunchResult?>()
    pendingResults[requestCode] = result
    withContext(Dispatchers.Main) { activity.startActivityForResult(intent, requestCode, options) }
    return result.await()
}

suspend fun IconCache.bindForResult(intent: Intent, requestCode: Int): LaunchResult? =
    startConfigure(intent, requestCode, null)
