package app.core

import dralalio.launcher.ui.HomeActivity

/** Waits until the home screen is back in front. */
interface HomeRouter {
    suspend fun waitFor(activity: HomeActivity)
}
