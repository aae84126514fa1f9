package dralalio.launcher.shortcut;

import android.content.pm.LauncherApps;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opened by the system when an app asks to pin a shortcut or a widget to the home screen
 * (CONFIRM_PIN_SHORTCUT / CONFIRM_PIN_APPWIDGET); pinItemRequest is that request.
 */
public final class AddItemActivity extends AppCompatActivity {
    public LauncherApps.PinItemRequest pinItemRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LauncherApps.PinItemRequest request = getSystemService(LauncherApps.class).getPinItemRequest(getIntent());
        if (request == null || !request.isValid()) {
            finish();
            return;
        }
        this.pinItemRequest = request;
    }
}
