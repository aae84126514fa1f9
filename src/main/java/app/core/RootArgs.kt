package app.core

/** What a root lookup asks for. */
sealed class RootArgs {
    /** The root of the app with this package name. */
    data class Package(val packageName: String) : RootArgs()
}
