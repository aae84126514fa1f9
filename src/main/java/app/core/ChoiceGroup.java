package app.core;

/** A group of choice entries and the label of its selected one (null for none). */
public abstract class ChoiceGroup {
    public CharSequence selectedLabel;

    /** Tells the group's listeners that the selection changed. */
    public abstract void notifyChanged();
}
