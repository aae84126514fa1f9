/*
 * Drives DialogActionLambda, built with a selector number and its arguments, against Robolectric's
 * application context and a fresh in-memory Database per test. It checks four behaviours: a
 * history record gets its identity id, stored swipe-action ids are emitted while defaults are
 * written, sections are collected for a queried key, and a font spec resolves to a platform
 * Typeface. Database-bound lambdas run through QueryHelper.execute, and the rest are invoked
 * directly on a collector, or on null for the font case. No state is shared between the tests.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Process;

import dralalio.launcher.savesystem.Database;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class DialogActionLambdaTest {

    @Test
    public void historyRecordLinksEntryToItsIdentity() {
        Context context = RuntimeEnvironment.getApplication();
        // A separate in-memory database for each test keeps one test's rows out of the others.
        Database database = Database.inMemory(context);
        HistoryRepository repository = new HistoryRepository(new HistoryStore(database));

        HistoryIdentity first = new HistoryIdentity(null, 7L, "0", "org.example.mail");
        HistoryEntry firstEntry = new HistoryEntry(0L, 1000L);
        // After the write the entry carries the identity's id, which the test only requires to be
        // positive.
        QueryHelper.execute(database, false, true, new DialogActionLambda(25, repository, new HistoryRecord(firstEntry, first)));
        assertTrue(firstEntry.identityId > 0);

        // The same identity again is found and reused, not inserted twice.
        HistoryIdentity again = new HistoryIdentity(null, 7L, "0", "org.example.mail");
        HistoryEntry secondEntry = new HistoryEntry(0L, 2000L);
        QueryHelper.execute(database, false, true, new DialogActionLambda(25, repository, new HistoryRecord(secondEntry, again)));
        assertEquals(firstEntry.identityId, secondEntry.identityId);
        // The reused id is also written back into the identity object that was passed in, not only
        // into the entry.
        assertEquals(Long.valueOf(firstEntry.identityId), again.id);

        // A lookup whose second value is 8 instead of the recorded 7, with the other fields equal,
        // finds no row and gives null.
        Object missing = QueryHelper.execute(database, true, false, new IdentityLookup(8L, "0", "org.example.mail"));
        assertNull(missing);
    }

    @Test
    public void swipeDefaultsAreWrittenForEveryApp() {
        Context context = RuntimeEnvironment.getApplication();
        Database database = Database.inMemory(context);
        SwipeActionsTable table = database.swipeActionsTable();
        List<SwipeActionDefaults.Record> records = Arrays.asList(
                new SwipeActionDefaults.Record("mail", 1, 2), new SwipeActionDefaults.Record("maps", 3, 4));
        // Writes the two records, then reads back the stored ids; a count of 2 shows one row per
        // record.
        QueryHelper.execute(table.db, false, true, new TableWriteLambda(15, table, new ArrayList<>(records)));
        List ids = (List) QueryHelper.execute(table.db, true, false, new QueryLambda(29));
        assertEquals(2, ids.size());

        ItemCollector collector = new ItemCollector();
        ResultFlag result = new ResultFlag();
        AppRepository apps = new AppRepository(null);
        HiddenItemsProvider provider = new HiddenItemsProvider(new Personalization(new SwipeActionDefaults(1, 2)),
                database, new ProfileRepository(context), apps);
        new DialogActionLambda(21, provider, result).invoke(collector);
        // The stored ids are emitted before the defaults are written; the write succeeds.
        assertEquals(2, collector.items.size());
        // The first emitted key pairs the first stored id with the value 2.
        assertEquals(new ItemKey((Integer) ids.get(0), 2), collector.items.get(0));
        assertTrue(result.value);
    }

    @Test
    public void sectionsOfTheQueriedKeyAreAdded() {
        SectionNode a = new SectionNode("a");
        SectionNode b = new SectionNode("b");
        StateHolder state = new StateHolder(Database.inMemory(RuntimeEnvironment.getApplication()));
        LongValue value = new LongValue();
        value.value = 42L;
        state.setValue(value);
        // Two of the three pairs carry node a, but only the first has a state, whose LongValue of
        // 42 becomes its section's value; the null state gives 0.
        List sections = Arrays.asList(new ValuePair(a, state), new ValuePair(b, null), new ValuePair(a, null));
        SectionCollector collector = new SectionCollector(2f);
        new DialogActionLambda(20, sections, new SectionQuery("a")).invoke(collector);
        assertEquals(2, collector.sections.size());
        assertEquals(42L, collector.sections.get(0).value);
        assertEquals(0L, collector.sections.get(1).value);

        // The same collector is reused, so this section is appended at index 2, after the two from
        // the query.
        new DialogActionLambda(29, new SectionLayout(true, 4f, 8f), b).invoke(collector);
        SectionCollector.Section rich = collector.sections.get(2);
        assertTrue(rich.rich);
        assertEquals(8f, rich.startSize, 0f);
        // Both sizes come out doubled, 4 to 8 and 8 to 16, which matches the collector's factor of
        // 2f.
        assertEquals(16f, rich.endSize, 0f);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void fontFamilyWithoutFontsFallsBackToThePlatformTypeface() {
        Context context = RuntimeEnvironment.getApplication();
        FontLoader loader = new FontLoader(context, new FontCache());
        FontSpec spec = new FontSpec(new FontFamily(new ArrayList()), FontWeight.BOLD, 0, 3);
        // invoke returns a FontResultHolder whose value is the Typeface; a family with an empty
        // font list still gives a bold result of weight 700.
        Typeface bold = (Typeface) ((FontResultHolder) new DialogActionLambda(8, loader, spec).invoke(null)).value;
        assertEquals(700, bold.getWeight());
        assertFalse(bold.isItalic());

        // The default family with normal weight resolves to weight 400 and, with these arguments,
        // to an italic face.
        FontSpec platform = new FontSpec(DefaultFontFamily.INSTANCE, FontWeight.NORMAL, 1, 0);
        Typeface italic = (Typeface) ((FontResultHolder) new DialogActionLambda(8, loader, platform).invoke(null)).value;
        assertEquals(400, italic.getWeight());
        assertTrue(italic.isItalic());
    }
}
