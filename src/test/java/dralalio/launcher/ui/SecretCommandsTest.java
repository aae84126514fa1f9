/*
 * Sends secret commands through the search box: send types the text, fires the search action,
 * settles home and returns the latest dialog. One test walks through the app link, dump and
 * unknown commands. The other turns the screenshot listener on and off and captures a PNG written
 * through the content resolver. FrameNoticingImageReader and the ImageReaderCalls reflector make
 * Robolectric's ImageReader tell a newly set listener that a frame is waiting, and the capture
 * depends on that.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.Manifest;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ImageReader;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNativeImageReader;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

import dralalio.launcher.R;

/** A secret command typed into search after a '/' runs when the search is sent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HomeScreenStart.ReturningUser.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SecretCommandsTest {

    /** "/app_link" opens the app link test, which opens the entered link; "/dump" lists the apps' activities by source; an unknown command says so. */
    @Test
    public void secretCommandsRunFromSearch() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        AlertDialog dialog = send(home, "/app_link");
        // The title is read from appcompat's alertTitle id because the dialog is an appcompat
        // AlertDialog.
        assertEquals("App link", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        EditText link = dialog.findViewById(R.id.edit_text);
        // The link field opens already filled with a default test link.
        assertEquals("https://vendor.example/app-link/test", link.getText().toString());
        link.setText("https://example.org/app");
        // The dialog's done button ("OK") is the one setNegativeButton placed.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Settling lets the dialog close and the view intent start.
        TileTests.settle(home);
        Intent opened = SettingsScreensTest.startedBy(home);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.org/app", opened.getDataString());
        dialog = send(home, "/dump");
        // Only "contains" is checked, so the dump may list other sources too; the Database entry
        // lists its packages in sorted order.
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString()
                .contains("[Database: [org.example.Camera, org.example.Maps, org.example.Notes]]"));
        dialog = send(home, "/nonsense");
        // The echoed name comes without its leading '/'.
        assertEquals("Unknown command: nonsense", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    /** "/screenshot" lays the screenshot listener over the home screen; a long press on it saves the screen as a PNG; the command again takes the listener away. */
    @Test
    @Config(shadows = FrameNoticingImageReader.class)
    public void screenshotCommandCapturesHome() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        // Write permission is granted so the save goes through.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        send(home, "/screenshot");
        View listener = home.contentRoot.findViewById(R.id.screenshot_listener);
        ShadowContentResolver resolver = shadowOf(home.getContentResolver());
        // written flips when the app closes the stream, which marks the PNG as complete.
        AtomicBoolean written = new AtomicBoolean();
        // close only records the call; the bytes stay readable for decoding afterwards.
        ByteArrayOutputStream png = new ByteArrayOutputStream() {
            @Override
            public void close() {
                written.set(true);
            }
        };
        // Robolectric gives the first insert id 1.
        resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), png);
        listener.performLongClick();
        // waitFor keeps home running until the stream has been closed.
        TileTests.waitFor(home, written::get);
        // The first insert's values carry the file name and the folder.
        ContentValues saved = resolver.getInsertStatements().get(0).getContentValues();
        // The name is "Screenshot_" followed by two groups of six digits and ".png".
        assertTrue(saved.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).matches("Screenshot_\\d{6}-\\d{6}\\.png"));
        assertEquals(Environment.DIRECTORY_PICTURES, saved.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        Bitmap shot = BitmapFactory.decodeByteArray(png.toByteArray(), 0, png.size());
        // The image has the content root's size, not the whole window's.
        assertEquals(home.contentRoot.getWidth(), shot.getWidth());
        assertEquals(home.contentRoot.getHeight(), shot.getHeight());
        // Compared with a blank bitmap of the same size and config, so the capture must have drawn
        // something.
        assertFalse(shot.sameAs(Bitmap.createBitmap(shot.getWidth(), shot.getHeight(), shot.getConfig())));
        send(home, "/screenshot");
        // Sending the command a second time removes the listener.
        assertNull(home.contentRoot.findViewById(R.id.screenshot_listener));
    }

    private static AlertDialog send(HomeActivity home, String text) throws Exception {
        // Typing fills the box; onEditorAction with the search action is what sends it.
        HomeScreenStart.typeIntoSearchBox(home, text);
        ((EditText) home.findViewById(R.id.toolbar_text)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TileTests.settle(home);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Android tells an ImageReader's listener of each frame that reaches its surface; Robolectric's
     * reader does so only for frames that a software canvas posts, not for a HardwareRenderer's
     * frame, so this one tells a new listener of the frame that waits.
     */
    @Implements(value = ImageReader.class, minSdk = 28, isInAndroidSdk = false, callNativeMethodsByDefault = true)
    public static class FrameNoticingImageReader extends ShadowNativeImageReader {
        @Implementation
        protected void setOnImageAvailableListener(ImageReader.OnImageAvailableListener listener, Handler handler) {
            // The shadow reaches its framework object through the field realImageReader.
            ImageReader reader = ReflectionHelpers.getField(this, "realImageReader");
            // @Direct calls the real framework method and bypasses this shadow, so the call does
            // not come back here.
            reflector(ImageReaderCalls.class, reader).setOnImageAvailableListener(listener, handler);
            // postEventFromNative is ImageReader's static hook for frame events and takes a weak
            // reference to the reader; calling it right after the listener is set posts an
            // image-available event to that listener.
            reflector(ImageReaderCalls.class).postEventFromNative(new WeakReference<>(reader));
        }
    }

    @ForType(ImageReader.class)
    interface ImageReaderCalls {
        @Direct
        void setOnImageAvailableListener(ImageReader.OnImageAvailableListener listener, Handler handler);

        @Static
        void postEventFromNative(Object readerReference);
    }
}
