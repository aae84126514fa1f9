/*
 * Declares InitialState as a Kotlin singleton object with no members or state.
 */
package app.core

object InitialState
