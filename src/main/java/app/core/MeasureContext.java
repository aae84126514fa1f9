package app.core;

import java.util.Map;

/** Where a node is measured: it makes the node's layout of a size, its alignment lines and how its children are placed. */
public interface MeasureContext {
    KeyedStore layout(int width, int height, Map alignmentLines, Action placement);
}
