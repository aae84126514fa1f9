/*
 * Redeems an invite code by posting it with the device's ANDROID_ID, optionally authenticated for
 * the inviter's account. Every failure is raised as InviteAcceptException with a numeric status: 4
 * when InviteGuard blocks before any request is made, 1 to 3 for known 400 error codes, and 5
 * otherwise.
 */
package app.core

import android.provider.Settings
import dralalio.launcher.backend.invite.model.RedeemInviteCodeRequest
import dralalio.launcher.invite.InviteAcceptException
import dralalio.launcher.util.exception.HttpException
import dralalio.launcher.util.exception.ServerConnectionException

class InviteAcceptor(private val service: InviteService, private val inviteCode: String, private val inviter: AccountState?, private val callback: InviteCallback) {

    suspend fun run() {
        if (InviteGuard.isBlocked()) {
            throw InviteAcceptException(4)
        }

        val deviceId = Settings.Secure.getString(service.context.contentResolver, Settings.Secure.ANDROID_ID)
        val req = RedeemInviteCodeRequest(inviteCode, deviceId)

        // A null inviter sends the request with no bearer owner.
        val bearerOwner: BearerOwner? = inviter?.let { service.scope.load(it) }

        try {
            service.client.execute(
                service.client.post(
                    callback,
                    req,
                    RedeemInviteCodeRequest.serializer(),
                    bearerOwner,
                ),
            ) { Unit }
        } catch (e: ServerConnectionException) {
            // A 400 response carries an error code that selects the status.
            if (e is HttpException && e.statusCode == 400) {
                // For example, a 400 response with message "INVITE_CODE_NOT_FOUND" gives status 3,
                // and an unrecognised message gives 5.
                val code = when (e.message()) {
                    "INVITE_ALREADY_ACCEPTED" -> 1
                    "INVITE_CANT_INVITE_SELF" -> 2
                    "INVITE_CODE_NOT_FOUND" -> 3
                    else -> 5
                }
                throw InviteAcceptException(code, e)
            }
            // Non-400 HTTP errors and connection failures map to status 5, with the original
            // exception kept as the cause.
            throw InviteAcceptException(5, e)
        }
    }

    fun create(): InviteAcceptor = InviteAcceptor(service, inviteCode, inviter, callback)
}
