package app.core;

/**
 * An item shown in a section of a list, or the label of a section on the scrollbar, which is also
 * the category the scrollbar's handle names.
 */
public abstract class SectionItem implements ItemCategory {
    /** The component this item stands for, when it stands for one. */
    public Object componentKey;
}
