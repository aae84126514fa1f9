package app.core

/** The outcome of one report refresh, with the repository it came from. */
class ReportSubmit(
    val result: ReportResult,
    val repository: ReportRepository,
)
