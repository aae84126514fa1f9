package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of the composed UI tree: how it measures, its locals, modifier, key hash and children;
 * a text node also keeps its text, colour and style, an image node its painter and how it is drawn.
 */
public final class UiNode {
    public Object measurePolicy;
    public LocalValues locals;
    public FlowResult modifier;
    public int compoundKeyHash;
    public final List<UiNode> children = new ArrayList<>();
    public CharSequence text;
    public long color;
    public TextStyle textStyle;
    public Object painter;
    public Placement alignment;
    public Object contentScale;
    public float alpha = 1.0F;
    public TintSpec colorFilter;
}
