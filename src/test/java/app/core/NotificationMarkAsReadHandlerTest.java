/*
 * Tests how the resourceLoader of NotificationMarkAsReadHandler reacts to events from Executor2,
 * AccountEventSource and SystemEventSource. The loader stays idle until it is first read, then
 * holds a ResourceMapResult that maps package names to action resource names. An account change
 * replaces that result only when the names stored under NAMES differ, a configuration change loads
 * even before any read, and an items-removed event drops that package's cached texts.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The mark-as-read action names per app: loaded once, reloaded when the stored names change. */
@RunWith(RobolectricTestRunner.class)
public class NotificationMarkAsReadHandlerTest {
    private static final String NAMES = "notification_mark_as_read_resource_names";

    private Executor2 remote;
    private AccountEventSource accounts;
    private SystemEventSource system;
    private NotificationMarkAsReadHandler handler;

    @Before
    public void setUp() {
        remote = new Executor2();
        accounts = new AccountEventSource();
        system = new SystemEventSource();
        handler = new NotificationMarkAsReadHandler(RuntimeEnvironment.getApplication(), remote, accounts, system);
    }

    private ResourceMapResult loaded() {
        // Reading the value loads it when the state is still idle, so calling this helper counts
        // as a first read.
        return (ResourceMapResult) handler.resourceLoader.getValue();
    }

    @Test
    public void withNothingStoredTheMailAppsNamesAreUsed() {
        assertEquals(Map.of("com.google.android.gm", List.of("bt_action_mark_as_read")), loaded().resourceNames);
    }

    @Test
    public void anAccountChangeReloadsOnlyWhenTheStoredNamesDiffer() {
        ResourceMapResult first = loaded();
        accounts.notifyChanged();
        // Nothing is stored yet, so the names are unchanged and the same result object is kept.
        assertSame(first, loaded());

        Map names = Map.of("org.example.chat", List.of("action_read"));
        // Putting a map under the names key changes what the next account event finds.
        remote.values.put(NAMES, names);
        accounts.notifyChanged();
        assertNotSame(first, loaded());
        assertEquals(names, loaded().resourceNames);
    }

    @Test
    public void nothingIsLoadedBeforeTheFirstReadButAConfigChangeAlwaysLoads() {
        accounts.notifyChanged();
        // With no read so far, an account change does not trigger a load.
        assertSame(SubscriptionState.IDLE, handler.resourceLoader.state);
        system.notifyConfigChanged(null);
        assertTrue(handler.resourceLoader.state instanceof ResourceMapResult);
    }

    @Test
    public void aRemovedAppsCachedTextsAreDropped() {
        Set texts = handler.getActions("com.google.android.gm");
        assertTrue(loaded().valuesByName.containsKey("com.google.android.gm"));
        system.notifyItemsRemoved(1, Set.of(new ReadAction("com.google.android.gm")));
        assertFalse(loaded().valuesByName.containsKey("com.google.android.gm"));
        // After the removal, getActions builds the texts again and returns a set equal to the
        // earlier one.
        assertEquals(texts, handler.getActions("com.google.android.gm"));
    }
}
