// Stand-in for the Sesame library's activity that asks the Sesame app to turn the integration on
// or off (outside code, not on the class path). With no Sesame app to ask, it closes at once.
package ninja.sesame.lib.bridge.v1.access;

import android.app.Activity;
import android.os.Bundle;

public class IntegrationActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
