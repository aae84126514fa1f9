package app.core;

import androidx.collection.MutableObjectList;
import androidx.collection.MutableScatterMap;

/**
 * A map whose key holds one value bare, or several in a MutableObjectList in arrival order.
 */
public final class MultiValueMap {
    public final MutableScatterMap map;

    public MultiValueMap(MutableScatterMap map) {
        this.map = map;
    }
}
