package app.core

import android.view.View
import androidx.lifecycle.lifecycleScope
import dralalio.launcher.ui.AccessDeniedActivity
import kotlinx.coroutines.launch

/**
 * The positive button of the access-denied screen. Kind 0 (no account yet) signs in and kind 1
 * refreshes access; both load the signed-in user's account into the session, whose change the
 * screen then shows.
 */
class AccessActionClickListener(private val activity: AccessDeniedActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.lifecycleScope.launch {
            ActivityDeniedJob(activity).loadAccount()
        }
    }
}
