package app.core;

/**
 * A two-argument block chosen by number, keeping the value it is built with. 26 is the registry
 * definition of the app's CoroutineScope3: every scope it provides is the scope it keeps. 6 is the
 * close callback of the hide-apps intro (a HideAppsState): closed by its hide-apps button, it shows
 * the apps to pick from once the dialog is gone. The others (5, 14, 18, 29) are the content and
 * dismiss callbacks of dialogs and notification actions; the code that holds them does not show
 * more work than handing back their value.
 */
public final class ClickListener implements SuspendBlock {
    public final int id;
    public final Object value;

    public ClickListener(int id, Object value) {
        this.id = id;
        this.value = value;
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        if (this.id == 26) {
            return CoroutineScope3.of((kotlinx.coroutines.CoroutineScope) this.value);
        }
        if (this.id == 6 && ((PreferenceStore) receiver).result == DisclosureResult.POSITIVE) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(((HideAppsState) this.value)::pickApps);
        }
        return kotlin.Unit.INSTANCE;
    }
}
