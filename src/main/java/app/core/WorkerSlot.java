/*
 * Maps a slot number to one store or task class name and builds that class through the scope
 * passed in. Each WorkerSlot keeps its number for life, so one instance always builds the same
 * class.
 */
package app.core;

import kotlin.jvm.functions.Function2;

/**
 * A registry definition of ServiceRegistry that builds the class of the Descriptor it is paired
 * with, chosen by number, through Scope.create (constructor parameters resolved from the scope).
 */
public final class WorkerSlot implements Function2<Object, Object, Object> {
    public final int id;

    public WorkerSlot(int id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // The scope argument must be a Scope, or the cast throws ClassCastException; parameters is
        // not used.
        Scope s = (Scope) scope;
        // Numbers 0 to 19 each name one class; for example, a WorkerSlot(19) builds
        // app.core.WidgetStore.
        switch (this.id) {
            case 0: return s.create("app.core.ShortcutGroupStore");
            case 1: return s.create("app.core.IconGroupStore");
            case 2: return s.create("app.core.TaskDispatcher2");
            case 3: return s.create("app.core.HelpStore");
            case 4: return s.create("app.core.TourStore");
            case 5: return s.create("app.core.GuideCardStore");
            case 6: return s.create("app.core.TipCardStore");
            case 7: return s.create("app.core.ContextTask");
            case 8: return s.create("app.core.HomeStore");
            case 9: return s.create("app.core.NavStore");
            case 10: return s.create("app.core.TabStore");
            case 11: return s.create("app.core.AccessibilityDisclosure");
            case 12: return s.create("app.core.ModeListStore");
            case 13: return s.create("app.core.ShortcutStore");
            case 14: return s.create("app.core.ModeStore");
            case 15: return s.create("app.core.ItemParams");
            case 16: return s.create("app.core.FolderStore");
            case 17: return s.create("app.core.SurveyScheduler");
            case 18: return s.create("app.core.BadgeStore");
            case 19: return s.create("app.core.WidgetStore");
            // Any other number, such as 20 or -1, fails only here, when invoke runs, and not when
            // the slot is made.
            default: throw new IllegalStateException("Unknown worker slot " + this.id);
        }
    }
}
