package app.core;

/** Stacks children at the alignment; propagateMinConstraints hands the box's minimum size on to them. */
public final class BoxPolicy extends LayoutPolicy {
    public final Placement alignment;
    public final boolean propagateMinConstraints;

    public BoxPolicy(Placement alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }
}
