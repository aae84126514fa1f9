package app.core

import android.content.ActivityNotFoundException
import android.content.Intent

/**
 * A screen that shows a title and links, for the given trigger. Built on a sheet (the
 * onNavigateApplied builder it is given), it fills it as the churn survey (DialogLambda 3), whose
 * button opens the first link and tells the link whether it opened.
 */
class DisclosureScreen(
    val title: String,
    val links: List<DisclosureLink>,
    val trigger: SurveyTrigger,
    val onNavigateApplied: Any?,
) {
    init {
        val sheet = onNavigateApplied as? BottomSheetBuilder
        val link = links.firstOrNull()
        if (sheet != null && link != null) {
            DialogLambda(DialogResult(), link.uri.toString(), trigger.name, SurveySender { survey, _, _ ->
                link.onOpened(
                    try {
                        sheet.context.startActivity(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(survey)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                        true
                    } catch (e: ActivityNotFoundException) {
                        false
                    },
                )
            }).invoke(sheet)
        }
    }
}
