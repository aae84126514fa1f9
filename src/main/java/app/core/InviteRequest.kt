package app.core

import kotlin.coroutines.CoroutineContext

/**
 * The invite request that InviteRemote.sendRequest runs on the IO dispatcher, with the caller's
 * context. What it sends is not known yet.
 */
internal fun inviteRequest(remote: InviteRemote, weightSpec: FontWeightSpec, callerContext: CoroutineContext, params: InviteParams): Result<Any?> =
    throw IllegalStateException("inviteRequest: the request is not known yet")
