package app.core

import android.content.Context
import android.content.SharedPreferences
import dralalio.launcher.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/** Offers the churn survey (ChurnSurveyPrompt, at the address the remote config gives) before the user leaves. */
object ChurnSurveys {
    /** Offers the survey for the trigger, then runs then, whatever the answer. */
    @JvmStatic
    fun offer(context: Context, trigger: SurveyTrigger, then: Runnable) {
        val scope = Koin.getInstance().rootScope
        val prompt = ChurnSurveyPrompt(
            scope.get(ClassKeys.of(SharedPreferences::class.java), null, null) as SharedPreferences,
            scope.get(ClassKeys.of(ScreenTracker::class.java), null, null) as AppStateHolder,
            scope.get(ClassKeys.of(Executor2::class.java), null, null) as Executor2,
            object : SurveyLauncher {
                override suspend fun loadTitle(): String = context.getString(R.string.churn_survey_title)
            },
        )
        MainScope().launch {
            prompt.fetchSurveyState(trigger)
            then.run()
        }
    }
}
