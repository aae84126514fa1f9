package app.core;

import android.content.Intent;
import android.net.Uri;

/**
 * A settings tile or dialog content chosen by kind, keeping the settings holder: 0 and 4 the
 * calendar filter, 1 contact us, 2 uninstall (after the churn survey), 3 the battery preview content, 5 calendar events,
 * 6 widgets, 7 moving the home widget, 8 editing favourites. The calendar filter is a Pro feature:
 * while Pro is not bought it shows its offer (SettingsPageAction 0). Contact us shows the help
 * page's contact section, calendar events the calendar sheet (SettingsPageAction 1). The screens
 * of the Pro calendar filter, the battery preview, moving the widget and editing favourites are
 * not in the repository. Widgets picks a widget and places it at home.
 */
public final class SettingsClickListener implements SuspendBlock, DialogClickListener {
    public final SettingsHolder holder;
    public final int kind;

    public SettingsClickListener(SettingsHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view, Object argument) {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object state, Object result, Object values) {
        ScreenTracker tracker = (ScreenTracker) this.holder.tracker;
        switch (this.kind) {
            case 0:
            case 4:
                if (!((EntitlementChecker) this.holder.entitlements).getEntitlements().isPro) {
                    AppStateHolder.dispatch(tracker, new SettingsPageAction(this.holder, 0));
                }
                break;
            case 1:
                tracker.dispatch(new HelpAction((IconLoader) Koin.getInstance().getRootScope().get(ClassKeys.of(IconLoader.class), null, null), 4));
                break;
            case 2:
                if (this.holder.context != null) {
                    Intent intent = new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + this.holder.context.getPackageName()));
                    // The churn survey is offered first.
                    ChurnSurveys.offer(this.holder.context, new SurveyTrigger("uninstall_launcher"),
                            () -> this.holder.context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));
                }
                break;
            case 5:
                tracker.showDialog(new SettingsPageAction(this.holder, 1));
                break;
            default:
                break;
        }
        if (this.kind == 6 && this.holder.context != null) {
            WidgetBinder binder = (WidgetBinder) BindingRegistrar.scopeOf(this.holder.context).get(ClassKeys.of(WidgetBinder.class), null, null);
            CoroutineLauncher.launch(kotlinx.coroutines.CoroutineScopeKt.MainScope(), null, 0,
                    (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Object>, Object>)
                            (scope, continuation) -> HomeWidgetsKt.pickAndAdd(binder, (ScreenTracker) this.holder.tracker, continuation), 3);
        }
        return kotlin.Unit.INSTANCE;
    }
}
