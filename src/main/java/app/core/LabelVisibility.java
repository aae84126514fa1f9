package app.core;

/** Whether a theme shows app labels: as the home screen's setting says, always, or never. */
public enum LabelVisibility {
    FOLLOW_HOME,
    SHOWN,
    HIDDEN
}
