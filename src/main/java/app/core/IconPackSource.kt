package app.core

/** Where the launcher's icons come from. */
abstract class IconPackSource {
    /** The package the icons come from; null for the system's own icons. */
    open val packName: String? get() = null

    companion object {
        private val PACKAGE_NAME = Regex("[A-Za-z][A-Za-z0-9_]*(\\.[A-Za-z][A-Za-z0-9_]*)+")

        /** Whether the stored value has the form of a package name (at least two dot-separated parts). */
        @JvmStatic
        fun isValidPackageName(name: String): Boolean = PACKAGE_NAME.matches(name)
    }
}
