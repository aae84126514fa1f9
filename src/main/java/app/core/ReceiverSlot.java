package app.core;

import kotlin.jvm.functions.Function2;

/**
 * A registry definition of ServiceRegistry that builds the class of the Descriptor it is paired
 * with, chosen by number, through Scope.create (constructor parameters resolved from the scope).
 */
public final class ReceiverSlot implements Function2<Object, Object, Object> {
    public final int id;

    public ReceiverSlot(int id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope s = (Scope) scope;
        switch (this.id) {
            case 0: return s.create("app.core.ReminderStore");
            case 1: return s.create("app.core.FontStorage");
            case 2: return s.create("dralalio.launcher.text.TextSettings");
            case 3: return s.create("app.core.IconCache2");
            case 4: return s.create("app.core.ToolCache");
            case 5: return s.create("app.core.ThemedIconLoader");
            // No holder of the registry's Function1 calls it; as the Listener below, it does nothing.
            case 6: return (kotlin.jvm.functions.Function1) value -> kotlin.Unit.INSTANCE;
            case 7: return s.create("app.core.MediaCallbackAdapter");
            case 8: return s.create("app.core.ViewStore");
            // No holder of the registry's Listener calls it; it is told of nothing.
            case 9: return (Listener) () -> { };
            case 10: return s.create("app.core.WallpaperStore");
            case 11: return s.create("app.core.ListStore");
            case 12: return s.create("app.core.WindowStore");
            // The start reads the account state out of it and refreshes it in the background scope.
            case 13: return new AccessibilityNode(new AccountSync((kotlinx.coroutines.CoroutineScope) s.get(ClassKeys.of(kotlinx.coroutines.CoroutineScope.class), null, null)));
            case 14: return s.create("app.core.PinStore");
            case 15: return s.create("app.core.ShelfStore");
            case 16: return s.create("app.core.CountStore");
            case 17: return s.create("app.core.BadgeHelper");
            case 18: return s.create("app.core.KeyStore");
            case 19: return s.create("app.core.SortStore");
            case 20: return s.create("app.core.StatusStore");
            case 21: return s.create("app.core.GestureHandler");
            case 22: return s.create("app.core.FooterStore");
            case 23: return s.create("app.core.PanelStore");
            case 24: return s.create("app.core.ShadowStore");
            case 25: return s.create("app.core.OverlayStore");
            case 26: return s.create("app.core.MaskStore");
            case 27: return s.create("app.core.LineStore");
            case 28: return s.create("app.core.DotStore");
            case 29: return s.create("app.core.RippleStore");
            default: throw new IllegalStateException("Unknown receiver slot " + this.id);
        }
    }
}
