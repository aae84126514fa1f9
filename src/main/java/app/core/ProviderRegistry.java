/*
 * Fixed set of five item-type singletons, contact through widget, built once when the class loads.
 */
package app.core;

import java.util.Set;

public abstract class ProviderRegistry {
    public static final Set providers = CollectionUtils2.setOf(
            ContactType.INSTANCE,
            DeepLinkType.INSTANCE,
            TempDeepLinkType.INSTANCE,
            ShortcutType.INSTANCE,
            WidgetType.INSTANCE);
}
