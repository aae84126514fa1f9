package app.core

/** Something that can ask the user for a runtime permission and wait for the answer. */
interface PermissionRequester {
    /** True once the permission is granted. */
    suspend fun requestPermission(permission: String): Boolean
}
