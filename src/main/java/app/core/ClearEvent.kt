/*
 * Declares a stateless singleton object; its one instance carries no data.
 */
package app.core

object ClearEvent
