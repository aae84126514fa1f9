package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The entries the app search runs over, handed out by the registry (KeyedSlot 17, EventQueue 18)
 * and also filed as TileProvider.
 */
public final class SearchIndex implements TileProvider {
    public final List entries = new ArrayList();
}
