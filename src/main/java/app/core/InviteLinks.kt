package app.core

import android.content.Intent
import android.content.SharedPreferences
import androidx.lifecycle.lifecycleScope
import dralalio.launcher.R
import dralalio.launcher.invite.InviteAcceptException
import dralalio.launcher.ui.HomeActivity
import kotlinx.coroutines.launch

/**
 * Redeems the code of an invite link (dralalio.launcher://invite/accept?code=...) that opens the
 * home screen: the loading dialog shows while InviteAcceptor sends the code to the backend, then
 * the accepted invite's gift (the INVITE_ACCEPTED step's dialog) or why it was not accepted.
 */
object InviteLinks {
    @JvmStatic
    fun handle(activity: HomeActivity, intent: Intent) {
        val link = intent.data
        if (intent.action != Intent.ACTION_VIEW || link == null || link.host != "invite" || link.path != "/accept") return
        val scope = BindingRegistrar.scopeOf(activity)
        val tracker = scope.get(ClassKeys.of(ScreenTracker::class.java), null, null) as ScreenTracker
        val preferences = scope.get(ClassKeys.of(SharedPreferences::class.java), null, null) as SharedPreferences
        // No account here holds a bearer token, so the request is sent without one.
        val service = InviteService(activity.applicationContext, BearerOwner.Source { null }, BackendClient(preferences))
        val acceptor = InviteAcceptor(service, link.getQueryParameter("code") ?: "", null, object : InviteCallback {
            override val path = "/invite/accept"
        })
        tracker.createScreenState(null, ActionDispatcher4(10))
        activity.lifecycleScope.launch {
            try {
                acceptor.run()
                OnboardingTips(activity, scope).showStep(OnboardingStep.INVITE_ACCEPTED)
            } catch (e: InviteAcceptException) {
                tracker.createScreenState(null, if (e.code == 4) ActionDispatcher4(8) else Action { argument -> showFailure(argument as DialogBuilder, e.code) })
            }
        }
    }

    private fun showFailure(builder: DialogBuilder, code: Int): Any {
        DialogBuilder.setTag(builder, "invite_accept_failed")
        val context = builder.context
        val reason = when (code) {
            1 -> R.string.invite_accepting_failed_already_accepted
            2 -> R.string.invite_accepting_failed_own_invite
            3 -> R.string.invite_accepting_failed_not_found
            else -> R.string.invite_accepting_failed_other
        }
        DialogBuilder.setMessage(builder, DialogTexts.resolveText(context, R.string.invite_accepting_failed_title, builder, reason), 6)
        DialogBuilder.setPositiveButton(builder, context.getText(R.string.button_okay), null, false, false, null, null, 126)
        return Unit
    }
}
