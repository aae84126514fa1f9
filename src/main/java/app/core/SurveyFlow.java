package app.core;

/** The survey a page of answer options belongs to; the options content (AppChooserListener kind 27) gets it. */
public interface SurveyFlow {
}
