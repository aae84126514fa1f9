/*
 * Holds four padding amounts and turns them into PaddingNode layout nodes. The constructor rejects
 * negative amounts, equals and hashCode work on the four floats, and createNode and updateNode
 * copy them onto a node and mark it validated.
 */
package app.core;

final class PaddingValues extends LayoutElement {
    public final float bottom;
    public final float left;
    public final float right;
    public final float top;

    /**
     * Arguments come in left, top, right, bottom order.
     */
    public PaddingValues(float f, float f2, float f3, float f4) {
        this.left = f;
        this.top = f2;
        this.right = f3;
        this.bottom = f4;
        // The non-short-circuit & checks all four sides. NaN passes, while (0, -1, 0, 0) fails
        // because top is negative.
        if (!((f >= 0.0f || Float.isNaN(f))
                & (f2 >= 0.0f || Float.isNaN(f2))
                & (f3 >= 0.0f || Float.isNaN(f3))
                & (f4 >= 0.0f || Float.isNaN(f4)))) {
            ValidationErrors.fail("Padding must be non-negative");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        PaddingValues paddingValues = obj instanceof PaddingValues ? (PaddingValues) obj : null;
        if (paddingValues == null) {
            return false;
        }
        return IntBox.sameFloat(this.left, paddingValues.left) && IntBox.sameFloat(this.top, paddingValues.top) && IntBox.sameFloat(this.right, paddingValues.right) && IntBox.sameFloat(this.bottom, paddingValues.bottom);
    }

    @Override
    public final int hashCode() {
        // Folds left, top, right, then bottom through HashUtils.combine, then adds
        // Boolean.hashCode(true), which is the constant 1231.
        return Boolean.hashCode(true) + HashUtils.combine(this.bottom, HashUtils.combine(this.right, HashUtils.combine(this.top, Float.hashCode(this.left) * 31, 31), 31), 31);
    }

    @Override
    public final LayoutPolicy createNode() {
        PaddingNode paddingNode = new PaddingNode();
        paddingNode.left = this.left;
        paddingNode.top = this.top;
        paddingNode.right = this.right;
        paddingNode.bottom = this.bottom;
        paddingNode.validated = true;
        return paddingNode;
    }

    @Override
    public final void updateNode(LayoutPolicy layoutPolicy) {
        // Throws ClassCastException if given a node of any other type.
        PaddingNode paddingNode = (PaddingNode) layoutPolicy;
        paddingNode.left = this.left;
        paddingNode.top = this.top;
        paddingNode.right = this.right;
        paddingNode.bottom = this.bottom;
        paddingNode.validated = true;
    }
}
