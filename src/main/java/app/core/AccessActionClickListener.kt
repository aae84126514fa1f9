package app.core

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import dralalio.launcher.settings.SettingsActivity
import dralalio.launcher.ui.AccessDeniedActivity
import kotlinx.coroutines.launch

/**
 * The positive button of the access-denied screen. Kind 0 (no account yet) signs in: the account
 * is kept in the settings, so it opens the settings screen, as the account dialogs do. Kind 1
 * refreshes access: it loads the signed-in user's account into the session, whose change the
 * screen then shows.
 */
class AccessActionClickListener(private val activity: AccessDeniedActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind == 0) {
            activity.startActivity(Intent(activity, SettingsActivity::class.java))
            return
        }
        activity.lifecycleScope.launch {
            ActivityDeniedJob(activity).loadAccount()
        }
    }
}
