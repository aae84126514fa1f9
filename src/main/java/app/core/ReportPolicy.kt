package app.core

/** Decides what happens with each finished report refresh. */
fun interface ReportPolicy {
    fun dispatch(submit: ReportSubmit): Any?
}
