package app.core

/** Whose backend requests these are: the bearer token sent with them. */
class BearerOwner(@JvmField val token: String) {
    /** Gives an account's bearer, or null when it has none. */
    fun interface Source {
        fun load(account: AccountState): BearerOwner?
    }
}
