/*
 * Derives a key for a launcher item, paired with its package name, by trying rules in a fixed
 * order.
 */
package app.core;

import android.content.ComponentName;

public final class ItemResolver {
    /**
     * Order matters: a key type of 0 overrides every other rule, and the own-package check comes
     * before the subtype checks, so such an item keeps its key even if it is an IntentInfo.
     */
    public static ResolvedItemKey resolveItem(LauncherItem item) {
        ItemHolder2 componentKey = item.componentKey;
        ItemKey key = item.key;
        Object itemKey;
        if (key.type == 0) {
            itemKey = item.defaultValue;
        } else if (StringChecks.matchesPackage(componentKey.packageName, "dralalio.launcher")) {
            // Items of the launcher's own package keep their key.
            itemKey = key;
        } else if (item instanceof IntentInfo) {
            itemKey = ((IntentInfo) item).target;
        } else if (item instanceof SourceListItem) {
            itemKey = resolveSource(((SourceListItem) item).getSource());
        } else if (item instanceof LinkItem) {
            itemKey = ((LinkItem) item).linkTarget;
        } else {
            itemKey = key;
        }
        return new ResolvedItemKey(componentKey.packageName, itemKey);
    }

    /**
     * Kind 0 gives a component-and-user key, and any other kind gives an ItemKey built from the
     * id.
     */
    public static Object resolveSource(SourceItem item) {
        if (item.getKind() == 0) {
            return new UserComponentKey(new ComponentName(item.getPackageName(), item.getClassName()), item.getUserHandle());
        }
        return new ItemKey(item.getId(), 2);
    }
}
