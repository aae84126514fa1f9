package app.core;

import java.util.ArrayList;

/** Items held back until they can be shown. */
public final class ItemBuffer {
    public final ArrayList items = new ArrayList();
}
