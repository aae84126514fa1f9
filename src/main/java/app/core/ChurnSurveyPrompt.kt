/*
 * Decides whether to show a churn survey prompt and turns the user's answer into a SurveyOutcome.
 * fetchSurveyState returns NOT_AVAILABLE early when the stored acknowledged flag is set, the
 * remote survey URL is missing or blank, or no title arrives within the timeout. Otherwise it
 * shows a disclosure screen whose link callback records whether the survey opened.
 * clearAcknowledgement resets the flag so a later call can show the prompt again.
 */
package app.core

import android.content.SharedPreferences
import androidx.core.net.toUri
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

internal class ChurnSurveyPrompt(
    preferences: SharedPreferences,
    private val scope: AppStateHolder,
    private val executor: Executor2,
    private val surveyLauncher: SurveyLauncher
) {
    /**
     * Stored flag, false by default; once true, every call returns NOT_AVAILABLE before any remote
     * value is read.
     */
    private val acknowledgedFlag: ObservablePreference =
        PreferenceFactory.observable(
            preferences = preferences,
            key = "dralalio.launcher.key.CHURN_SURVEY_PROMPT_ACKNOWLEDGED",
            defaultValue = false
        )

    internal suspend fun fetchSurveyState(trigger: SurveyTrigger): SurveyOutcome? {
        if (acknowledgedFlag.get() as Boolean) {
            return SurveyOutcome.NOT_AVAILABLE
        }
        val surveyUrl = executor.readString("churn_survey_url")
            ?.takeUnless { it.isBlank() }
            ?: return SurveyOutcome.NOT_AVAILABLE
        // A null title ends the flow without showing the screen, whether the two-second timeout
        // ran out or the loader itself returned null.
        val title = withTimeoutOrNull(promptTimeout) { surveyLauncher.loadTitle() }
            ?: return SurveyOutcome.NOT_AVAILABLE
        // The link callback sets this while the screen is shown; it is read afterwards to tell an
        // opened survey from a skipped one.
        val signal = SurveyLaunchSignal()
        val choice = (scope as ScreenTracker).fetchState { navigator ->
            DisclosureScreen(
                title = title,
                links = listOf(
                    DisclosureLink(
                        label = title,
                        uri = surveyUrl.toUri()
                    ) { success ->
                        signal.opened = success
                    }
                ),
                trigger = trigger,
                onNavigateApplied = navigator
            )
        }
        // Any answer but the neutral one marks the prompt as acknowledged.
        if (choice.result != DisclosureResult.NEUTRAL) {
            acknowledgedFlag.set(true)
        }
        return when (choice.result) {
            DisclosureResult.POSITIVE -> {
                // A POSITIVE answer counts as opened only when the link reported success;
                // otherwise it is SKIPPED.
                if (signal.opened) {
                    SurveyOutcome.SURVEY_OPENED
                } else {
                    SurveyOutcome.SKIPPED
                }
            }
            DisclosureResult.NEGATIVE -> SurveyOutcome.SKIPPED
            // NEUTRAL leaves the flag unset, so the prompt stays eligible on a later call.
            DisclosureResult.NEUTRAL -> SurveyOutcome.ABORTED
        }
    }

    internal fun clearAcknowledgement() {
        acknowledgedFlag.set(false)
    }

    private companion object {
        val promptTimeout: Duration = 2.seconds
    }
}
