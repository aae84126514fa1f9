package app.core

/** Where an invite request goes: the backend path, given by whoever starts the request. */
interface InviteCallback {
    val path: String
}
