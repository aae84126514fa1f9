package dralalio.launcher.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Process;
import android.preference.PreferenceManager;
import android.service.notification.StatusBarNotification;
import android.view.View;

import app.core.InstalledApps;
import dralalio.launcher.core.LauncherApplication;
import dralalio.launcher.notification.NotificationListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Android's side of the launcher's notification listener: it connects it and hands it posted and removed notifications. */
final class SystemNotifications {
    private SystemNotifications() {
    }

    /** A returning user's phone with three apps, each its own package (org.example.notes, ...), which post notifications. */
    public static class Phone extends LauncherApplication {
        @Override
        public void onCreate() {
            for (String label : HomeScreenStart.APPS) {
                install(this, "org.example." + label.toLowerCase(), label);
            }
            PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("dralalio.launcher.key.BOOT_STATE", 1).commit();
            super.onCreate();
        }
    }

    static void install(Context context, String packageName, String label) {
        ApplicationInfo app = new ApplicationInfo();
        app.packageName = packageName;
        app.nonLocalizedLabel = label;
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = app;
        shadowOf(context.getPackageManager()).installPackage(info);
        InstalledApps.add(context, packageName, packageName + ".Main", label);
    }

    static NotificationListener connect() {
        NotificationListener listener = Robolectric.setupService(NotificationListener.class);
        listener.onListenerConnected();
        return listener;
    }

    /** Android unbinds the listener when a test ends, so the next one starts without it. */
    static void disconnect() {
        NotificationListener listener = NotificationListener.Companion.getInstance();
        if (listener != null) {
            listener.onListenerDisconnected();
        }
    }

    static Notification.Builder notification(String title, String text) {
        Context context = RuntimeEnvironment.getApplication();
        return new Notification.Builder(context, "messages").setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(title).setContentText(text);
    }

    /** Posts the app's notification as Android does: it becomes active and the listener is told. */
    static StatusBarNotification post(NotificationListener listener, String packageName, int id, Notification notification) {
        StatusBarNotification sbn = new StatusBarNotification(packageName, packageName, id, null, 10000 + id, 0, 0,
                notification, Process.myUserHandle(), System.currentTimeMillis());
        shadowOf(listener).addActiveNotification(sbn);
        listener.onNotificationPosted(sbn);
        return sbn;
    }

    /** Lets the listener's feed and the main thread run a while. */
    static void settle(View root) throws InterruptedException {
        int[] rounds = {0};
        settle(root, () -> ++rounds[0] >= 10);
    }

    /** Lets the listener's feed and the main thread run until the condition holds (or 4 s pass). */
    static void settle(View root, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
    }
}
