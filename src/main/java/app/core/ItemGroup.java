package app.core;

/**
 * The group an {@link ItemRef} points into; the ref keeps the item's position within it.
 */
public class ItemGroup {
}
