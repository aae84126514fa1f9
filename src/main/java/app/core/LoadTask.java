package app.core;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;
import androidx.emoji2.text.EmojiCompat;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads the emoji metadata from a downloadable font: load keeps the callback and runs
 * TaskRunnable 2 on a worker thread, which fetches the font, builds the metadata and reports to
 * the callback.
 */
public final class LoadTask implements EmojiCompat.MetadataRepoLoader {
    public final Context context;
    public final FontRequest request;
    public final Object lock = new Object();
    public EmojiCompat.MetadataRepoLoaderCallback callback;
    public ExecutorService executor;

    public LoadTask(Context context, FontRequest request) {
        this.context = context.getApplicationContext();
        this.request = request;
    }

    @Override
    public void load(EmojiCompat.MetadataRepoLoaderCallback loaderCallback) {
        ExecutorService worker;
        synchronized (this.lock) {
            this.callback = loaderCallback;
            if (this.executor == null) {
                this.executor = Executors.newSingleThreadExecutor();
            }
            worker = this.executor;
        }
        worker.execute(new TaskRunnable(2, this));
    }

    /** The first font the provider returns for the request. */
    public FontsContractCompat.FontInfo fetch() throws PackageManager.NameNotFoundException {
        FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(this.context, null, this.request);
        if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
        }
        FontsContractCompat.FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        return fonts[0];
    }

    /** Drops the callback and stops the worker once a load has ended. */
    public void cleanUp() {
        synchronized (this.lock) {
            this.callback = null;
            if (this.executor != null) {
                this.executor.shutdown();
            }
            this.executor = null;
        }
    }
}
