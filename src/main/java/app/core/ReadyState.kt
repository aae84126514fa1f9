/*
 * A single shared object with no state or members.
 */
package app.core

object ReadyState
