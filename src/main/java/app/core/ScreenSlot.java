package app.core;

import kotlin.jvm.functions.Function2;

/**
 * A registry definition of ServiceRegistry that builds the class of the Descriptor it is paired
 * with, chosen by number, through Scope.create (constructor parameters resolved from the scope).
 */
public final class ScreenSlot implements Function2<Object, Object, Object> {
    public final int id;

    public ScreenSlot(int id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope s = (Scope) scope;
        switch (this.id) {
            case 0: return s.create("dralalio.launcher.play_store.PlayStoreSettings");
            case 1: return s.create("app.core.ColumnStore");
            case 2: return s.create("app.core.SlotStore");
            case 3: return s.create("app.core.CellStore");
            case 4: return s.create("app.core.ShapeHolder");
            case 5: return s.create("app.core.BannerStore");
            case 6: return s.create("app.core.ChipStore");
            case 7: return s.create("app.core.BorderStore");
            case 8: return s.create("app.core.MarkerStore");
            case 9: return s.create("app.core.HintStore");
            case 10: return s.create("app.core.TipStore");
            case 11: return s.create("app.core.AnalyticsTracker");
            case 12: return s.create("app.core.GuideStore");
            case 13: return s.create("app.core.MoreStore");
            case 14: return s.create("app.core.ProviderSettingsStore");
            case 15: return s.create("app.core.PermissionChecker");
            // The pack name is the definition's parameter; with none, the built-in styles are listed.
            case 16: return new IconPackLoader(parameters instanceof String ? (String) parameters : null,
                    (LoaderHost) s.get(ClassKeys.of(LoaderHost.class), null, null));
            // Icons are rendered at the largest icon size, read as each is rendered (known by then,
            // not yet when the factory is built on a first start), and shown scaled to the user's.
            case 17: return new IconBitmapFactory((android.content.Context) s.get(ClassKeys.of(android.content.Context.class), null, null),
                    ((IconSizePreferences) s.get(ClassKeys.of(IconSizePreferences.class), null, null))::getMaxIconSize);
            case 18: return s.create("app.core.IconSizePreferences");
            case 19: return s.create("app.core.DockStore");
            case 20: return s.create("app.core.FontLoader");
            case 21: return s.create("app.core.SearchHistory");
            case 22: return s.create("app.core.MenuStore");
            case 23: return s.create("app.core.NotificationObserver");
            case 24: return s.create("app.core.ToolbarStore");
            case 25: return s.create("app.core.ShareStore");
            // No member of PurchaseListener is called; the registry hands out one plain instance.
            case 26: return new PurchaseListener() { };
            case 27: return s.create("app.core.CacheStore");
            case 28: return s.create("app.core.PrefsStoreImpl");
            case 29: return s.create("app.core.NotificationPoster");
            default: throw new IllegalStateException("Unknown screen slot " + this.id);
        }
    }
}
