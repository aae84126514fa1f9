package app.core;

import java.util.List;

/** The saved at-a-glance styles the styles list starts from, each shown loading until read. */
public interface StyleList extends List<SerializedData> {
}
