package app.core

/** The error reporter the registry hands out; it logs as ErrorReporter.report does. */
class ErrorReporter2 {
    fun report(error: Exception) {
        ErrorReporter.report(error)
    }
}
