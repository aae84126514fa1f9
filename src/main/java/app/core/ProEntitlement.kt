package app.core

/** The billing state of a user who owns Pro. Billing here always answers unpaid, so it is never reached. */
object ProEntitlement
