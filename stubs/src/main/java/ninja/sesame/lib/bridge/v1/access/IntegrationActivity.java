// Stand-in for the Sesame library's activity that asks the Sesame app to turn the integration on
// or off (outside code, not on the class path). It tells the Sesame app (its integration provider)
// the launcher's package and choice, and closes; with no Sesame app to ask, it closes at once.
package ninja.sesame.lib.bridge.v1.access;

import android.app.Activity;
import android.content.ContentProviderClient;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Bundle;

public class IntegrationActivity extends Activity {
    private static final Uri SESAME = Uri.parse("content://ninja.sesame.app.edge.integration/integration");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int result = RESULT_CANCELED;
        ContentProviderClient sesame = getContentResolver().acquireContentProviderClient(SESAME);
        if (sesame != null) {
            ContentValues values = new ContentValues();
            values.put("package", getIntent().getStringExtra("package"));
            values.put("isIntegrationEnabled", getIntent().getBooleanExtra("isIntegrationEnabled", false));
            try {
                if (sesame.update(SESAME, values, null, null) > 0) {
                    result = RESULT_OK;
                }
            } catch (Exception e) {
                // The Sesame app went away: nothing changed.
            } finally {
                sesame.close();
            }
        }
        setResult(result);
        finish();
    }
}
