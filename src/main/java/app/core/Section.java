package app.core;

import java.util.ArrayList;
import java.util.List;

/** A section of the app list: its items and the colour value it is drawn with. */
public final class Section {
    public final List items;
    public final int color;

    public Section(List items, int color) {
        this.items = items;
        this.color = color;
    }

    public Section(int color) {
        this(new ArrayList(), color);
    }
}
