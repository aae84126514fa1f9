/*
 * Runs two suspend tasks for an AccessDeniedActivity: loading the account from its binding scope,
 * and observing its state.
 */
package app.core

import dralalio.launcher.ui.AccessDeniedActivity

class ActivityDeniedJob(
    private val activity: AccessDeniedActivity
) {
    suspend fun loadAccount() {
        (BindingRegistrar.scopeOf(activity).get(AccountLoader::class, null, null) as AccountLoader)
            .loadAccount()
    }

    suspend fun observeAccess() {
        activity.stateObserver.observe()
    }
}
