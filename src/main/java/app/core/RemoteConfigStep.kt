package app.core

/** The onboarding step that fetches the remote config. */
object RemoteConfigStep
