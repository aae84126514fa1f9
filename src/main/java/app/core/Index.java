/*
 * Works as a registry factory. invoke takes a Scope, ignores parameters and switches on id to
 * produce one object. Most ids pass a fully qualified class name to Scope.create. Id 1 builds an
 * ErrorReporter from the scope's TaskCompletion, and id 28 returns the palette default without
 * using the scope.
 */
package app.core;

import kotlin.jvm.functions.Function2;

/**
 * A registry definition of TypeRegistry that builds the class of the Descriptor it is paired
 * with, chosen by number, through Scope.create (constructor parameters resolved from the scope).
 */
public final class Index implements Function2<Object, Object, Object> {
    /**
     * id is fixed at construction, and only 0 through 29 have a case.
     */
    public final int id;

    public Index(int id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // A scope that is not a Scope fails here with ClassCastException, before any id is
        // checked.
        Scope s = (Scope) scope;
        switch (this.id) {
            // Classes are named by strings, so each class is found through Scope.create when
            // invoke runs, not checked at compile time.
            case 0: return s.create("app.core.BillingCache");
            // A reporter of the registry's task completion that has no failure yet.
            case 1: return new ErrorReporter((TaskCompletion) s.get(ClassKeys.of(TaskCompletion.class), null, null), null, 0);
            case 2: return s.create("app.core.UrlBuilder");
            case 3: return s.create("app.core.CookieJar");
            case 4: return s.create("app.core.FontLoader");
            case 5: return s.create("app.core.SplashScreen");
            case 6: return s.create("app.core.ShortcutDependencies");
            case 7: return s.create("app.core.ClipboardHelper");
            case 8: return s.create("app.core.MenuBuilder");
            case 9: return s.create("app.core.DialogFactory");
            case 10: return s.create("app.core.ToastPresenter");
            case 11: return s.create("app.core.SwipeHandler");
            case 12: return s.create("app.core.ScreenBundle");
            case 13: return s.create("app.core.AnimationCurve");
            case 14: return s.create("app.core.BadgeCounter");
            case 15: return s.create("app.core.ProgressTracker");
            case 16: return s.create("app.core.OnboardingFlow");
            case 17: return s.create("app.core.SearchIndexer");
            case 18: return s.create("app.core.HistoryStack");
            case 19: return s.create("app.core.ImageCache");
            case 20: return s.create("app.core.FormValidator");
            case 21: return s.create("app.core.MapRenderer");
            case 22: return s.create("app.core.SocketClient");
            case 23: return s.create("app.core.VideoDecoder");
            case 24: return s.create("app.core.ReportGateway");
            case 25: return s.create("app.core.ParserRegistry");
            case 26: return s.create("app.core.RouteTable");
            case 27: return s.create("app.core.NetworkCallbacks");
            // The theme's palette where no host provides one.
            case 28: return PaletteLocal.INSTANCE.defaultValue();
            case 29: return s.create("app.core.FeatureFlags");
            // The constructor accepts any int, so an unknown id fails at the first invoke, not
            // when the Index is built.
            default: throw new IllegalStateException("Unknown index slot " + this.id);
        }
    }
}
