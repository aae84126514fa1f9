package dralalio.launcher.shortcut;

import android.content.pm.LauncherApps;
import android.os.Bundle;

import app.core.ActionHandler;
import app.core.BaseActivity;
import app.core.BindingRegistrar;
import app.core.ClassKeys;
import app.core.CoroutineLauncher;
import app.core.DialogBuilder;
import app.core.PinnedItemsKt;
import app.core.ScreenTracker;
import app.core.SuspendBlock;
import app.core.WidgetBinder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Opened by the system when an app asks to pin a shortcut or a widget to the home screen
 * (CONFIRM_PIN_SHORTCUT / CONFIRM_PIN_APPWIDGET); pinItemRequest is that request. The
 * add-to-home dialog shows it; OK places it, and the screen ends as the dialog closes.
 */
public final class AddItemActivity extends BaseActivity {
    public LauncherApps.PinItemRequest pinItemRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LauncherApps.PinItemRequest request = getSystemService(LauncherApps.class).getPinItemRequest(getIntent());
        if (request == null || !request.isValid()) {
            finish();
            return;
        }
        this.pinItemRequest = request;
        ScreenTracker tracker = (ScreenTracker) BindingRegistrar.scopeOf(this).get(ClassKeys.of(ScreenTracker.class), null, null);
        tracker.createScreenState(null, builder -> {
            new ActionHandler(2, this).invoke(builder);
            DialogBuilder dialog = (DialogBuilder) builder;
            dialog.negativeListener = (state, result, values) -> {
                place();
                return Unit.INSTANCE;
            };
            dialog.setDismissListener(new SuspendBlock() {
                @Override
                public Object invoke(Object node, Object unused) {
                    finish();
                    return Unit.INSTANCE;
                }
            });
            return Unit.INSTANCE;
        });
    }

    /** Places the item in the background work of the start, which goes on after this screen ends. */
    private void place() {
        WidgetBinder binder = (WidgetBinder) BindingRegistrar.scopeOf(this).get(ClassKeys.of(WidgetBinder.class), null, null);
        CoroutineScope scope = (CoroutineScope) BindingRegistrar.scopeOf(this).get(ClassKeys.of(CoroutineScope.class), null, null);
        LauncherApps.PinItemRequest request = this.pinItemRequest;
        CoroutineLauncher.launch(scope, null, 0, (Function2<CoroutineScope, Continuation<Object>, Object>) (receiver, continuation) ->
                PinnedItemsKt.placePinnedItem(getApplicationContext(), request, binder, continuation), 3);
    }
}
