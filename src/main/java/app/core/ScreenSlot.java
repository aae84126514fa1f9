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
            case 4: return s.create("app.core.HeaderStore");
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
            case 16: return s.create("app.core.IconPackLoader");
            case 17: return s.create("app.core.ThemeCatalog");
            case 18: return s.create("app.core.IconSizePreferences");
            case 19: return s.create("app.core.DockStore");
            case 20: return s.create("app.core.FontLoader");
            case 21: return s.create("app.core.SearchHistory");
            case 22: return s.create("app.core.MenuStore");
            case 23: return s.create("app.core.NotificationObserver");
            case 24: return s.create("app.core.ToolbarStore");
            case 25: return s.create("app.core.ShareStore");
            // PurchaseListener is an interface that nothing in the tree implements.
            case 26: throw new IllegalStateException("No implementation of PurchaseListener to build");
            case 27: return s.create("app.core.CacheStore");
            // PrefsStore is an interface that nothing in the tree implements.
            case 28: throw new IllegalStateException("No implementation of PrefsStore to build");
            case 29: return s.create("app.core.NotificationPoster");
            default: throw new IllegalStateException("Unknown screen slot " + this.id);
        }
    }
}
