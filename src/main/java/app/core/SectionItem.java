package app.core;

/** An item shown in a section of a list, or the label of a section on the scrollbar. */
public abstract class SectionItem {
    /** The component this item stands for, when it stands for one. */
    public Object componentKey;
}
