package app.core;

import kotlin.reflect.KClass;

/**
 * The options of a ServiceRegistry binding (a one-argument function of its Descriptor), chosen by
 * number, 0 to 29: each files the binding also under the types its class implements, as
 * ActionDispatcher's options do. The classes of the other numbers implement none, so their
 * Descriptor stays as declared.
 */
public final class ProviderList implements Action {
    public final int id;

    public ProviderList(int id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object descriptor) {
        Descriptor d = (Descriptor) descriptor;
        switch (this.id) {
            case 1:
                // OnboardingManager
                bind(d, DialogProvider.class, StepVisibility.class, OptionalStepsHost.class, AccountListener.class);
                break;
            case 3:
                // ItemRepository
                bind(d, ItemHolder.class);
                break;
            case 4:
                // AppSelectionHolder
                bind(d, AppSelectionStore.class);
                break;
            case 6:
                // ThemeSettings2
                bind(d, ColorSource.class);
                break;
            case 12:
                // ScreenTimeTracker
                bind(d, UsageTracker.class);
                break;
            case 17:
                // SearchIndex
                bind(d, TileProvider.class);
                break;
            case 22:
                // AnalyticsTracker
                bind(d, BillingManager.class);
                break;
            case 23:
                // AccountScreen
                bind(d, AccountLookup.class);
                break;
            default:
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    /** Adds the types to the Descriptor's further types, as ActionDispatcher's options do. */
    static void bind(Descriptor descriptor, Class... types) {
        for (Class type : types) {
            KClass key = ClassKeys.of(type);
            descriptor.classes = AppSummaries.withKey(descriptor.classes, key);
        }
    }
}
