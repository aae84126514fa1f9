/*
 * A singleton event with no data; its one instance is the event itself.
 */
package app.core

object StopEvent
