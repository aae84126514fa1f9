/*
 * Exercises the popup that a long press opens on the home rows Camera, Maps and Notes, at indices
 * 0, 1 and 2. popupAction long-presses a row, settles the activity and clicks an action by its
 * title. categorySheetButton builds on it to open "Add to category" and click a sheet button by
 * prefix. App details and shortcut starts are captured by the RecordingLauncherApps shadow. Tests
 * on categories wait for ItemRepository's queue with runAfterQueued(...).get() before reading its
 * App table directly. Each helper needs the popup to be showing after its settle, or the lookup of
 * its views fails.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.content.pm.PackageInfo;
import android.content.pm.ShortcutInfo;
import android.database.Cursor;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.core.InstalledApps;
import app.core.ItemRepository;
import app.core.SelectionSheetScreen;
import dralalio.launcher.R;

/** A long press on a home row shows the actions its app offers; a chosen action runs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HomeScreenStart.ReturningUser.class, shadows = LaunchOnTapTest.RecordingLauncherApps.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LongPressActionsTest {

    /** Long-pressing Camera shows its actions; "Hide from app list" takes Camera off the list. */
    @Test
    public void aLongPressedAppOffersToHideItself() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        RecyclerView list = home.findViewById(R.id.home_recycler_view);
        // performLongClick returns true only when a listener handled the press.
        assertTrue(list.getChildAt(0).performLongClick());
        TileTests.settle(home);
        RecyclerView actions = home.findViewById(R.id.popup_dialog_view).findViewById(R.id.recycler_view);
        // Camera's actions in the order the popup lists them; "Hide from app list" is row 0.
        assertEquals(Arrays.asList("Hide from app list", "Add to category", "Rename", "Edit icon or name", "App info",
                "Uninstall"),
                HomeScreenStart.rows(actions));
        actions.getChildAt(0).performClick();
        // Hiding happens asynchronously, so the test waits until the list drops from three rows to
        // two.
        TileTests.waitFor(home, () -> HomeScreenStart.rows(home).size() == 2);
        // The popup's view is gone once an action has run.
        assertNull(home.findViewById(R.id.popup_dialog_view));
        assertEquals(Arrays.asList("Maps", "Notes"), HomeScreenStart.rows(home));
    }

    /** "App info" opens Camera's details through LauncherApps; "Uninstall" asks Android to delete its package. */
    @Test
    public void appInfoAndUninstallNameTheApp() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        // Row 0 is Camera.
        popupAction(home, 0, "App info");
        assertEquals("org.example.Camera", LaunchOnTapTest.RecordingLauncherApps.details.getClassName());
        popupAction(home, 0, "Uninstall");
        // Uninstall starts an activity rather than calling LauncherApps, so its intent is taken
        // from the shadow activity.
        Intent delete = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, delete.getAction());
        // The expected data is built from the activity's own package name with the "package:"
        // scheme.
        assertEquals("package:" + home.getPackageName(), delete.getDataString());
    }

    /** "Rename" asks for a name; the new one is listed in the app's place and found by search. */
    @Test
    public void aRenamedAppIsListedAndFoundUnderItsNewName() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        popupAction(home, 0, "Rename");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.edit_text);
        // The field starts filled with the current label.
        assertEquals("Camera", name.getText().toString());
        name.setText("Snap");
        // The dialog's done button is the one setNegativeButton placed.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The rename lands asynchronously; the list stays in name order, so Snap moves to the end.
        TileTests.waitFor(home, () -> HomeScreenStart.rows(home).contains("Snap"));
        assertEquals(Arrays.asList("Maps", "Notes", "Snap"), HomeScreenStart.rows(home));
        assertEquals(Arrays.asList("Snap"), HomeScreenStart.typeIntoSearchBox(home, "sna"));
    }

    /** On a new install, a rename outlives the syncs of the next search and of another app's install. */
    @Test
    public void aRenameOutlivesTheNextSyncs() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Dates the launcher's own package to one minute ago (60,000 ms), which the test treats as
        // a new install.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).lastUpdateTime =
                System.currentTimeMillis() - 60_000;
        HomeActivity home = HomeScreenStart.startHome();
        popupAction(home, 0, "Rename");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_text)).setText("Snap");
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // This search is the next sync the rename must outlive; while the filter is active only
        // Snap is listed.
        HomeScreenStart.typeIntoSearchBox(home, "sna");
        TileTests.waitFor(home, () -> HomeScreenStart.rows(home).contains("Snap"));
        assertEquals(Arrays.asList("Snap"), HomeScreenStart.rows(home));
        // Books is registered with the package manager, in InstalledApps and through LauncherApps'
        // package-added callback, each of which the launcher may consult.
        PackageInfo books = new PackageInfo();
        books.packageName = "org.example.books";
        books.lastUpdateTime = System.currentTimeMillis();
        shadowOf(context.getPackageManager()).installPackage(books);
        InstalledApps.add(context, books.packageName, "org.example.books.Main", "Books");
        shadowOf(context.getSystemService(LauncherApps.class)).notifyPackageAdded(books.packageName);
        // Three apps plus Books make four items once the install sync is done.
        TileTests.waitFor(home, () -> ((ItemRepository) TileTests.get(home, ItemRepository.class)).getItems().size() == 4);
        // The empty query lists every app, and Camera still appears as Snap.
        assertEquals(Arrays.asList("Books", "Maps", "Notes", "Snap"), HomeScreenStart.typeIntoSearchBox(home, ""));
    }

    /** "Edit icon or name" explains itself for Camera; its Show me how asks for the new name, which is then listed. */
    @Test
    public void editIconOrNameShowsHowToRename() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        popupAction(home, 0, "Edit icon or name");
        AlertDialog explanation = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Edit icon or name", ((TextView) explanation.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertTrue(((TextView) explanation.findViewById(android.R.id.message)).getText().toString().contains("Camera"));
        // The positive button leads on to the rename dialog.
        Button showMeHow = explanation.getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Show me how", showMeHow.getText().toString());
        showMeHow.performClick();
        TileTests.settle(home);
        AlertDialog rename = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText name = rename.findViewById(R.id.edit_text);
        name.setText("Snap");
        // The same done button as in a plain rename.
        rename.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TileTests.waitFor(home, () -> HomeScreenStart.rows(home).contains("Snap"));
        assertEquals(Arrays.asList("Maps", "Notes", "Snap"), HomeScreenStart.rows(home));
    }

    /** Maps' own shortcut heads its popup and is started through LauncherApps with its id. */
    @Test
    public void anAppsShortcutIsOfferedAndStarted() throws Exception {
        LauncherApps launcherApps = RuntimeEnvironment.getApplication().getSystemService(LauncherApps.class);
        // Lets LauncherApps report that the launcher may query shortcuts, so the popup asks for
        // them.
        shadowOf(launcherApps).setHasShortcutHostPermission(true);
        ComponentName maps = new ComponentName(RuntimeEnvironment.getApplication(), "org.example.Maps");
        // The shortcut's id is "home" and its activity is Maps, so the shadow's getShortcuts
        // returns it only for Maps' popup.
        LaunchOnTapTest.RecordingLauncherApps.shortcuts.add(new ShortcutInfo.Builder(RuntimeEnvironment.getApplication(), "home")
                .setShortLabel("Drive home").setActivity(maps).setIntent(new Intent(Intent.ACTION_VIEW)).build());
        HomeActivity home = HomeScreenStart.startHome();
        popupAction(home, 1, "Drive home");
        // The shadow records the shortcut as the test package, a slash and the id.
        assertEquals(home.getPackageName() + "/home", LaunchOnTapTest.RecordingLauncherApps.shortcut);
        // The list is static, so it is emptied here to keep the shortcut out of later tests'
        // popups.
        LaunchOnTapTest.RecordingLauncherApps.shortcuts.clear();
    }

    /** Long-presses the home row at index and taps the popup's action of that title. */
    private static void popupAction(HomeActivity home, int index, String title) throws Exception {
        ((RecyclerView) home.findViewById(R.id.home_recycler_view)).getChildAt(index).performLongClick();
        TileTests.settle(home);
        RecyclerView actions = home.findViewById(R.id.popup_dialog_view).findViewById(R.id.recycler_view);
        // A title missing from the popup gives index -1; getChildAt then returns null and the
        // click throws.
        actions.getChildAt(HomeScreenStart.rows(actions).indexOf(title)).performClick();
        // Lets the chosen action's dialogs or sheets appear before the caller inspects them.
        TileTests.settle(home);
    }

    /** The category sheet's "Hidden apps" hides Camera and lists the hidden apps checked; unchecking Camera shows it again. */
    @Test
    public void theHiddenAppsCategoryHidesAndShowsAgain() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        // Row 0 is Camera; its sheet's "Hidden apps" button hides it.
        categorySheetButton(home, 0, "Hidden apps");
        TileTests.waitFor(home, () -> HomeScreenStart.rows(home).size() == 2);
        assertEquals(Arrays.asList("Maps", "Notes"), HomeScreenStart.rows(home));
        RecyclerView picker = sheet(home);
        // The picker lists every app followed by two buttons, so index 3 is "Hide apps".
        assertEquals(Arrays.asList("Camera", "Maps", "Notes", "Hide apps", "Cancel"), HomeScreenStart.rows(picker));
        // Camera, now hidden, is shown checked.
        assertTrue(((android.widget.Checkable) picker.getChildAt(0).findViewById(R.id.compound_button)).isChecked());
        // Unchecking Camera and then confirming with "Hide apps" brings it back to three rows.
        picker.getChildAt(0).performClick();
        picker.getChildAt(3).performClick();
        TileTests.waitFor(home, () -> HomeScreenStart.rows(home).size() == 3);
        assertEquals(Arrays.asList("Camera", "Maps", "Notes"), HomeScreenStart.rows(home));
    }

    /** The category sheet's "Music" stores Camera among the music apps; it stays listed. */
    @Test
    public void theMusicCategoryTakesTheApp() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        categorySheetButton(home, 0, "Music");
        ItemRepository repository = (ItemRepository) TileTests.get(home, ItemRepository.class);
        // The empty task returns only after the work queued before it has run, so the database
        // read below sees the stored category.
        repository.runAfterQueued(() -> { }).get();
        try (Cursor row = repository.database.getReadableDatabase().rawQuery(
                "SELECT categories FROM App WHERE class_name = ?", new String[]{"org.example.Camera"})) {
            assertTrue(row.moveToNext());
            // The categories column is a bit mask; here it holds the music bit alone.
            assertEquals(ItemRepository.MUSIC_CATEGORY, row.getLong(0));
        }
        assertEquals(Arrays.asList("Camera", "Maps", "Notes"), HomeScreenStart.rows(home));
    }

    /** "Create folder" makes a folder of Camera and says so; Maps' sheet lists it, and its button puts Maps in it. */
    @Test
    public void aNewFolderIsListedAndTakesAnotherApp() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        ItemRepository repository = (ItemRepository) TileTests.get(home, ItemRepository.class);
        categorySheetButton(home, 0, "Create folder");
        AlertDialog created = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Folder created", ((TextView) created.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // Dismisses the "Folder created" dialog; the folder is stored asynchronously.
        created.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TileTests.waitFor(home, () -> !repository.getFolders().isEmpty());
        // Row 1 is Maps; its sheet's button for the new folder is found by the text it starts
        // with.
        categorySheetButton(home, 1, "Camera Camera");
        // The first folder now holds Camera and Maps.
        TileTests.waitFor(home, () -> repository.getFolders().get(0).children.size() == 2);
        // Row 2 is Notes; its sheet names the folder after its members.
        popupAction(home, 2, "Add to category");
        assertTrue(HomeScreenStart.rows(sheet(home)).contains("Camera Camera, Maps"));
        // Putting apps into a folder leaves them in the home list.
        assertEquals(Arrays.asList("Camera", "Maps", "Notes"), HomeScreenStart.rows(home));
    }

    /** While the app list is still busy (a sync under way), Camera goes into a new folder and then among the music apps: it keeps both. */
    @Test
    public void twoCategoriesChosenInTurnAreBothKept() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        ItemRepository repository = (ItemRepository) TileTests.get(home, ItemRepository.class);
        // The queued task waits on this latch, so the folder and music choices below queue up
        // behind it.
        java.util.concurrent.CountDownLatch busy = new java.util.concurrent.CountDownLatch(1);
        repository.runAfterQueued(() -> {
            try {
                busy.await();
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        });
        categorySheetButton(home, 0, "Create folder");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        categorySheetButton(home, 0, "Music");
        // Releases the queue; the final empty task then waits for both choices to be written.
        busy.countDown();
        repository.runAfterQueued(() -> { }).get();
        try (Cursor row = repository.database.getReadableDatabase().rawQuery(
                "SELECT categories FROM App WHERE class_name = ?", new String[]{"org.example.Camera"})) {
            assertTrue(row.moveToNext());
            // Both bits are set, so the second write did not replace the first.
            assertEquals(ItemRepository.FIRST_FOLDER | ItemRepository.MUSIC_CATEGORY, row.getLong(0));
        }
    }

    /** Long-presses the home row at index, opens its category sheet and taps the button whose text starts with prefix. */
    static void categorySheetButton(HomeActivity home, int index, String prefix) throws Exception {
        popupAction(home, index, "Add to category");
        // Clicks the first button of the sheet whose text starts with prefix.
        SurveysTest.click(home, prefix);
    }

    private static RecyclerView sheet(HomeActivity home) {
        // Assumes the activity's current sheet is a SelectionSheetScreen; the cast throws
        // otherwise.
        return ((SelectionSheetScreen) home.sheet).contentView.findViewById(R.id.recycler_view);
    }

    /** A tap beside the popup's card closes it and runs nothing. */
    @Test
    public void aTapBesideThePopupClosesIt() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        RecyclerView list = home.findViewById(R.id.home_recycler_view);
        list.getChildAt(1).performLongClick();
        TileTests.settle(home);
        ((View) home.findViewById(R.id.elastic_drag_layout).getParent()).performClick();
        TileTests.settle(home);
        // The popup closed, and all three apps are still listed, so no action ran.
        assertNull(home.findViewById(R.id.popup_dialog_view));
        assertEquals(Arrays.asList("Camera", "Maps", "Notes"), HomeScreenStart.rows(home));
    }
}
