package app.core

/**
 * Loads the signed-in user's account from the server into the session.
 */
interface AccountLoader {
    suspend fun loadAccount()
}
