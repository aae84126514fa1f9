package app.core

/** A screen that shows a title and links, for the given trigger. */
class DisclosureScreen(
    val title: String,
    val links: List<DisclosureLink>,
    val trigger: SurveyTrigger,
    val onNavigateApplied: Any?,
)
