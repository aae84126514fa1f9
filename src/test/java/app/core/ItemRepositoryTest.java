package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Context;
import android.os.Process;

import org.robolectric.RuntimeEnvironment;

import dralalio.launcher.savesystem.Database;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ItemRepositoryTest {

    private static void waitForItems(ItemRepository repository) throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        repository.addListener(done::countDown);
        for (int i = 0; i < 200 && done.getCount() > 0; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue("listeners were not told", done.getCount() == 0);
    }

    @Test
    public void storesAndReadsAppRows() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Database database = Database.inMemory(context);
        IconEntry entry = new IconEntry(0, "org.example.mail", "org.example.mail.Main", 0L, 0, 3L, 10L, 20L, 30L, 0, 0L, null, new byte[]{1, 2});
        entry.label = "Mail";
        entry.normalizedLabel = new ItemOptions("mail");
        long id = (Long) QueryHelper.execute(database, false, true, new DialogFlowContinuation(6, database.getCountState(), entry));

        ItemRepository repository = new ItemRepository(context, database);
        repository.load();
        waitForItems(repository);
        List<IconEntry> items = repository.getRows();
        assertEquals(1, items.size());
        assertEquals("Mail", items.get(0).label);
        assertEquals(1, repository.getItems().size());
        FolderItem app = repository.getItems().get(0);
        assertEquals("Mail", app.title);
        assertEquals(new ItemKey((int) id, 0), app.key);
        assertEquals(1, repository.getItem(app.componentKey, false).size());
    }

    @Test
    public void syncWritesTheInstalledActivities() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        InstalledApps.add(context, "org.example.Main", "Example");

        Database database = Database.inMemory(context);
        ItemRepository repository = new ItemRepository(context, database);
        repository.sync();
        waitForItems(repository);
        List<IconEntry> items = repository.getRows();
        assertEquals(1, items.size());
        assertEquals(new ComponentName(context.getPackageName(), "org.example.Main"),
                new ComponentName(items.get(0).packageName, items.get(0).className));
        assertEquals(1, repository.getItems().size());
        assertEquals(Process.myUserHandle(), repository.getItems().get(0).user);
    }
}
