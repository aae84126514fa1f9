/*
 * Backs up and restores placed widgets as one backup entity in a hand-rolled binary layout.
 * onBackup blocks until the binder's widget backup has collected the widgets, then writes a count
 * followed by fixed-order fields. onRestore parses that layout into new rows and hands them to the
 * item repository. Both look dependencies up in the Koin root scope through get. Write and read
 * order must stay identical, since nothing in the stream names the fields.
 */
package dralalio.launcher.backup.widgets;

import android.app.backup.BackupAgent;
import android.app.backup.BackupDataInput;
import android.app.backup.BackupDataOutput;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.os.UserManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

import app.core.BackupBuffer;
import app.core.BackupWidget;
import app.core.ClassKeys;
import app.core.CoroutineLauncher;
import app.core.ItemRepository;
import app.core.Koin;
import app.core.NewRecord;
import app.core.NormalizedLabel;
import app.core.SaveSyncManager;
import app.core.TextNormalizer;
import app.core.WidgetBinder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Android's backup of the placed widgets: each by its provider, the id it had, its label and
 * height. A restore stores them again under their old ids, pending restoration; Android's APPWIDGET_HOST_RESTORED
 * (AppWidgetsRestoredReceiver) then moves them to their new ones.
 */
public final class WidgetBackupAgent extends BackupAgent {
    private static final String KEY = "widgets";

    @Override
    public void onBackup(ParcelFileDescriptor oldState, BackupDataOutput data, ParcelFileDescriptor newState) throws IOException {
        WidgetBinder binder = (WidgetBinder) get(WidgetBinder.class);
        // runBlocking lets this synchronous framework callback wait for the suspend backup to
        // finish.
        BackupBuffer buffer = (BackupBuffer) CoroutineLauncher.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2<CoroutineScope, Continuation<Object>, Object>)
                (scope, continuation) -> binder.getWidgetBackup().backup(new BackupBuffer(), continuation));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // Each widget is written as package, class, old widget id, label, then height. For
        // example, two widgets give the int 2 followed by two such records.
        out.writeInt(buffer.widgets.size());
        for (BackupWidget widget : buffer.widgets) {
            out.writeUTF(widget.packageName);
            out.writeUTF(widget.className);
            out.writeInt(widget.widgetId);
            // writeUTF cannot take null, so a missing label is stored as an empty string and comes
            // back as one.
            out.writeUTF(widget.label == null ? "" : widget.label);
            out.writeInt(widget.heightDp);
        }
        data.writeEntityHeader(KEY, bytes.size());
        data.writeEntityData(bytes.toByteArray(), bytes.size());
    }

    @Override
    public void onRestore(BackupDataInput data, int appVersionCode, ParcelFileDescriptor newState) throws IOException {
        ItemRepository repository = (ItemRepository) get(ItemRepository.class);
        // Every restored row is tied to this user's serial number, read once for the whole
        // restore.
        long user = getSystemService(UserManager.class).getSerialNumberForUser(Process.myUserHandle());
        ArrayList<NewRecord> records = new ArrayList<>();
        while (data.readNextHeader()) {
            byte[] bytes = new byte[data.getDataSize()];
            data.readEntityData(bytes, 0, bytes.length);
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
            // Each entity starts with its own count, so every entity, whatever its key, is parsed
            // with the same layout.
            for (int count = in.readInt(); count > 0; count--) {
                String packageName = in.readUTF();
                String className = in.readUTF();
                int widgetId = in.readInt();
                String label = in.readUTF();
                // The height is read inline as the record's next argument after the label,
                // matching the write order.
                records.add(new NewRecord(0, packageName, className, user, System.currentTimeMillis(),
                        widgetId, label, new NormalizedLabel(TextNormalizer.normalize(label)), "#", 100, in.readInt(), 0x100));
            }
        }
        // Written after what the repository has queued (on a new device, the first table build, which empties the Widget
        // table), then read; each row waits, pending restoration (0x100), for the new id APPWIDGET_HOST_RESTORED gives it.
        try {
            repository.runAfterQueued(() -> records.forEach(new SaveSyncManager(repository)::createRecord)).get();
        } catch (InterruptedException | ExecutionException e) {
            // Wait failures surface as IOException, the one checked exception onRestore may throw.
            throw new IOException(e);
        }
        // This runs only after the queued write has finished, because get() above blocks until
        // then.
        repository.load();
    }

    private static Object get(Class type) {
        return Koin.getInstance().getRootScope().get(ClassKeys.of(type), null, null);
    }
}
