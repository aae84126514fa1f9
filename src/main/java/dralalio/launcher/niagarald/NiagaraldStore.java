package dralalio.launcher.niagarald;

import android.content.Context;

/** Store whose data lives under "niagarald_data" in the files directory of its context. */
public final class NiagaraldStore {
    public final Context flags;

    public NiagaraldStore(Context flags) {
        this.flags = flags;
    }
}
