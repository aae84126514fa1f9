package app.core;

/** An action event that carries a tag (an ActionTarget). */
public class ActionEventWithTag implements ActionEvent {
    public final ActionTarget tagged;

    public ActionEventWithTag(ActionTarget tagged) {
        this.tagged = tagged;
    }
}
