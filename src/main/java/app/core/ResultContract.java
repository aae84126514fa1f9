/*
 * An activity result contract that hands every step to the androidx single-permission contract,
 * whatever kind holds. The permission name goes in, and whether it was granted comes out.
 */
package app.core;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/** Kind 2: asks for one runtime permission (its name the input) and answers whether it was granted. */
public final class ResultContract extends ActivityResultContract<String, Boolean> {
    public final int kind;
    private final ActivityResultContracts.RequestPermission permission = new ActivityResultContracts.RequestPermission();

    public ResultContract(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, String input) {
        return this.permission.createIntent(context, input);
    }

    @Override
    public SynchronousResult<Boolean> getSynchronousResult(Context context, String input) {
        // When the permission is already held, this gives a non-null answer, so the launcher skips
        // the system dialog and delivers true at once.
        return this.permission.getSynchronousResult(context, input);
    }

    @Override
    public Boolean parseResult(int resultCode, Intent intent) {
        return this.permission.parseResult(resultCode, intent);
    }
}
