package app.core

/**
 * Loads the signed-in user's account from the server into the session.
 */
interface AccountLoader {
    suspend fun loadAccount()

    /** Signs in with the e-mail address and hands the account the server answers to the session. */
    fun signIn(email: String)
}
