package app.core

/** How a report refresh ended. */
sealed class ReportResult {
    class Success : ReportResult() {
        override fun toString() = "Success"
    }

    /** The refresh was stopped; reason is the stop reason the work manager gave. */
    class Failure(val reason: Int) : ReportResult() {
        override fun toString() = "Failure(reason=$reason)"
    }

    /** The refresh threw; error is what it threw. */
    class Error(val error: Throwable) : ReportResult() {
        override fun toString() = "Error($error)"
    }
}
