/*
 * LoadEvent is a Kotlin object: one shared instance with no members.
 */
package app.core

object LoadEvent
