package app.core

import com.google.android.gms.tasks.Tasks
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.CoroutineContext

/**
 * The invite request that InviteRemote.sendRequest runs on the IO dispatcher: the remote's API
 * client runs the call and this thread waits for its answer, unless the caller is cancelled.
 */
internal fun inviteRequest(remote: InviteRemote, weightSpec: FontWeightSpec, callerContext: CoroutineContext, params: InviteParams): Result<Any?> =
    runCatching {
        callerContext.ensureActive()
        val call = CallBuilder.create()
        call.remoteCall = RemoteCall(0, params)
        Tasks.await(remote.client.doCall(0, call.build()))
    }
