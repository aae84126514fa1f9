package app.core

/** Whether accepting invites is blocked on this install (InviteAcceptor fails with code 4). Nothing blocks it yet. */
object InviteGuard {
    @JvmField @Volatile var blocked = false

    @JvmStatic fun isBlocked() = blocked
}
