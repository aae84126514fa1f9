package app.core

import androidx.lifecycle.withResumed
import dralalio.launcher.ui.HomeActivity

/** Waits until the home screen is back in front: the activity resumed. */
class HomeResumeRouter : HomeRouter {
    override suspend fun waitFor(activity: HomeActivity) {
        activity.lifecycle.withResumed { }
    }
}
