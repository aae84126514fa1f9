package app.core;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

import dralalio.launcher.R;
import dralalio.launcher.secretcmd.SecretCommandException;
import dralalio.launcher.ui.HomeActivity;

/**
 * Runs the secret (debug) commands typed into search after a '/': app_link opens the app link
 * test, dump lists each item's activities by source (DumpReportLambda), screenshot turns the home
 * screen's screenshot listener on or off (ScreenshotCapture), mark_as_read lists the mark-as-read
 * titles of the notifications' apps. Any other command fails, and the failure dialog
 * shows why.
 */
public final class SecretCommandHelper {
    public final Context context;

    public SecretCommandHelper(Context context) {
        this.context = context;
    }

    /**
     * The body SuspendWrapper re-enters (with no command: nothing here suspends); runs command and
     * shows its dialog.
     */
    public Object run(Object command, kotlin.coroutines.Continuation<?> continuation) {
        if (command == null) {
            return UnitMarker.INSTANCE;
        }
        ScreenTracker tracker = (ScreenTracker) get(ScreenTracker.class);
        switch (String.valueOf(command).trim()) {
            case "app_link":
                tracker.createScreenState(null, new ActionDispatcher5(19, new AppLinkCommand(context)));
                break;
            case "dump": {
                CharSequence report = (CharSequence) new DumpReportLambda(new Database3((android.content.SharedPreferences)
                        get(android.content.SharedPreferences.class))).invoke((kotlin.coroutines.Continuation) continuation);
                tracker.createScreenState(null, argument -> {
                    DialogBuilder dialog = (DialogBuilder) argument;
                    dialog.setTitle(context.getText(R.string.secret_command_dump_title));
                    DialogBuilder.setMessage(dialog, report.length() == 0 ? context.getText(R.string.pop_up_empty_state_non_editable) : report, 2);
                    return UnitMarker.INSTANCE;
                });
                break;
            }
            case "screenshot":
                HomeActivity home = (HomeActivity) context;
                new ScreenshotCapture(home, new RuntimePermissionChecker(home), new ScreenshotCallback() { });
                break;
            case "mark_as_read": {
                ResourceMapResult names = (ResourceMapResult) ((NotificationMarkAsReadHandler) get(ActionProvider.class)).resourceLoader.getValue();
                Map titles = new LinkedHashMap();
                for (Object packageName : names.resourceNames.keySet()) {
                    titles.put(packageName, names.getValues((String) packageName));
                }
                tracker.createScreenState(null, new ActionDispatcher5(18, titles));
                break;
            }
            default:
                tracker.createScreenState(null, new ActionDispatcher5(17, new SecretCommandException("Unknown command: " + command)));
        }
        return UnitMarker.INSTANCE;
    }

    private static Object get(Class type) {
        return Koin.getInstance().getRootScope().get(ClassKeys.of(type), null, null);
    }
}
