package app.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

class InviteRemote(val client: ApiClient) {

    companion object;

    /**
     * Suspends the caller while the request runs on the IO dispatcher.
     */
    suspend fun sendRequest(weightSpec: FontWeightSpec, params: InviteParams): Result<Any?> {
        // The caller's context is captured before switching to the IO dispatcher.
        val callerContext = coroutineContext
        // inviteRequest gets the caller's context, not the IO one.
        return withContext(Dispatchers.IO) { inviteRequest(this@InviteRemote, weightSpec, callerContext, params) }
    }
}
