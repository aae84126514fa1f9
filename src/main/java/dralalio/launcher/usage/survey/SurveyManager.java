package dralalio.launcher.usage.survey;

/** Decides, possibly suspending, whether a survey is due for the given times. */
public interface SurveyManager {
    Object evaluate(long first, long second, long third, kotlin.coroutines.Continuation continuation);
}
