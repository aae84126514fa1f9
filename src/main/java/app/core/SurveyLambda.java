/*
 * Keeps the shared result holder, survey, source and sender from construction. Each invoke updates
 * the shared result, then passes the dialog's values to the sender.
 */
package app.core;

/** The survey's send button: marks the result positive and sends the selected answers. */
public final class SurveyLambda implements DialogClickListener {
    public final DialogResult result;
    public final String survey;
    public final String source;
    public final SurveySender sender;

    public SurveyLambda(DialogResult result, String survey, String source, SurveySender sender, Object completion) {
        this.result = result;
        this.survey = survey;
        this.source = source;
        this.sender = sender;
    }

    @Override
    public final Object invoke(Object state, Object result, Object values) {
        // Set before sending, so the sender and any holder of the result see it as positive.
        this.result.value = DialogResult.POSITIVE;
        sender.send(survey, source, values);
        return UnitMarker.INSTANCE;
    }
}
