package app.core;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

/**
 * Work run a while after startup. Kind 1 writes the app's startup profile on a background thread.
 */
public final class StartupTask implements Runnable {
    public final Context context;
    public final int kind;

    public StartupTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void run() {
        new Thread(() -> ProfileInstaller.writeProfile(context), "ProfileInstaller").start();
    }
}
