package app.core

/** Tells the purchase screen about the user's purchase. */
interface BillingCoordinator
